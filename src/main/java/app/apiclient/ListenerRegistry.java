/*
 * Tracks pending results and completion sources, each with a flag, in synchronized weak-keyed
 * maps, so entries vanish once their keys are otherwise unreferenced; cancelAll fails them with a
 * Status.
 */
package app.apiclient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ListenerRegistry {

    public final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<>());
    public final Map<z7.i_2<?>, Boolean> pendingListeners = Collections.synchronizedMap(new WeakHashMap<>());

    public final void cancelAll(boolean z, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        // Both maps are copied under their own locks and walked outside them, so callbacks that
        // remove entries during cancellation cannot disturb the loop.
        synchronized (this.pendingResults) {
            hashMap = new HashMap(this.pendingResults);
        }
        synchronized (this.pendingListeners) {
            hashMap2 = new HashMap(this.pendingListeners);
        }
        for (Map.Entry entry : (java.util.Set<Map.Entry>) hashMap.entrySet()) {
            // z true cancels every entry; otherwise only entries stored with true are cancelled.
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).b(status);
            }
        }
        for (Map.Entry entry2 : (java.util.Set<Map.Entry>) hashMap2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((z7.i_2) entry2.getKey()).a(new d7.b_2(status));
            }
        }
    }
}
