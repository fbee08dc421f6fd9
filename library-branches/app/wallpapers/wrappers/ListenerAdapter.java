// Library code that the first commit had merged into src/main/java/app/wallpapers/wrappers/ListenerAdapter.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 85-91:

  @Override // SyncGuard.CriticalSection
  public Object execute() {
    // target must be an EventUploader, and the reset is applied to its metricsStore.
    MetricsStorage owner = ((EventUploader) this.target).metricsStore;
    owner.resetMetrics();
    // The critical section returns null, so callers get no value back, only the reset.
    return null;
  }
