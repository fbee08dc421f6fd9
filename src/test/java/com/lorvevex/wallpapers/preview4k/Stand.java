/*
 * Starts a WallpaperServer from a data folder on the port in the base_url string resource before a
 * test and stops it afterwards. While another process holds that port it retries for up to two
 * minutes. Its static await polls a condition while idling the Robolectric main looper, so
 * callbacks posted from io threads run.
 */
package com.lorvevex.wallpapers.preview4k;

import android.net.Uri;
import android.os.Looper;

import com.lorvevex.wallpapers.R;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import server.WallpaperServer;

/**
 * The backend stand-in on the base_url port, from a data folder; waits while another test run on
 * this machine holds the port. Also the wait loop for io work that ends on the main looper.
 */
public class Stand extends ExternalResource {
    /**
     * May be null at construction; a subclass can set it in before() before calling
     * super.before().
     */
    public File data;
    public WallpaperServer server;

    public Stand(File data) {
        this.data = data;
    }

    @Override
    protected void before() throws Throwable {
        // Only the port of base_url is used; the server listens there so the app's requests reach
        // it unchanged.
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
        // Loops until a server starts; a BindException means the port is taken and is retried
        // every 500 ms until 120 s have passed, then rethrown.
        for (long end = System.currentTimeMillis() + 120_000; server == null; ) {
            try {
                server = WallpaperServer.start(port, data, false);
            } catch (BindException e) {
                if (System.currentTimeMillis() > end) throw e;
                Thread.sleep(500);
            }
        }
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Idles the main looper until the condition holds or 15 s pass; returns the condition. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // Checks every 50 ms, idling the main looper first so posted results are applied; after 15
        // s the loop ends and one final check gives the result.
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
        }
        return condition.getAsBoolean();
    }
}
