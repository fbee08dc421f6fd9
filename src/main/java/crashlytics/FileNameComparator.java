/*
 * Swapping the arguments to String.compareTo reverses natural order, so "b" precedes "a". The
 * single INSTANCE serves as EventPersister.REVERSE_NAME_ORDER.
 */
package crashlytics;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {

    public static final FileNameComparator INSTANCE = new FileNameComparator();

    // Orders files by name, descending.
    @Override
    public final int compare(File file1, File file2) {
        return file2.getName().compareTo(file1.getName());
    }
}
