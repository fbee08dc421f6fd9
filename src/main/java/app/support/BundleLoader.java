package app.support;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.arch.core.util.Function;

import dispatch.Dispatcher;
import dispatch.Message;
import formats.StreamExtractor;
import functions.ValueConsumer;

import java.util.Map;

import json.ReportJsonParser;
import media.BundleConvertible;
import media.MediaEntry;
import sqlite.Statement;
import state.GlobalState;
import v4.Extractor;
import v4.ExtractorFactory;

public final class BundleLoader implements
        BundleConvertible.Creator,
        ExtractorFactory,
        Function,
        Dispatcher.Listener,
        ReportJsonParser.ElementParser,
        ValueConsumer {

    public static final BundleLoader INSTANCE_A = new BundleLoader();
    public static final BundleLoader INSTANCE_B = new BundleLoader();
    public static final BundleLoader INSTANCE_C = new BundleLoader();
    public static final BundleLoader INSTANCE_D = new BundleLoader();

    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        MediaEntry.RequestInfo empty = MediaEntry.RequestInfo.EMPTY;
        MediaEntry.RequestInfo.Builder builder = new MediaEntry.RequestInfo.Builder();
        // Keys 0, 1 and 2 hold the media URI, the search query and the extras. Missing keys leave
        // those fields null.
        builder.mediaUri = (Uri) bundle.getParcelable(MediaEntry.RequestInfo.keyFor(0));
        builder.searchQuery = bundle.getString(MediaEntry.RequestInfo.keyFor(1));
        builder.extras = bundle.getBundle(MediaEntry.RequestInfo.keyFor(2));
        return new MediaEntry.RequestInfo(builder, null);
    }

    /**
     * The URI and the map are ignored. Every call returns a new one-element array.
     */
    @Override
    public Extractor[] createExtractorsForUri(Uri uri, Map map) {
        return this.createExtractors();
    }

    public Extractor[] createExtractors() {
        return new Extractor[] {
                new StreamExtractor()
        };
    }

    @Override
    public void onReceive(Message subscription) {
        int counter = GlobalState.counter;
    }

    /**
     * Runs the statement as an insert and returns its result boxed, unlike BundleParser.apply,
     * which runs an update or delete.
     */
    @Override
    public Object apply(Object request) {
        return ((Statement) request).executeInsert();
    }

    @Override
    public void accept(Object throwable) {
    }

    /**
     * Reads through readElement, whereas BundleParser.parse uses readObject.
     */
    @Override
    public Object parse(JsonReader reader) {
        return ReportJsonParser.readElement(reader);
    }
}
