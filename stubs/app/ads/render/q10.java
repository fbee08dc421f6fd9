// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Mediation adapter creator; the stand-in has no adapters.
package app.ads.render;

public class q10 {
}
