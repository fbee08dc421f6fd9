/*
 * FeatureTask whose execute forwards the client and the completion source to the consumer of the
 * Builder it was built from.
 */
package app.apiclient;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

public final class RemoteTask extends FeatureTask {

    public final Builder builder;

    @Override // app.apiclient.FeatureTask
    public final void execute(d7.a_2.b_2 client, z7.i_2 completionSource) throws RemoteException {
        // consumer is read at each call, so it follows the builder's current field.
        builder.consumer.accept(client, completionSource);
    }

    public RemoteTask(Builder builder, Feature[] featureArr, boolean z, int version) {
        super(featureArr, z, version);
        this.builder = builder;
    }
}
