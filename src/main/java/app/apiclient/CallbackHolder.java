/*
 * Pairs a holder with a listener object so one class can serve as several callbacks. Which
 * constructor built it decides which callback methods may run, since each method casts the two
 * fields to the types it expects.
 */
package app.apiclient;

import android.os.RemoteException;

import app.ads.render.cs;
import app.ads.render.gt2;
import app.ads.render.qv1;
import app.ads.render.vw0;
import app.ads.render.wg1;

import w7.u7_2;

public final class CallbackHolder implements z7.c_2, qv1, vw0 {

    public final Object holder;
    public Object listener;

    public CallbackHolder(Object object, Object holder) {
        this.listener = object;
        this.holder = holder;
    }

    public CallbackHolder(ListenerRegistry listenerRegistry, z7.i_2 completionSource) {
        this.holder = listenerRegistry;
        this.listener = completionSource;
    }

    public CallbackHolder(u7_2 source) {
        // Only holder is set; listener stays null.
        this.holder = source;
    }

    @Override
    public void d_5(Object obj) {
        gt2 value = (gt2) obj;
    }

    @Override
    public void zza_3() throws RemoteException {
        ((wg1) this.listener).c.v2((cs) this.holder);
    }

    /**
     * Needs the ListenerRegistry constructor: when the task completes, it drops the source from
     * pendingListeners so cancelAll no longer reaches it.
     */
    @Override
    public void c(z7.h_2 task) {
        ((ListenerRegistry) holder).pendingListeners.remove((z7.i_2) listener);
    }
}
