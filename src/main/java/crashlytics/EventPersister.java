/*
 * Stores serialized crash events as one file per event in per-session directories, and trims each
 * session to a limit read from settings. persistEvent serializes the event through the
 * transformer, names the file with a counter shared across sessions, writes it, and then trims the
 * session. The static helpers read and write whole files as UTF-8. listSortedFiles and
 * listSessionIds give name-ordered views of the store.
 */
package crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import b6.k_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import r9.a0_2;

import crashlytics.a_2;
import crashlytics.b_2;
import crashlytics.e_2;

import w9.g_2;

public class EventPersister {
    @NonNull
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final int MAX_EVENTS = 15;
    @NonNull
    public static final FilenameFilter EVENT_FILE_FILTER = b_2.a;
    @NonNull
    public static final Comparator<? super File> REVERSE_NAME_ORDER = FileNameComparator.INSTANCE;
    public static final s9.a_2 transformer = new s9.a_2();

    @NonNull
    public final e_2 fileStore;
    @NonNull
    public final g_2 settingsProvider;

    @NonNull
    public final AtomicInteger eventCount = new AtomicInteger(0);

    public EventPersister(@NonNull e_2 fileStore, @NonNull g_2 settingsProvider) {
        this.fileStore = fileStore;
        this.settingsProvider = settingsProvider;
    }

    @NonNull
    public SortedSet<String> listSessionIds() {
        // The TreeSet drops duplicate names and descendingSet reverses natural order, so "b" comes
        // before "a".
        return new TreeSet<>(e_2.j(fileStore.c.list())).descendingSet();
    }

    public void persistEvent(@NonNull a0_2.e_2.d_2 event, @NonNull String sessionId,
                             boolean isHighPriority) {
        // The limit is read on every call, so a settings change applies from the next event.
        int maxOpenSessionEvents = ((w9.d_2) settingsProvider).b().a.a;
        Objects.requireNonNull(transformer);
        ba.d_2 transformerDelegate = (ba.d_2) s9.a_2.a;

        Objects.requireNonNull(transformerDelegate);
        StringWriter sw = new StringWriter();
        try {
            transformerDelegate.a(event, sw);
        } catch (IOException errors) {
            // There should be no IOExceptions from a StringWriter.
        }
        final String serializedEvent = sw.toString();

        // The counter starts at 0 for each instance and is not tied to any session.
        final int eventNumber = eventCount.getAndIncrement();

        // Zero padding to ten digits keeps name order the same as numeric order: 9 becomes
        // 0000000009, which sorts before 0000000010. High-priority events carry an extra "_" part.
        final String eventFileName = a0.d_2.d(
                "event",
                String.format(Locale.US, "%010d", eventNumber),
                isHighPriority ? "_" : "");
        try {
            final File eventFile = fileStore.g(sessionId, eventFileName);
            writeFile(eventFile, serializedEvent);
        } catch (IOException ex) {
            // A failed write is only logged; the cap below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        capAndCountEvents(sessionId, maxOpenSessionEvents);
    }

    // Deletes event files of the session, in sorted order, until at most maxEvents remain.
    private void capAndCountEvents(@NonNull String sessionId, int maxEvents) {
        final e_2 store = this.fileStore;
        a_2 eventFileFilter = a_2.a;
        // Files are deleted from the front of the k_2.s order. With 18 files and a limit of 15,
        // the first three go; a limit of 0 removes all of them.
        final List<File> sessionEvents = e_2.j(store.f(sessionId).listFiles(eventFileFilter));
        Collections.sort(sessionEvents, k_2.s);
        int numEvents = sessionEvents.size();

        for (File sessionEvent : sessionEvents) {
            if (numEvents <= maxEvents) {
                break;
            }

            e_2.i(sessionEvent);
            numEvents--;
        }
    }

    @NonNull
    public static String readFile(@NonNull File file) throws IOException {
        final byte[] bytes = new byte[8192];
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (FileInputStream fis = new FileInputStream(file)) {
            int read;
            // Bytes are collected first and decoded once, so a multi-byte UTF-8 character split
            // across two 8192-byte reads stays intact. An empty file yields an empty string.
            while ((read = fis.read(bytes)) > 0) {
                baos.write(bytes, 0, read);
            }
        }
        return new String(baos.toByteArray(), UTF_8);
    }

    public static void writeFile(@NonNull File file, @NonNull String type) throws IOException {
        // FileOutputStream truncates an existing file, so the string replaces any earlier content.
        try (OutputStreamWriter writer =
                     new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            writer.write(type);
        }
    }

    public final void deleteFiles(@NonNull List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    @NonNull
    public final List<File> listSortedFiles() {
        final List<File> allFiles = new ArrayList<>();
        allFiles.addAll(fileStore.d());
        allFiles.addAll(fileStore.c());
        Comparator<? super File> comparator = REVERSE_NAME_ORDER;
        Collections.sort(allFiles, comparator);
        // Files from e() are sorted on their own and appended, so they always follow those from
        // d() and c(), whatever their names.
        List<File> beginSessionFiles = fileStore.e();
        Collections.sort(beginSessionFiles, comparator);
        allFiles.addAll(beginSessionFiles);
        return allFiles;
    }
}
