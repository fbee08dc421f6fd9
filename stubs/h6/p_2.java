// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// RequestConfiguration (a, b = child-directed / under-age settings, -1 unset; testDeviceIds) and
// its Builder (a_2).
package h6;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final int a;
    public final int b;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;

    public p_2(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating, List<String> testDeviceIds) {
        this.a = tagForChildDirectedTreatment;
        this.b = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = new ArrayList<>(testDeviceIds);
    }

    public static class a_2 {
        public int a = -1;
        public int b = -1;
        public final List<String> c = new ArrayList<>();
    }
}
