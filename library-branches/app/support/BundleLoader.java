// Library code that the first commit had merged into src/main/java/app/support/BundleLoader.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 80-87:

    /**
     * Reads through readElement, whereas BundleParser.parse uses readObject.
     */
    @Override
    public Object parse(JsonReader reader) {
        // Unlike BundleParser.parse, this method declares no IOException, so readElement cannot
        // throw that checked exception. Its result is returned unchanged.
        return ReportJsonParser.readElement(reader);
    }
