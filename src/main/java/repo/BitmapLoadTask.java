/*
 * Builds a Glide bitmap request for the path and waits on its future, so the result or the failure
 * surfaces on the thread that calls it.
 */
package repo;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.concurrent.Callable;

/**
 * Loads a wallpaper image (url or local file path) as a Bitmap: when a size is given, scaled down
 * (never up) to the smallest size that still covers maxSize x maxSize; at full size otherwise.
 * Blocks: run it off the main thread.
 */
public final class BitmapLoadTask implements Callable<Bitmap> {

    public final Context context;
    public final String path;
    public final Integer maxSize;

    public BitmapLoadTask(Context context, String path, Integer maxSize) {
        this.context = context;
        this.path = path;
        this.maxSize = maxSize;
    }

    @Override
    public Bitmap call() throws Exception {
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(path);
        // Without a size, submit() asks for the original dimensions; otherwise maxSize is passed
        // as both width and height. get() blocks, and a failed load is rethrown as an
        // ExecutionException.
        return maxSize == null ? request.submit().get() : request.submit(maxSize, maxSize).get();
    }
}
