// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// The settings client: records the initialization listener (M1), the adapter creator (r0) and
// the request configuration (U1).
package o6;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzez;

import app.ads.render.q10;

public class i1_2 {
    public s2_2 initializationListener;
    public q10 adapterCreator;
    public zzez requestConfiguration;

    public void M1(s2_2 listener) throws RemoteException {
        initializationListener = listener;
    }

    public void r0(q10 creator) throws RemoteException {
        adapterCreator = creator;
    }

    public void U1(zzez configuration) throws RemoteException {
        requestConfiguration = configuration;
    }
}
