// Stand-in for Google Mobile Ads SDK internals (not served by any registry here): a type the
// other stand-ins pass around; the app does not name it.
// A built ad loader: Y2 starts a load.
package o6;

import android.os.RemoteException;

public interface RemoteAdLoader {
    void Y2(k2_2 request) throws RemoteException;
}
