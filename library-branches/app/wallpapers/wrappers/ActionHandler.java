// Library code that the first commit had merged into src/main/java/app/wallpapers/wrappers/ActionHandler.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 141-148:
      case 1:
        /**
         * target must be an EventStore, and a null store fails at requireNonNull before the loop.
         */
        EventStore this$0 = (EventStore) this.target;
        Objects.requireNonNull(this$0);
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
          // Each row produces one recordDropped call with MAX_RETRIES_REACHED, passing column 0 as
          // the int and column 1 as the string.
          this$0.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MAX_RETRIES_REACHED, cursor.getString(1));
        }
        /**
         * The result is always null, and the cursor is left open for its owner.
         */
        return null;

// first commit, lines 176-211:
  @Override // DeferredValue.Handler
  public void handle(ValueProvider provider) {
    // target is cast to AnalyticsProxy. Its fields are written further down, only while its own
    // lock is held.
    AnalyticsProxy crashlyticsManager = (AnalyticsProxy) this.target;
    Objects.requireNonNull(crashlyticsManager);
    CrashLogger logger = CrashLogger.DEFAULT;
    logger.debug("AnalyticsConnector now available.");
    // provider.get() is called once, and the hub it returns serves both registration attempts.
    final AnalyticsHub listener = (AnalyticsHub) provider.get();
    OriginEventLogger crashlyticsOriginEventListener = new OriginEventLogger(listener);
    ConnectorReceiver listenerRegisteredEventListener = new ConnectorReceiver();
    // The first attempt uses "clx"; a null handle means that registration did not succeed.
    AnalyticsHub.Handle listenerHandle = listener.register("clx", listenerRegisteredEventListener);
    if (listenerHandle == null) {
      // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled for
      // that tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
      }
      // The fallback registers the same receiver under "crash". Success there still logs a
      // warning.
      if ((listenerHandle = listener.register("crash", listenerRegisteredEventListener)) != null) {
        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
      }
    }
    // Receivers are wired up only when either attempt returned a handle. Otherwise the method ends
    // with the warning below.
    if (listenerHandle != null) {
      logger.debug("Registered Firebase Analytics listener.");
      BreadcrumbReceiver onOrderedEventListener = new BreadcrumbReceiver();
      // The throttled logger wraps the origin logger created before registration, with a 500
      // millisecond setting.
      BlockingEventLogger eventThrottler = new BlockingEventLogger(crashlyticsOriginEventListener, 500, TimeUnit.MILLISECONDS);
      // The handler copy and all four field writes happen under the proxy's lock. Code that locks
      // the same object therefore sees none or all of them.
      synchronized (crashlyticsManager) {
        for (BreadcrumbHandler handler : crashlyticsManager.breadcrumbHandlers) {
          onOrderedEventListener.addHandler(handler);
        }
        listenerRegisteredEventListener.breadcrumbReceiver = onOrderedEventListener;
        listenerRegisteredEventListener.eventLogger = eventThrottler;
        // The registered receiver and the proxy share the same receiver and logger instances, not
        // copies.
        crashlyticsManager.breadcrumbSource = onOrderedEventListener;
        crashlyticsManager.eventLogger = eventThrottler;
      }
      return;
    }
    logger.warn("Could not register Firebase Analytics listener; a listener is already registered.");
  }

