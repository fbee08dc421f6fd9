// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// VideoController: a = lock, b = the video delegate (muted through Z1); a(cb) registers the
// lifecycle callbacks (a_2).
package h6;

import o6.e2_2;

public class r_2 {
    public final Object a = new Object();
    public e2_2 b;
    private a_2 callbacks;

    public void b(e2_2 delegate) {
        synchronized (a) {
            b = delegate;
        }
    }

    public void a(a_2 callbacks) {
        synchronized (a) {
            this.callbacks = callbacks;
        }
    }

    // VideoLifecycleCallbacks: a = onVideoEnd.
    public abstract static class a_2 {
        public void a() {
        }
    }
}
