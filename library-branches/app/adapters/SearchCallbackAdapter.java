// Library code that the first commit had merged into src/main/java/app/adapters/SearchCallbackAdapter.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 78-98:

    @Override
    public Object apply(Object t) {
        // Fills the caller's map in place, keyed by the context id in column 0, with rows built
        // from columns 1 and 2; the return value is always null.
        Map output = (Map) this.target;
        // The cursor is only read and never closed here.
        Cursor cursor = (Cursor) t;
        // Groups the rows of each context id into one set
        while (cursor.moveToNext()) {
            // The id is autoboxed to a Long for both get and put, so anyone reading the map later
            // must look up with Long keys, not Integer.
            long cursorLong = cursor.getLong(0);
            Set set = (Set) output.get(cursorLong);
            // The set for an id is created on its first row, and later rows with that id join the
            // same set.
            if (set == null) {
                set = new HashSet<>();
                output.put(cursorLong, set);
            }
            // Adding to a HashSet drops rows that ContextRow's equals treats as equal, so a
            // repeated row for one id is kept once.
            set.add(new SQLiteEventStore.ContextRow(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
