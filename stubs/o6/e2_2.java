// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Video delegate of a VideoController: Z1 = mute.
package o6;

import android.os.RemoteException;

public interface e2_2 {
    void Z1(boolean mute) throws RemoteException;
}
