/*
 * Holds what a feature-gated remote call needs (required features, an auto-resolve flag and a
 * version) and leaves the call itself to execute. Builder collects the same values plus a
 * RemoteConsumer and builds a RemoteTask.
 */
package app.apiclient;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public abstract class FeatureTask<A extends d7.a_2.b_2, ResultT> {

    public final Feature[] features;
    public final boolean autoResolve;
    public final int version;

    @Deprecated
    public FeatureTask() {
        this.features = null;
        this.autoResolve = false;
        this.version = 0;
    }

    public FeatureTask(Feature[] features, boolean z, int version) {
        this.features = features;
        // Auto-resolve needs a feature list: null features with z true give false.
        this.autoResolve = features != null && z;
        this.version = version;
    }

    public abstract void execute(A client, z7.i_2<ResultT> completionSource) throws RemoteException;

    public static class Builder<A extends d7.a_2.b_2, ResultT> {

        public RemoteConsumer<A, z7.i_2<ResultT>> consumer;
        public Feature[] features;
        public int version;
        public boolean autoResolve;

        private Builder() {
            // Builder defaults are auto-resolve on and version 0.
            this.autoResolve = true;
            this.version = 0;
        }

        public Builder(ViewUtils viewUtils) {
            this.autoResolve = true;
            this.version = 0;
        }

        public FeatureTask<A, ResultT> build() {
            // consumer must be set before build; the builder itself, not a copy of consumer, goes
            // into the RemoteTask.
            f7.h_2.b(this.consumer != null, "execute parameter required");
            return new RemoteTask(this, this.features, this.autoResolve, this.version);
        }
    }
}
