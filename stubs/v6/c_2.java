// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// NativeAdOptions; its Builder a_2 holds a = return image URLs, b = media aspect ratio,
// c = request multiple images, d = video options, e = AdChoices placement, f = custom mute.
package v6;

import h6.s_2;

public class c_2 {
    public static class a_2 {
        public boolean a;
        public int b;
        public boolean c;
        public s_2 d;
        public int e = 1;
        public boolean f;
    }
}
