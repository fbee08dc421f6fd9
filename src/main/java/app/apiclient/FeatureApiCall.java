/*
 * Adapts a FeatureTask to the d0_2 call contract. execute passes the client in apiManager.g and
 * the completion source to the task, f and g expose the task's autoResolve flag and features, and
 * addListener ties the source to a ListenerRegistry until the task completes.
 */
package app.apiclient;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import java.util.Objects;
import java.util.concurrent.Executor;

import z7.r_2;

public final class FeatureApiCall<ResultT> extends d0_2 {

    public final FeatureTask<d7.a_2.b_2, ResultT> apiCall;
    public final a_2 key;
    public final z7.i_2<ResultT> completionSource;

    public FeatureApiCall(int i, FeatureTask<d7.a_2.b_2, ResultT> featureTask, z7.i_2<ResultT> completionSource, a_2 key) {
        super(i);
        this.completionSource = completionSource;
        this.apiCall = featureTask;
        this.key = key;
        // Code 2 cannot be combined with autoResolve; for example, FeatureApiCall(2, a task with
        // autoResolve true, ...) throws IllegalArgumentException.
        if (i == 2 && featureTask.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override // app.apiclient.ApiCall
    public final void failWith(Status status) {
        Objects.requireNonNull(this.key);
        // A status whose s field is set becomes d7.g_2; any other status becomes d7.b_2.
        this.completionSource.a(status.s != null ? new d7.g_2(status) : new d7.b_2(status));
    }

    @Override // app.apiclient.ApiCall
    public final void failWithException(Exception exc) {
        this.completionSource.a(exc);
    }

    @Override // app.apiclient.ApiCall
    public final void execute(w_2<?> apiManager) throws DeadObjectException {
        try {
            this.apiCall.execute(apiManager.g, this.completionSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            failWith(ApiCall.statusFromException(e2));
        } catch (RuntimeException e3) {
            this.completionSource.a(e3);
        }
    }

    @Override // app.apiclient.ApiCall
    public final void addListener(ListenerRegistry listenerRegistry, boolean z) {
        z7.i_2<ResultT> source = this.completionSource;
        // The stored value is the flag cancelAll checks when it is not cancelling everything; the
        // CallbackHolder queued on task.b removes this entry again through its c method.
        listenerRegistry.pendingListeners.put(source, Boolean.valueOf(z));
        z7.z_2<ResultT> task = source.a;
        CallbackHolder callbackHolder = new CallbackHolder(listenerRegistry, source);
        Objects.requireNonNull(task);
        Executor executor = z7.j_2.a;
        task.b.a(new r_2<>(executor, callbackHolder));
        task.s();
    }

    @Override // app.apiclient.d0_2
    public final boolean f(w_2<?> apiManager) {
        return this.apiCall.autoResolve;
    }

    @Override // app.apiclient.d0_2
    public final Feature[] g(w_2<?> apiManager) {
        return this.apiCall.features;
    }
}
