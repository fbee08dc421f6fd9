// Library code that the first commit had merged into src/main/java/app/wallpapers/wrappers/TaskRunner.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 25-44:
import lang.ValueTriple;

import listeners.ListenerGroup;

import app.adapters.AutoValuePersistedEvent;
import app.adapters.EventLoader;
import app.adapters.EventStore;
import app.adapters.PersistedEvent;

import playback.PlaybackListener;

import runtime.Intrinsics;

import sync.SyncGuard;

import transport.DeliveryContext;
import transport.EventRecord;

import app.wallpaper.WallpaperType;


// first commit, lines 70-114:
      case 1:
        /**
         * first is the store and second the context. Both, and the database obj, are cast without
         * checks.
         */
        EventStore this$0 = (EventStore) this.first;
        DeliveryContext transportContext = (DeliveryContext) this.second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Objects.requireNonNull(this$0);
        /**
         * The list starts empty, and EventLoader fills it in place during withCursor.
         */
        ArrayList arrayList = new ArrayList();
        Long contextId = this$0.findContextId(database, transportContext);
        /**
         * A context with no stored row skips the events query, so the list stays empty.
         */
        if (contextId != null) {
          // The limit argument is the config's loadBatchSize, so at most that many events load per
          // call, and no order clause is given.
          EventStore.withCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(this$0.config.loadBatchSize())), new EventLoader(this$0, arrayList, transportContext, 0));
        }
        HashMap hashMap = new HashMap();
        /**
         * The IN list is built from the ids just loaded, separated by commas: ids 4 and 9 give
         * event_id IN (4,9).
         */
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
          sb.append(((PersistedEvent) arrayList.get(i)).getId());
          if (i < arrayList.size() - 1) {
            sb.append(',');
          }
        }
        sb.append(')');
        /**
         * One query fetches the metadata for all loaded events, instead of one query per event.
         */
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
          while (query.moveToNext()) {
            long eventId = query.getLong(0);
            // Rows are grouped by event id, and the first row for an id creates its set.
            Set set = (Set) hashMap.get(Long.valueOf(eventId));
            if (set == null) {
              set = new HashSet();
              hashMap.put(Long.valueOf(eventId), set);
            }
            set.add(new EventStore.Metadata(query.getString(1), query.getString(2), null));
          }
        } finally {
          // The metadata cursor is closed even if reading a row throws.
          query.close();
        }
        /**
         * A ListIterator lets each event be replaced in place, so the list keeps its order.
         */
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
          PersistedEvent next = (PersistedEvent) listIterator.next();
          // Events without metadata rows stay exactly as they were loaded.
          if (hashMap.containsKey(Long.valueOf(next.getId()))) {
            // The stored event is rebuilt with its metadata added, then wrapped again with the
            // same id and context.
            EventRecord.Builder builder = next.getEvent().toBuilder();
            for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(Long.valueOf(next.getId()))) {
              builder.addMetadata(metadata.key, metadata.value);
            }
            listIterator.set(new AutoValuePersistedEvent(next.getId(), next.getTransportContext(), builder.build()));
          }
        }
        /**
         * The returned list is the one EventLoader filled, with metadata now merged into its
         * events.
         */
        return arrayList;

// first commit, lines 131-137:
  @Override // SyncGuard.CriticalSection
  public Object execute() {
    // first must be an EventUploader and second a DeliveryContext. The result is whatever
    // hasPendingEvents returns for that context.
    EventUploader uploader = (EventUploader) this.first;
    DeliveryContext context = (DeliveryContext) this.second;
    return uploader.eventStore.hasPendingEvents(context);
  }

