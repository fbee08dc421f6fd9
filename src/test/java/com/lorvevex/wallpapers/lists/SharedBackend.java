/*
 * Starts a WallpaperServer on the port named in the base_url string resource before each test and
 * stops it afterwards, so the app's network calls reach local data. JUnit calls before() and
 * after() because this is an ExternalResource rule, so the order is serve(first), then any serve
 * calls a test makes, then stopServer(). data() and broken() build data folders from JSON text
 * that a test can pass to serve() mid-run.
 */
package com.lorvevex.wallpapers.lists;

import android.net.Uri;

import com.lorvevex.wallpapers.R;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.WallpaperServer;

/**
 * The backend stand-in on the address base_url names; serve() swaps the data it answers from.
 */
public class SharedBackend extends ExternalResource {
    /**
     * Relative path, so it resolves against the working directory of the test run.
     */
    public static final File DATA = new File("stubs/server/data");
    private final File first;
    /**
     * Held so that stopServer() can stop the running instance before another one is started on the
     * same port.
     */
    private volatile WallpaperServer server;

    public SharedBackend() {
        this(DATA);
    }

    public SharedBackend(File first) {
        this.first = first;
    }

    /** A data folder holding the given wallpapers.json text. */
    public static File data(String json) {
        try {
            // Each call makes a fresh temporary folder, so two data sets built in one test never
            // overwrite each other's wallpapers.json.
            File dir = Files.createTempDirectory("lists").toFile();
            Files.write(new File(dir, "wallpapers.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
            return dir;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Data on which every call fails with HTTP 500 (the server finds no lists). */
    public static File broken() {
        return data("{\"categories\": null, \"wallpapers\": null}");
    }

    @Override
    protected void before() throws Throwable {
        serve(first);
    }

    /** (Re)starts the stand-in on data dir, on the port that base_url names. */
    public void serve(File dir) throws Exception {
        // The previous server still holds the base_url port, so it is stopped before the new one
        // starts on that port.
        stopServer();
        // Uri.getPort() gives -1 when base_url has no explicit port, so base_url is expected to
        // carry one.
        int basePort = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        server = WallpaperServer.start(basePort, dir, false);
    }

    private void stopServer() {
        if (server != null) {
            server.stop();
            // Clearing the field makes a second stopServer(), including the one from after(), a
            // no-op.
            server = null;
        }
    }

    @Override
    protected void after() {
        stopServer();
    }
}
