/*
 * Immutable pair of a ConnectionResult and an int error code; a null result throws
 * NullPointerException with the message "null reference" at construction.
 */
package app.apiclient;

import com.google.android.gms.common.ConnectionResult;

import java.util.Objects;

public final class ConnectionFailure {

    public final int errorCode;
    public final ConnectionResult result;

    public ConnectionFailure(ConnectionResult connectionResult, int errorCode) {
        Objects.requireNonNull(connectionResult, "null reference");
        this.result = connectionResult;
        this.errorCode = errorCode;
    }
}
