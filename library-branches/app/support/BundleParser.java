// Library code that the first commit had merged into src/main/java/app/support/BundleParser.java (R8 class merging):
// branches and imports of SDKs that no registry serves (datatransport, Crashlytics, Firebase, Play
// services) or internals that no served library exposes. No job runs it, so it was taken out of that
// class; it is kept here verbatim, like the files of ../shared/LIBRARY-COPIES.md, and is not compiled.

// first commit, lines 13-18:
import json.ReportJsonParser;
import media.BundleConvertible;
import media.MediaInfo;
import media.MediaRating;
import sqlite.Statement;

// first commit, lines 130-136:
    /**
     * Reads through readObject, whereas BundleLoader.parse uses readElement.
     */
    @Override
    public Object parse(JsonReader reader) throws IOException {
        // The result of readObject is returned unchanged. Any IOException it throws passes
        // straight through to the caller, as the throws clause allows.
        return ReportJsonParser.readObject(reader);
    }
