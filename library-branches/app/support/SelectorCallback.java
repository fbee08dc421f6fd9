// Library code that the first commit had merged into src/main/java/app/support/SelectorCallback.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 84-87:
    @Override
    public Object parse(JsonReader jsonReader) {
        // With no throws clause, parseEntry can throw no checked exception here, and its result is
        // returned unchanged.
        return ReportJson.parseEntry(jsonReader);
    }
