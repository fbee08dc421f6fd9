package app.support;

import androidx.arch.core.util.Function;

import analytics.PlaybackListener;
import app.wallpaper.WallpaperType;
import collections.ListExtensions;

import com.lorvevex.wallpapers.ui.screen.wallpapercategory.WallpaperCategoryViewModel;

import dispatch.Dispatcher;
import dispatch.Message;
import events.ListenerGroup;
import functions.ValueConsumer;

import java.util.Collection;
import java.util.List;

import media.MediaInfo;
import source.LoadInfo;
import sqlite.BindableStatement;
import sqlite.SqlDatabase;
import state.GlobalState;

/**
 * Holds two captured values and dispatches them according to {@code kind}.
 */
public final class CallbackAdapter implements
        Function,
        ListenerGroup.Event,
        Dispatcher.Listener,
        ValueConsumer {

    /**
     * Only invoke reads kind. The other callbacks ignore it and use target and argument by fixed
     * types.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackAdapter(final Object target, final Object argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Null and empty lists are treated alike. The list is posted only when it has elements, but
     * the empty state is updated on every call.
     */
    @Override
    public void accept(Object it) {
        final WallpaperCategoryViewModel that = (WallpaperCategoryViewModel) target;
        WallpaperType wallpaperType = (WallpaperType) argument;
        Collection wallpapers = (List) it;
        if (wallpapers != null && !wallpapers.isEmpty()) {
            androidx.lifecycle.y_2 liveData = that.wallpaperList;
            liveData.k(ListExtensions.toList(wallpapers));
        }
        that.updateEmptyState(wallpaperType, wallpapers == null || wallpapers.isEmpty());
    }

    @Override
    public Object apply(Object database) {
        final AutoClosingHelper.PendingStatement that = (AutoClosingHelper.PendingStatement) target;
        Function function = (Function) argument;
        BindableStatement statement = ((SqlDatabase) database).compileStatement(that.sql);
        // Statement bind indexes start at 1, so list element i binds to i + 1. A parameter of any
        // other type, such as Integer, is not bound.
        for (int i = 0; i < that.bindArgs.size(); i++) {
            Object param = that.bindArgs.get(i);
            int index = i + 1;
            if (param == null) {
                statement.bindNull(index);
            } else if (param instanceof Long) {
                statement.bindLong(index, (long) param);
            } else if (param instanceof Double) {
                statement.bindDouble(index, (double) param);
            } else if (param instanceof String) {
                statement.bindString(index, (String) param);
            } else if (param instanceof byte[]){
                statement.bindBlob(index, (byte[]) param);
            }
        }
        return function.apply(statement);
    }

    /**
     * Forwards the same message to target first, then to argument.
     */
    @Override
    public void onReceive(Message s) {
        final Dispatcher.Listener that = (Dispatcher.Listener) this.target;
        final Dispatcher.Listener other = (Dispatcher.Listener) this.argument;
        final int index = GlobalState.counter;
        that.onReceive(s);
        other.onReceive(s);
    }

    @Override
    public void invoke(Object arg0) {
        // Kind 1 sends metadata and kind 2 sends decoder release. Every other kind, including 0,
        // takes the default branch and sends load info.
        switch (kind) {
            default:
                final PlaybackListener.EventInfo that = (PlaybackListener.EventInfo) target;
                LoadInfo eventTime = (LoadInfo) argument;
                ((PlaybackListener) arg0).onLoadInfo(that, eventTime);
                break;
            case 1:
                final PlaybackListener.EventInfo that1 = (PlaybackListener.EventInfo) target;
                MediaInfo metadata = (MediaInfo) argument;
                ((PlaybackListener) arg0).onMetadataChanged(that1, metadata);
                break;
            case 2:
                final PlaybackListener.EventInfo that2 = (PlaybackListener.EventInfo) target;
                String tag = (String) argument;
                ((PlaybackListener) arg0).onDecoderReleased(that2, tag);
                break;
        }
    }
}
