// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// The built request data (l = HTTP timeout in ms).
package o6;

public class k2_2 {
    public final int l;

    public k2_2(RequestData data) {
        this.l = data.l;
    }
}
