// Library code that the first commit had merged into src/main/java/app/adapters/PreviewCallbackAdapter.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 66-75:
    @Override
    public Object apply(Object t) {
        // target is the store and argument the context. Both are cast without checks, as is the
        // database t.
        SQLiteEventStore $this = (SQLiteEventStore) this.target;
        TransportContext transportContext = (TransportContext) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) t;
        // The context id is looked up on the database that was passed in, while the events check
        // below goes through getReadableDb. A null id means the context has no stored row.
        Long findContextId = $this.findContextId(db, transportContext);
        // A context with no stored row cannot have events, so this returns FALSE without querying
        // the events table. LIMIT 1 stops at the first match.
        return findContextId == null ? Boolean.FALSE : SQLiteEventStore.readFirst($this.getReadableDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()}), ConstantUtils.PRIMARY);
    }
