/*
 * Callback interface that receives the ConnectionResult of a failed connection.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {

    public abstract void onConnectionFailed(ConnectionResult result);
}
