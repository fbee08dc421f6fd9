// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// SDK executors (a, b): one background thread each.
package app.ads.render;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ia0 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();

    private ia0() {
    }
}
