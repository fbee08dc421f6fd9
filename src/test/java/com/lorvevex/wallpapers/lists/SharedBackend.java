package com.lorvevex.wallpapers.lists;

import android.net.Uri;

import com.lorvevex.wallpapers.R;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import server.WallpaperServer;

/**
 * The backend stand-in for the address base_url names. The port is shared by every test run on this
 * machine, so the server takes a free port and a proxy selector sends the app's requests for the
 * base_url port to it (the app's own HTTP clients, unchanged); serve() swaps the data it answers from.
 */
public class SharedBackend extends ExternalResource {
    public static final File DATA = new File("stubs/server/data");
    private final File first;
    private volatile WallpaperServer server;
    private ProxySelector previous;

    public SharedBackend() {
        this(DATA);
    }

    public SharedBackend(File first) {
        this.first = first;
    }

    /** A data folder holding the given wallpapers.json text. */
    public static File data(String json) {
        try {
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

    /** (Re)starts the stand-in on data dir. */
    public void serve(File dir) throws Exception {
        stopServer();
        server = WallpaperServer.start(0, dir, false);
        if (previous == null) {
            previous = ProxySelector.getDefault();
            int basePort = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url)).getPort();
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    WallpaperServer target = server;
                    return uri.getPort() == basePort && target != null
                            ? List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", target.getPort())))
                            : previous.select(uri);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
        }
    }

    private void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    @Override
    protected void after() {
        stopServer();
        if (previous != null) {
            ProxySelector.setDefault(previous);
        }
    }
}
