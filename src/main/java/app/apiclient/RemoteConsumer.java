/*
 * Two-argument callback that may throw RemoteException; RemoteTask calls it with the client and
 * the completion source.
 */
package app.apiclient;

import android.os.RemoteException;

public interface RemoteConsumer<T, U> {
    void accept(T t, U u) throws RemoteException;
}
