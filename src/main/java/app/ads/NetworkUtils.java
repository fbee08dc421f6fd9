/*
 * Reports whether the active network uses Wi-Fi, cellular or Ethernet. On API 23 and later it
 * reads NetworkCapabilities; below that it uses the older NetworkInfo API. Every other case,
 * including a missing ConnectivityManager, returns false.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Utility class to check network connectivity.
 */
public final class NetworkUtils {
    public static final NetworkUtils INSTANCE = new NetworkUtils();

    private NetworkUtils() {
    }

    /**
     * Checks if the device is connected to a network (Wi-Fi, Ethernet, or Cellular).
     *
     * @param context The application context.
     * @return `true` if a network connection is available, otherwise `false`.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetwork and getNetworkCapabilities exist only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Only these three transports count, and the transport alone decides; no internet
                // capability is checked.
                return capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            }
        } else {
            if (connectivityManager != null) {
                NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    // Wi-Fi must also report connected, while a mobile network counts as available
                    // without a connection check; other network types fall through to false.
                    if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                        return activeNetwork.isConnected();
                    } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
