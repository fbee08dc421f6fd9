package app.ads;

/**
 * Holder of the share-app action; DrawerMenuAction builds the share chooser itself.
 */
public final class ShareAppHelper {
    public static final ShareAppHelper INSTANCE = new ShareAppHelper();

    private ShareAppHelper() {
    }
}
