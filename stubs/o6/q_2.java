// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// The client that builds ad loaders.
package o6;

public class q_2 {
}
