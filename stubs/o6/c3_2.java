// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// The stand-in for a loader that could not be built.
package o6;

public class c3_2 {
}
