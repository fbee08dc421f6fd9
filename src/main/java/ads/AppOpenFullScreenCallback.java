package ads;

import h6.l_2;

public final class AppOpenFullScreenCallback extends l_2 {
    public final AppOpenAdManager manager;

    @Override // h6.l_2
    public void a() {
        manager.appOpenAd = null;
        manager.isShowing = false;
        if (manager.listener != null) {
            manager.listener.onDismissed();
        }
    }

    @Override // h6.l_2
    public void b(h6.a_2 adError) {
        // An ad that failed to show is not shown again; isAdAvailable then lets a new one load.
        manager.appOpenAd = null;
        manager.isShowing = false;
        if (manager.listener != null) {
            manager.listener.onFailed();
        }
    }

    @Override
    public void c() {
        manager.isShowing = true;
    }

    public AppOpenFullScreenCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

}
