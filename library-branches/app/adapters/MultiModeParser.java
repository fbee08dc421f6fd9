// Library code that the first commit had merged into src/main/java/app/adapters/MultiModeParser.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 53-91:
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportParser.ENCODER;
        // One builder per call. A recognized key that appears twice overwrites its field, so the
        // last value wins.
        ThreadRecord.Builder builder = new ThreadRecord.Builder();
        // Reads one thread object. Unknown keys are skipped, so extra fields do not break parsing.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // The loop reads key names only while the reader is inside the object opened above.
            // Each case consumes exactly one value so that the next token is a name again.
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            switch (nextName) {
                case "frames": {
                    // A fresh list per "frames" key means a second "frames" entry replaces the
                    // first instead of adding to it.
                    ArrayList arrayList = new ArrayList();
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Frames are kept in JSON order in a read-only list.
                        arrayList.add(ReportParser.parseFrame(jsonReader));
                    }
                    // endArray must match the beginArray above, or the reader throws and no record
                    // is built.
                    jsonReader.endArray();
                    builder.frames = new ReadOnlyList<>(arrayList);
                    // continue returns to hasNext for the next key; no case falls through into
                    // another.
                    continue;
                }
                case "name": {
                    String name = jsonReader.nextString();
                    // The reader supplies the string, and this check only guards the value stored
                    // in the builder field.
                    Objects.requireNonNull(name, "Null name");
                    builder.name = name;
                    continue;
                }
                case "importance":
                    // The value must be readable as an int, or nextInt throws and parsing stops.
                    builder.importance = jsonReader.nextInt();
                    continue;
                default:
                    // skipValue consumes a whole nested object or array, so the reader stays
                    // aligned on the next key.
                    jsonReader.skipValue();
                    continue;
            }
        }
        // endObject consumes the closing brace, leaving the caller's reader positioned after this
        // thread object.
        jsonReader.endObject();
        // Keys missing from the JSON leave the builder's defaults in place.
        return builder.build();
    }

// first commit, lines 123-147:
    @Override
    public Object apply(final Object value) {
        final var cursor = (Cursor) value;
        PayloadEncoding encoding = LogEventStore.DEFAULT_ENCODING;
        ArrayList list = new ArrayList();
        // i is the running byte total used to size the result array.
        int i = 0;
        // First pass collects each row's blob and sums the lengths. Example: blobs of 3 and 5
        // bytes give a total of 8.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            list.add(blob);
            i += blob.length;
        }
        // The array is allocated only after every row has been read, because the total size is not
        // known before then.
        byte[] bytes = new byte[i];
        int offset = 0;
        // Second pass copies the blobs back to back in row order. With no rows, the result is an
        // empty array.
        for (int index = 0; index < list.size(); index++) {
            byte[] chunk = (byte[]) list.get(index);
            System.arraycopy(chunk, 0, bytes, offset, chunk.length);
            offset += chunk.length;
        }
        // The cursor is never closed here, so closing it stays with whoever opened it.
        return bytes;
    }

