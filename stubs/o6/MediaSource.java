// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): a type the
// other stand-ins pass around; the app does not name it.
// Where a media content gets its video delegate (e).
package o6;

import android.os.RemoteException;

public interface MediaSource {
    e2_2 e() throws RemoteException;
}
