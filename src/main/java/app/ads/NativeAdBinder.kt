/*
 * Fills a NativeAdView from nativeAd. It looks up the child views by id and registers them on
 * adView, then writes the headline, media, call-to-action, icon, body and rating, hiding optional
 * views whose value is null. It then hands the ad over with setNativeAd, mutes any video
 * controller taken from the media content and gives that controller a VideoEndCallback. The layout
 * needs the listed ids with matching view types, since the unchecked casts throw otherwise.
 */
package app.ads

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.google.android.gms.ads.nativead.NativeAdView
import com.lorvevex.wallpapers.R
import h6.n_2
import h6.r_2
import app.ads.render.ra0
import o6.e2_2
import o6.y2_2
import v6.b_2

object NativeAdBinder {
    fun bindNativeAd(
        nativeAd: b_2,
        adView: NativeAdView,
        mediaScaleType: ImageView.ScaleType,
    ) {
        // Views are registered before any content is written and before setNativeAd further down.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)

        (adView.headlineView as TextView).text = nativeAd.c()

        // Media content is set only when e() returns non-null.
        nativeAd.e()?.also { adView.mediaView?.setMediaContent(it) }
        // The listener applies mediaScaleType to each ImageView the media view adds from now on.
        adView.mediaView?.setOnHierarchyChangeListener(ScaleTypeHierarchyListener(mediaScaleType))

        // INVISIBLE, not GONE, keeps the missing button's space in the layout.
        if (nativeAd.b() == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.b()
        }

        // The icon is shown in both cases; a null d() falls back to the bundled default drawable.
        if (nativeAd.d() == null) {
            adView.iconView?.visibility = View.VISIBLE
            (adView.iconView as ImageView).setImageResource(R.drawable.ic_ads_default)
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.d()?.a())
            adView.iconView?.visibility = View.VISIBLE
        }

        if (nativeAd.a() == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.a()
        }

        if (nativeAd.f() == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as? AppCompatRatingBar)?.rating = nativeAd.f()!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        adView.setNativeAd(nativeAd)

        val mediaContent: n_2? = nativeAd.e()
        var videoController: r_2? = null

        if (mediaContent != null) {
            // Read the video controller from the media content
            val content = mediaContent as y2_2
            // A RemoteException here is only logged; videoController is still taken from content.b
            // below.
            try {
                if (content.a.e() != null) {
                    content.b.b(content.a.e())
                }
            } catch (e: RemoteException) {
                ra0.e("Exception occurred while getting video controller", e)
            }
            videoController = content.b
        }

        if (videoController != null) {
            // Mute the ad video
            synchronized(videoController.a) {
                val controller: e2_2? = videoController.b
                if (controller != null) {
                    try {
                        controller.Z1(true)
                    } catch (e: RemoteException) {
                        ra0.e("Unable to call mute on video controller.", e)
                    }
                }
            }
        }

        // The callback is attached only when b is non-null, checked under the same lock.
        if (videoController != null && synchronized(videoController.a) { videoController.b != null }) {
            videoController.a(VideoEndCallback())
        }
    }
}
