// Library code that the first commit had merged into src/main/java/app/adapters/EventLoader.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 14-29:
import data.WallpaperFetchTask;
import decoding.Scheduler;
import encoding.Encoding;
import functions.Function;
import layer.LayerSource;
import listeners.ListenerSet;
import nav.Navigator;
import presenter.TrackFormat;
import runtime.BooleanHolder;
import runtime.NullChecks;
import transport.AutoValueEventInternal;
import transport.EncodedPayload;
import transport.EventInternal;
import transport.TransportContext;
import tuples.Pair;


// first commit, lines 63-130:
            // Expected cursor columns: 0 id, 1 transport name, 2 event millis, 3 uptime millis, 4
            // encoding name, 5 inline bytes, 6 code, 7 inline flag. Events are appended in cursor
            // order.
            case 0: {
                // The store, the list and the context come from fields, and the cursor from t. All
                // four are cast without checks, so a mismatched type fails on these lines before
                // any row is read.
                SQLiteEventStore this$0 = (SQLiteEventStore) this.store;
                // The list is appended to, not replaced, so the caller that handed it in sees
                // every event built here once this returns.
                List events = (List) this.events;
                TransportContext context = (TransportContext) this.transportContext;
                Cursor cursor = (Cursor) t;
                while (cursor.moveToNext()) {
                    // The row id serves twice: as the key for the chunk lookup in event_payloads
                    // and as the id of the persisted event.
                    long id = cursor.getLong(0);
                    // Column 7 tells whether the payload is stored inline in the events row
                    boolean inline = cursor.getInt(7) != 0;
                    // Each row gets a fresh builder, so fields set for one event never carry over
                    // to the next.
                    EventInternal.Builder builder = EventInternal.builder();
                    builder.setTransportName(cursor.getString(1));
                    builder.setEventMillis(cursor.getLong(2));
                    builder.setUptimeMillis(cursor.getLong(3));
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A NULL encoding column falls back to DEFAULT_ENCODING.
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        // For an inline row, column 5 holds the whole payload, so no second query
                        // is needed.
                        byte[] blob = cursor.getBlob(5);
                        builder.setEncodedPayload(new EncodedPayload(encoding, blob));
                    } else {
                        // The encoding is resolved the same way as in the inline branch; only the
                        // source of the bytes differs.
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        // Payloads that are not inline are stored as chunks in event_payloads.
                        // Ordering by sequence_num matters because the chunks are joined in that
                        // order.
                        Cursor payloadCursor = this$0.getReadableDb()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] payload;
                        try {
                            // The payload is split into ordered chunks; join them back together
                            ArrayList chunks = new ArrayList<>();
                            int totalLength = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] chunk = payloadCursor.getBlob(0);
                                chunks.add(chunk);
                                totalLength += chunk.length;
                            }
                            // The first pass sums the chunk lengths and the second copies the
                            // bytes. For example, chunks of 3 and 2 bytes give a 5-byte array,
                            // with the second chunk at offset 3. No chunks gives an empty payload.
                            payload = new byte[totalLength];
                            // The offset grows by each chunk's length. After the loop it equals
                            // totalLength, so the array is filled exactly.
                            int offset = 0;
                            for (int i = 0; i < chunks.size(); i++) {
                                byte[] chunk = (byte[]) chunks.get(i);
                                System.arraycopy(chunk, 0, payload, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // The chunk cursor is closed even when reading a chunk fails.
                            payloadCursor.close();
                        }
                        // The joined array takes the place of an inline blob, and the encoding
                        // still comes from column 4 of the events row.
                        builder.setEncodedPayload(new EncodedPayload(encoding, payload));
                    }
                    // The code is set only when column 6 is not NULL. The cast requires the
                    // builder to be an AutoValueEventInternal.Builder.
                    if (!cursor.isNull(6)) {
                        // isNull is checked first because getInt alone would read a NULL column
                        // the same as a stored 0.
                        Integer code = cursor.getInt(6);
                        ((AutoValueEventInternal.Builder) builder).code = code;
                    }
                    // build runs once per row, only after the name, times, payload and optional
                    // code are set.
                    EventInternal event = builder.build();
                    // Every event from one call is wrapped with the same context and its own row
                    // id, in cursor order.
                    events.add(new AutoValuePersistedEvent(id, context, event));
                }
                // The result is carried in the events list, not in the return value.
                return null;
            }
