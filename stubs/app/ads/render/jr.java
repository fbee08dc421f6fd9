// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// A flag with its value.
package app.ads.render;

public class jr {
    public final Object value;

    public jr(Object value) {
        this.value = value;
    }
}
