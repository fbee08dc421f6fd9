/*
 * Template for calls that finish a z7.i_2 completion source: execute runs doExecute and turns each
 * kind of failure into a report on that source. A DeadObjectException is reported and then
 * rethrown, so the caller still sees it. Any other RemoteException is reported as a Status and
 * swallowed, and a RuntimeException is passed on unchanged through failWithException.
 */
package app.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallRunner<T> extends d0_2 {

    public final z7.i_2<T> completionSource;

    @Override // app.apiclient.ApiCall
    public final void failWith(Status status) {
        // The status is wrapped in d7.b_2 before it reaches the source.
        this.completionSource.a(new d7.b_2(status));
    }

    @Override // app.apiclient.ApiCall
    public final void failWithException(Exception exc) {
        this.completionSource.a(exc);
    }

    public ApiCallRunner(int i, z7.i_2<T> completionSource) {
        super(i);
        this.completionSource = completionSource;
    }

    public abstract void doExecute(w_2<?> apiManager) throws RemoteException;

    @Override // app.apiclient.ApiCall
    public final void execute(w_2<?> apiManager) throws DeadObjectException {
        try {
            doExecute(apiManager);
        } catch (DeadObjectException e) {
            Status statusFromException = statusFromException(e);
            failWith(statusFromException);
            throw e;
        } catch (RemoteException e2) {
            Status statusFromException = statusFromException(e2);
            failWith(statusFromException);
        } catch (RuntimeException e3) {
            failWithException(e3);
        }
    }
}
