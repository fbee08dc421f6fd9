// Library code that the first commit had merged into src/main/java/app/wallpapers/wrappers/DelegateListener.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 71-81:
  @Override // EventStore.DbFunction
  public Object apply(Object obj) {
    // Each cursor row produces one recordDropped call with MESSAGE_TOO_OLD, passing column 0 as
    // the int and column 1 as the string. ActionHandler case 1 does the same with
    // MAX_RETRIES_REACHED.
    EventStore this$0 = (EventStore) this.target;
    Cursor cursor = (Cursor) obj;
    Objects.requireNonNull(this$0);
    while (cursor.moveToNext()) {
      this$0.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
    }
    // The result is always null, and the cursor is left open.
    return null;
  }

