package app.adapters;

import android.database.Cursor;
import android.os.Bundle;
import android.util.JsonReader;

import com.lorvevex.wallpapers.ui.screen.search.SearchWallpaperFragment;

import encoders.DataEncoder;

import events.EventCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import model.ReadOnlyList;
import model.ThreadRecord;

import player.BundleSerializable;
import player.GroupCreator;

import primitives.IntArrays;

import reactive.ValueConsumer;

import reports.ReportParser;

import selection.SelectionOverride;

import source.TrackBundle;

import transport.PayloadEncoding;

/**
 * type selects the accept branch. The other methods behave the same for every type.
 */
public final class MultiModeParser implements LogEventStore.StoreFunction, EventCallback, BundleSerializable.Creator, ReportParser.ObjectReader, ValueConsumer {

    public final static MultiModeParser typeZero = new MultiModeParser(0);
    public final static MultiModeParser typeOne = new MultiModeParser(1);
    public final static MultiModeParser typeTwo = new MultiModeParser(2);
    public final static MultiModeParser typeThree = new MultiModeParser(3);
    public final static MultiModeParser typeFour = new MultiModeParser(4);

    public final int type;

    public MultiModeParser(final int type) {
        this.type = type;
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportParser.ENCODER;
        ThreadRecord.Builder builder = new ThreadRecord.Builder();
        // Reads one thread object. Unknown keys are skipped, so extra fields do not break parsing.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "frames": {
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Frames are kept in JSON order in a read-only list.
                        arrayList.add(ReportParser.parseFrame(jsonReader));
                    }
                    jsonReader.endArray();
                    builder.frames = new ReadOnlyList<>(arrayList);
                    continue;
                }
                case "name": {
                    String name = jsonReader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    builder.name = name;
                    continue;
                }
                case "importance":
                    builder.importance = jsonReader.nextInt();
                    continue;
                default:
                    jsonReader.skipValue();
                    continue;
            }
        }
        jsonReader.endObject();
        // Keys missing from the JSON leave the builder's defaults in place.
        return builder.build();
    }

    @Override
    public BundleSerializable fromBundle(final Bundle bundle) {
        final var trackBundle = bundle.getBundle(SelectionOverride.keyForField(0));
        // The track bundle is required.
        Objects.requireNonNull(trackBundle);
        TrackBundle tracks =
                (TrackBundle) ((GroupCreator) TrackBundle.CREATOR).fromBundle(trackBundle);
        final var trackIndices = bundle.getIntArray(SelectionOverride.keyForField(1));
        // The index array is required as well. An empty array becomes an immutable empty list
        // rather than a view.
        Objects.requireNonNull(trackIndices);

        return new SelectionOverride(tracks,
                trackIndices.length == 0 ? Collections.emptyList() : new IntArrays.IntListView(trackIndices));
    }

    @Override
    public void accept(final Object value) {
        // Type 1 ignores the value entirely.
        switch (type) {
            case 1: {
                return;
            }
            default: {
                final var error = (Throwable) value;
                SearchWallpaperFragment.Companion companion = SearchWallpaperFragment.Companion;
            }
        }
    }

    @Override
    public Object apply(final Object value) {
        final var cursor = (Cursor) value;
        PayloadEncoding encoding = LogEventStore.DEFAULT_ENCODING;
        ArrayList list = new ArrayList();
        int i = 0;
        // First pass collects each row's blob and sums the lengths. Example: blobs of 3 and 5
        // bytes give a total of 8.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            list.add(blob);
            i += blob.length;
        }
        byte[] bytes = new byte[i];
        int offset = 0;
        // Second pass copies the blobs back to back in row order. With no rows, the result is an
        // empty array.
        for (int index = 0; index < list.size(); index++) {
            byte[] chunk = (byte[]) list.get(index);
            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
            offset += chunk.length;
        }
        return bytes;
    }

}
