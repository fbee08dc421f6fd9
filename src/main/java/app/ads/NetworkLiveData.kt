/*
 * Publishes true while at least one tracked Wi-Fi or cellular network can resolve a DNS name, and
 * false otherwise. onActive registers the callback and posts false. Each onAvailable or onLost
 * updates the shared networks list and re-checks every entry in it, and onInactive unregisters.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import java.net.UnknownHostException

class NetworkLiveData(context: Context) : LiveData<Boolean>() {

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Networks reported by the callback and not yet lost; both callback methods read and write it.
     */
    private val networks = mutableListOf<Network>()

    // A network counts as online when it can resolve a root DNS server name
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            networks.add(network)
            // Every tracked network counts, as in onLost, not only the new one.
            val isInternetAvailable = networks.any { net ->
                try {
                    // getByName does a blocking lookup through this network, so each check waits
                    // for DNS.
                    net.getByName("a.root-servers.net") != null
                } catch (e: UnknownHostException) {
                    false
                }
            }
            // postValue can be called from any thread, unlike setValue.
            postValue(isInternetAvailable)
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            networks.remove(network)
            // Once the last network is lost the list is empty and any() returns false.
            val isInternetAvailable = networks.any { net ->
                try {
                    net.getByName("a.root-servers.net") != null
                } catch (e: UnknownHostException) {
                    false
                }
            }
            postValue(isInternetAvailable)
        }
    }

    @SuppressLint("MissingPermission")
    override fun onActive() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(),
            networkCallback
        )
        postValue(false)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
