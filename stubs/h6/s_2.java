// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// VideoOptions and its Builder (a_2; a = start muted).
package h6;

public class s_2 {
    public final boolean startMuted;

    public s_2(a_2 builder) {
        this.startMuted = builder.a;
    }

    public static class a_2 {
        public boolean a = true;
    }
}
