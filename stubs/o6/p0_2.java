// Stand-in for Google Mobile Ads SDK internals (not served by any registry here), under the
// obfuscated name the app's inlined SDK code calls; only the members it calls.
// Ad manager behind a banner or an app-open load: x = resume, y = pause, I = destroy,
// j1 = set app-open orientation, i3 = set app-open load callback, h3 = load.
package o6;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzw;

import app.ads.render.yl;

public abstract class p0_2 {
    public void x() throws RemoteException {
    }

    public void y() throws RemoteException {
    }

    public void I() throws RemoteException {
    }

    public void j1(zzw orientation) throws RemoteException {
    }

    public void i3(yl callback) throws RemoteException {
    }

    public abstract void h3(k2_2 request) throws RemoteException;
}
