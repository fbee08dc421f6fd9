// Library code that the first commit had merged into src/main/java/app/adapters/MultiModeParser.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 123-147:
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

