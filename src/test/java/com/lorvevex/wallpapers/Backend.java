package com.lorvevex.wallpapers;

import android.net.Uri;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import server.WallpaperServer;

/** Starts the backend stand-in (stubs/server) on the address that R.string.base_url names. */
public class Backend extends ExternalResource {
    public WallpaperServer server;

    @Override
    protected void before() throws Throwable {
        Uri base = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        server = WallpaperServer.start(base.getPort(), new File("stubs/server/data"), false);
    }

    @Override
    protected void after() {
        server.stop();
    }
}
