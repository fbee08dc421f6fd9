/*
 * Application root that Hilt builds the singleton component for; interstitialUtils is filled by
 * field injection through AppInjector. onCreate first runs a one-time ads setup, guarded by two
 * locks on the object from t2_2.a(). It then stores a new request configuration built from
 * testDeviceIds, pushing it to the client only when the first two settings changed. Last, it sets
 * RxJava's global error handler and starts the interstitial load.
 */
package com.lorvevex.wallpapers;

import android.os.RemoteException;

import ads.InterstitialAdManager;

import com.google.android.gms.ads.internal.client.zzez;

import dagger.hilt.android.HiltAndroidApp;

import h6.p_2;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.ads.render.ia0;
import app.ads.render.or;
import app.ads.render.q10;
import app.ads.render.ra0;
import app.ads.render.zs;

import o6.i1_2;
import o6.p2_2;
import o6.q2_2;
import o6.s2_2;
import o6.t2_2;

import app.support.SelectorCallback;

@Singleton
@HiltAndroidApp
public final class App extends BaseApplication {

    /**
     * The list is filled before onCreate can run. Wrapping Arrays.asList in an ArrayList gives a
     * resizable copy of the nineteen fixed IDs.
     */
    public App() {
        testDeviceIds = new ArrayList<>(Arrays.asList(
                "78FCB645A1F3707114DBEF0CE58F870B",
                "E9A77B1791EFCAFD0B532FA4BF8691F5",
                "0DB0425AC1C83AF103097A2F5EAB0AC4",
                "BDEB6B6C4405B68097E4E6284EC6A080",
                "D77C042A918F9EBD358550415C726645",
                "2F79A6D2A20EAF5F5261E7ABA39F0F50",
                "E10D19E880BCFAE9E1B6001C0FCDEFF4",
                "6C558F485CC33E45FF4EE26072351298",
                "6992A1AFB2964C697E7129B8C4937905",
                "2E40100420FE33A36790D7CBAF8EC229",
                "57AB2E8AB00E53BC5530D8FCE0C32462",
                "4509CD891916D28EA8AA2B329BE7C327",
                "B4FEF14CF524347E34C2A3D70FEFABC1",
                "2567BA66EE59D8A05372471B8094D741",
                "8F8B640E7C531D1E9BF29EF02FB89140",
                "837F9A03BCA8C0439D3C819366398514",
                "691FE87A0B986BFCAE62416DBF895A25",
                "9C312CE6C2869F1389B2AC5A0DF7CFFB",
                "B95C251794A2660D1DDEDC507B8A1ECB"));
    }

    /**
     * onCreate reads this once and copies it into the request builder. The reference is final, but
     * the list's contents can still change.
     */
    public final List<String> testDeviceIds;

    /**
     * Filled by Hilt field injection before it is used. It is used once, at the end of onCreate.
     */
    @Inject
    public InterstitialAdManager interstitialUtils;

    @Override
    public void onCreate() {
        super.onCreate();

        // Start the mobile ads SDK only once; depending on its flags this runs
        // on a background executor or on the calling thread.
        t2_2 settingManager = t2_2.a();
        // The flags are read and set under lock a, so two threads cannot both pass. Only the
        // caller that finds both c and d false sets c and goes on to the setup below.
        boolean alreadyStarted;
        synchronized (settingManager.a) {
            alreadyStarted = settingManager.c || settingManager.d;
            if (!alreadyStarted) {
                settingManager.c = true;
            }
        }
        if (!alreadyStarted) {
            // The setup runs under lock e. The configuration update later in onCreate also
            // synchronizes on e of the object from t2_2.a().
            synchronized (settingManager.e) {
                try {
                    settingManager.d(this);
                    settingManager.f.M1(new s2_2(settingManager));
                    settingManager.f.r0(new q10());
                    p_2 currentConfiguration = settingManager.g;
                    // The stored configuration is sent only when a or b differs from -1. For
                    // example, a = -1 and b = 1 is sent, while both -1 sends nothing. A send
                    // failure is only logged.
                    if (currentConfiguration.a != -1 || currentConfiguration.b != -1) {
                        try {
                            settingManager.f.U1(new zzez(currentConfiguration));
                        } catch (RemoteException e) {
                            ra0.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A remote failure at any step above skips the rest of the try block, but
                    // execution still goes on to or.c and the thread choice below.
                    ra0.h("MobileAdsSettingManager initialization failed", e);
                }
                or.c(this);
                // There are three branches. The first flag together with H7 hands the work to
                // ia0.a, and the second flag with H7 hands it to ia0.b. Otherwise the setup runs
                // here, before onCreate continues. H7 is read only when the zs flag before it is
                // true.
                if ((Boolean) zs.a.e() && (Boolean) o6.u_2.d.c.a(or.H7)) {
                    ra0.b("Initializing on bg thread");
                    ia0.a.execute(new p2_2(settingManager, this, null));
                } else if ((Boolean) zs.b.e() && (Boolean) o6.u_2.d.c.a(or.H7)) {
                    ia0.b.execute(new q2_2(settingManager, this, null));
                } else {
                    ra0.b("Initializing on calling thread");
                    settingManager.c(this);
                }
            }
        }

        // Register the test devices in the ads request configuration.
        p_2.a_2 builder = new p_2.a_2();

        List<String> testDeviceIds = this.testDeviceIds;
        // Clearing first leaves the builder holding exactly these IDs. A null list leaves it
        // empty.
        builder.c.clear();
        if (testDeviceIds != null) {
            builder.c.addAll(testDeviceIds);
        }
        // The builder's first two values pass through unchanged; only the ID list comes from this
        // class.
        int firstSetting = builder.a;
        int secondSetting = builder.b;
        p_2 newConfiguration = new p_2(firstSetting, secondSetting, null, builder.c);

        t2_2 adsManager = t2_2.a();
        synchronized (adsManager.e) {
            p_2 oldConfiguration = adsManager.g;
            adsManager.g = newConfiguration;
            i1_2 client = adsManager.f;
            // The new configuration is always stored. It is pushed only when a client exists and a
            // or b differs from the old one. For example, with the old and new a and b both -1,
            // only the stored value changes.
            if (client != null && (oldConfiguration.a != firstSetting || oldConfiguration.b != secondSetting)) {
                try {
                    client.U1(new zzez(newConfiguration));
                } catch (RemoteException e) {
                    ra0.e("Unable to set request configuration parcel.", e);
                }
            }
        }

        // Installs a process-wide handler for errors that RxJava cannot deliver to a subscriber,
        // replacing any handler set earlier.
        RxJavaPlugins.setErrorHandler(SelectorCallback.KIND_SIX);
        // Called last, after the ads setup has either run or been handed to an executor; a
        // background setup may still be in progress here.
        interstitialUtils.loadAd(this);

    }

}
