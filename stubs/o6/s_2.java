// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Holds the shared loader client (f.b).
package o6;

public class s_2 {
    public static final s_2 f = new s_2();

    public final q_2 b = new q_2();
}
