// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Switches read through e(): a, b = initialize on a background executor, c, d = load on one
// (all off here).
package app.ads.render;

public class zs {
    public static final zs a = new zs(Boolean.FALSE);
    public static final zs b = new zs(Boolean.FALSE);
    public static final zs c = new zs(Boolean.FALSE);
    public static final zs d = new zs(Boolean.FALSE);

    private final Object value;

    public zs(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
