/*
 * Data binding adapters that load images into an ImageView with Glide and attach debounced click
 * listeners. loadImage turns the bound attributes into RequestOptions and builds a drawable
 * request for the main URL. As a thumbnail it uses either a separate thumbnail URL or a downscaled
 * copy of the main image, then applies the options and starts the load into the view.
 * loadImageWithDefaults clears the masked values and forwards to loadImage.
 * setDebouncedClickListener wraps the action in a DebouncedClickListener.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Data binding adapters for image loading and debounced clicks
 */
public final class ImageBindingAdapters {

    /**
     * Loads an image with Glide, or shows the placeholder when the URL is null or blank
     */
    @BindingAdapter(value = {"imageUrl", "thumbnailUrl", "placeholder", "errorDrawable",
            "requestListener", "centerCrop", "fitCenter", "circleCrop",
            "diskCacheStrategy", "signatureKey", "overrideSize"},
    requireAll = false)
    public static void loadImage(
            @NonNull ImageView imageView,
            @Nullable String imageUrl,
            @Nullable String thumbnailUrl,
            @Nullable Drawable placeholder,
            @Nullable Drawable errorDrawable,
            @Nullable RequestListener<Drawable> requestListener,
            boolean centerCrop,
            boolean fitCenter,
            boolean circleCrop,
            @Nullable DiskCacheStrategy diskCacheStrategy,
            @Nullable String signatureKey,
            @Nullable Integer overrideSize
    ) {

        // Blank includes whitespace-only text such as "  "; Glide is not involved on this path.
        if (imageUrl == null || StringsKt.isBlank(imageUrl)) {
            imageView.setImageDrawable(placeholder);
            return;
        }

        // Without a given strategy, only the decoded and transformed resource is cached on disk,
        // not the source data.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(diskCacheStrategy != null ? diskCacheStrategy : DiskCacheStrategy.RESOURCE)
                .placeholder(placeholder)
                .error(errorDrawable);


        // The flags are applied in the order centerCrop, fitCenter, circleCrop; the returned
        // options are discarded, so these calls depend on the options object changing in place.
        if (centerCrop) options.centerCrop();
        if (fitCenter) options.fitCenter();
        if (circleCrop) options.circleCrop();
        // The same value is used for width and height, so 300 requests a 300 x 300 pixel target.
        if (overrideSize != null) options.override(overrideSize, overrideSize);

        // A non-blank key becomes part of the cache key, so changing it for the same URL loads
        // afresh instead of reusing the cached image.
        if (!(signatureKey == null || StringsKt.isBlank(signatureKey))) {
            options.signature(new ObjectKey(signatureKey));
        }


        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .asDrawable()
                .load(imageUrl);

        // A null listener adds none.
        requestBuilder.listener(requestListener);
        // With a thumbnail URL, a second request loads that image at 0.2 of the target size, for
        // example 200 px for a 1000 px target; otherwise the main image itself is first shown at
        // that scale.
        if (!(thumbnailUrl == null || StringsKt.isBlank(thumbnailUrl))) {
            RequestBuilder<Drawable> thumbnailGlideRequestBuilder =
                    Glide.with(imageView.getContext())
                    .asDrawable()
                    .load(thumbnailUrl)
                    .sizeMultiplier(0.2f);
            requestBuilder.thumbnail(thumbnailGlideRequestBuilder);
        } else {
            requestBuilder.thumbnail(0.2f);
        }

        // The placeholder, error drawable, transforms, size and signature all reach the main
        // request here, after the thumbnail is attached.
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }


    /**
     * Sets a debounced click listener; bit 1 of defaultsMask selects the default interval of 1000 ms
     */
    public static void setDebouncedClickListener(android.view.View view, int interval, Function0 clickAction, int defaultsMask) {
        // Bit 1 overrides any passed interval: mask 1 with interval 300 gives 1000 ms.
        int clickInterval = (defaultsMask & 1) != 0 ? 1000 : interval;
        view.setOnClickListener(new DebouncedClickListener(clickInterval, clickAction));
    }

    // Calls loadImage with defaults for the values whose bits are set in defaultsMask
    public static void loadImageWithDefaults(
            @NonNull ImageView imageView,
            @Nullable String imageUrl,
            @Nullable String thumbnailUrl,
            @Nullable Drawable placeholder,
            @Nullable Drawable errorDrawable,
            @Nullable RequestListener requestListener,
            boolean centerCrop,
            boolean fitCenter,
            boolean circleCrop,
            @Nullable DiskCacheStrategy diskCacheStrategy,
            @Nullable String signatureKey,
            @Nullable Integer overrideSize,
            int defaultsMask
    ) {
        // Each value comes from its argument unless its bit is set: bits 1, 2, 4, 8, 0x10, 0x100,
        // 0x200 and 0x400 make it null. Bit 1 makes imageUrl null, which takes the placeholder path.
        // Bits 0x20, 0x40 and 0x80 force the matching crop flag to false.
        ImageBindingAdapters.loadImage(
                imageView,
                (defaultsMask & 1) != 0 ? null : imageUrl,
                (defaultsMask & 2) != 0 ? null : thumbnailUrl,
                (defaultsMask & 4) != 0 ? null : placeholder,
                (defaultsMask & 8) != 0 ? null : errorDrawable,
                (defaultsMask & 0x10) != 0 ? null : requestListener,
                (defaultsMask & 0x20) != 0 ? false : centerCrop,
                (defaultsMask & 0x40) != 0 ? false : fitCenter,
                (defaultsMask & 0x80) == 0 ? circleCrop : false,
                (defaultsMask & 0x100) != 0 ? null : diskCacheStrategy,
                (defaultsMask & 0x200) != 0 ? null : signatureKey,
                (defaultsMask & 0x400) != 0 ? null : overrideSize
        );
    }
}
