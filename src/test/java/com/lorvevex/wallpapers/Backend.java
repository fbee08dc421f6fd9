/*
 * The before step reads the base URL from app resources, so it needs Robolectric's application. A
 * BindException on the port is taken as a sign that something already listens there, which is then
 * accepted only if it answers like the backend.
 */
package com.lorvevex.wallpapers;

import android.net.Uri;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;

import server.WallpaperServer;

/**
 * Starts the backend stand-in (stubs/server) on the address that R.string.base_url names. When a
 * stand-in already answers there (started by hand, or by another test run on this machine), it is
 * used as it is.
 */
public class Backend extends ExternalResource {
    public WallpaperServer server;

    @Override
    protected void before() throws Throwable {
        String base = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        try {
            // Uses only the port of the base URL; the data folder path is relative to the working
            // directory.
            server = WallpaperServer.start(Uri.parse(base).getPort(), new File("stubs/server/data"), false);
        } catch (BindException busy) {
            // Probes the existing server. The base URL must end in a slash for this path to join
            // onto it, and any status other than 200 rethrows the original BindException.
            HttpURLConnection running = (HttpURLConnection) new URL(base + "wallpapers/top").openConnection();
            if (running.getResponseCode() != 200) {
                throw busy;
            }
        }
    }

    @Override
    protected void after() {
        // server is null when an existing one was reused, so after stops only a server that this
        // rule started.
        if (server != null) {
            server.stop();
        }
    }
}
