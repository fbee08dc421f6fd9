/*
 * Fetches a URL into a local file with OkHttp and offers separate permission and free-space
 * checks. downloadFile runs the request synchronously, streams the body into folder/name and
 * returns the absolute path. downloadFile does not call the permission or space checks itself.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

public final class DownloadHelper {

    public static final DownloadHelper INSTANCE = new DownloadHelper();

    private DownloadHelper() {
    }

    /**
     * A null context or empty permission gives false without asking the system.
     */
    public boolean hasPermission(Context context, String permission) {
        return context != null && !TextUtils.isEmpty(permission) &&
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Download file from network
     * @return local file path
     * @throws IOException
     */
    public String downloadFile(OkHttpClient okHttpClient,String url,String folder, String name)
            throws IOException
    {
        // execute blocks the calling thread until the response arrives; network failures come out
        // as IOException.
        Response response = okHttpClient.newCall(new Request.Builder().url(url).build()).execute();
        // The response is closed however this ends, and the file sink once the copy ends.
        try {
            File f = new File(folder, name);
            if (response.isSuccessful()) {
                // Opening the sink creates or truncates the file, so an existing file with that
                // name is overwritten, and a null body leaves an empty file whose path is still
                // returned.
                BufferedSink writer = Okio.buffer(Okio.sink(f));
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        BufferedSource source = body.source();
                        if (source != null) {
                            writer.writeAll(source);
                        }
                    }
                } finally {
                    writer.close();
                }
                return f.getAbsolutePath();
            } else {
                // A non-2xx status throws an unchecked exception, not IOException, and no file is
                // created.
                throw new RuntimeException("OkHttp failed for some reason");
            }
        } finally {
            response.close();
        }
    }


    public boolean hasEnoughFreeSpace() {
        // 100 * 1024 * 1024 = 104,857,600 bytes, which fits in an int before it is widened to
        // long.
        long minFreeSpace = 100 * 1024 * 1024; // 100MB
        long freeSpace = Environment.getExternalStorageDirectory().getFreeSpace();
        // Exactly 100 MB free counts as enough.
        return !(freeSpace < minFreeSpace);
    }
}
