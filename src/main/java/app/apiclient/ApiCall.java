/*
 * Base for remote calls that carry a fixed int code; subclasses run the call in execute and report
 * failure through failWith or failWithException.
 */
package app.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCall {

    public final int code;

    public ApiCall(int code) {
        this.code = code;
    }

    /**
     * Builds a Status with code 19 and the text "SimpleName: message"; an exception without a
     * message yields, for example, "DeadObjectException: null".
     */
    public static Status statusFromException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void addListener(ListenerRegistry listenerRegistry, boolean z);

    public abstract void execute(w_2<?> apiManager) throws DeadObjectException;

    public abstract void failWith(Status status);

    public abstract void failWithException(Exception exc);
}
