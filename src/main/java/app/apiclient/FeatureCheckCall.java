/*
 * Call with code 4 that resolves its Boolean source with FALSE when apiManager.u holds no entry
 * for key. It never registers with a ListenerRegistry, since addListener does nothing.
 */
package app.apiclient;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class FeatureCheckCall extends ApiCallRunner<Boolean> {

    public final h_2<?> key;

    @Override // app.apiclient.d0_2
    public final boolean f(w_2<?> apiManager) {
        // With no entry for key, no auto-resolve is reported.
        if (((h0_2) apiManager.u.get(this.key)) != null) {
            throw null;
        }
        return false;
    }

    @Override // app.apiclient.d0_2
    public final Feature[] g(w_2<?> apiManager) {
        if (((h0_2) apiManager.u.get(this.key)) != null) {
            throw null;
        }
        return null;
    }

    public FeatureCheckCall(h_2<?> key, z7.i_2<Boolean> completionSource) {
        super(4, completionSource);
        this.key = key;
    }

    @Override // app.apiclient.ApiCall
    public final void addListener(ListenerRegistry listenerRegistry, boolean z) {
    }

    @Override // app.apiclient.ApiCallRunner
    public final void doExecute(w_2<?> apiManager) throws RemoteException {
        // remove, not get: the entry for key is taken out of apiManager.u before the source is
        // completed.
        if (((h0_2) apiManager.u.remove(this.key)) != null) {
            throw null;
        }
        this.completionSource.b(Boolean.FALSE);
    }
}
