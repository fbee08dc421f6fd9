// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// LoadAdError.
package h6;

public class m_2 extends a_2 {
    public m_2(int code, String message) {
        super(code, message);
    }
}
