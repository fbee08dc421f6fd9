// Library code that the first commit had merged into src/main/java/app/support/ViewModelCallback.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 58-82:
    @Override
    public Object then(Task task) {
        // The owner is only null-checked; its value is never used after that.
        Objects.requireNonNull((ReportCoordinator) this.owner);
        // sent becomes true only on the success path, which returns right after setting it.
        boolean sent = false;
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful is true, because a failed task has no
            // result to return.
            ReportWithSession report = (ReportWithSession) task.getResult();
            Logger logger = Logger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            // The file comes from the report the task produced, so it is deleted only after
            // enqueueing has succeeded.
            File reportFile = report.getReportFile();
            // A failed delete is only logged; the result stays true because the report was already
            // enqueued.
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath());
            }
            sent = true;
            return Boolean.valueOf(sent);
        }
        // On failure the exception is logged, the report file is kept and false is returned.
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }

