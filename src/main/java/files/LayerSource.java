/*
 * Every path is built as root, type folder, id folder, then file name, and getFolder is the one
 * place that joins them, so all getters agree. Apart from createFolderBackground, the methods only
 * build paths and never check that a file exists.
 */
package files;

import android.content.Context;

import java.io.File;

import app.wallpaper.WallpaperType;

/**
 * Where downloaded wallpapers live in app storage, keyed by type and id:
 * {@code <root>/<3DWallpaper|4DWallpaper|VideoWallpaper|4KWallpaper>/<id>/}. The folder of a 3D/4D
 * wallpaper holds its layers named by z ("0.png", "1.png", ...) next to thumbnail.png; a video
 * folder holds video.mp4, preview.mp4 and thumbnail.png; a 4K folder holds wallpaper.png and
 * thumbnail.png. The app and its wallpaper services read the same paths.
 */
public final class LayerSource {
    /**
     * These names are read back by the wallpaper services, so renaming one strands files already
     * on disk.
     */
    public static final String THUMBNAIL_NAME = "thumbnail.png";
    public static final String VIDEO_PREVIEW_NAME = "preview.mp4";
    public static final String VIDEO_NAME = "video.mp4";
    public static final String IMAGE_NAME = "wallpaper.png";

    private LayerSource() {
    }

    /** One layer file of a parallax wallpaper and its z order (the number in its name). */
    public static final class Layer {
        public final File file;
        public final int z;

        public Layer(File file, int z) {
            this.file = file;
            this.z = z;
        }

        public File getFile() {
            return file;
        }

        public int getZ() {
            return z;
        }
    }

    public static File getRootDirectory(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable and the internal
        // files dir is used then, so a file written under one root is not found under the other if
        // availability changes.
        File root = context.getExternalFilesDir(null);
        return root != null ? root : context.getFilesDir();
    }

    public static String getTypeDirectory(WallpaperType type) {
        // Every constant other than 3D, 4D and video falls into 4KWallpaper; a null type throws
        // NullPointerException at the switch.
        switch (type) {
            case TYPE_3D:
                return "3DWallpaper";
            case TYPE_4D:
                return "4DWallpaper";
            case TYPE_VIDEO:
                return "VideoWallpaper";
            default:
                return "4KWallpaper";
        }
    }

    /** A null id (no wallpaper chosen yet) names the type folder itself, which holds no such file. */
    private static File getFolder(Context context, WallpaperType type, String id) {
        // Example: TYPE_4D with id 42 gives <root>/4DWallpaper/42.
        return new File(new File(getRootDirectory(context), getTypeDirectory(type)), id != null ? id : "");
    }

    /** Creates the wallpaper's folder if needed and returns its path. */
    public static String createFolderBackground(Context context, WallpaperType type, String id) {
        File folder = getFolder(context, type, id);
        // The mkdirs result is ignored: an existing folder and one that could not be created yield
        // the same path, so failures only show when writing.
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /** The layer folder of a 3D/4D wallpaper, the video file, or the 4K image file. */
    public static String getWallpaperPath(Context context, WallpaperType type, String id) {
        File folder = getFolder(context, type, id);
        // Example for id 7: 3D gives <root>/3DWallpaper/7, video gives
        // <root>/VideoWallpaper/7/video.mp4, and 4K gives <root>/4KWallpaper/7/wallpaper.png.
        switch (type) {
            case TYPE_3D:
            case TYPE_4D:
                // Layered types return the folder, since their content is several z-numbered files
                // rather than one.
                return folder.getAbsolutePath();
            case TYPE_VIDEO:
                return new File(folder, VIDEO_NAME).getAbsolutePath();
            default:
                return new File(folder, IMAGE_NAME).getAbsolutePath();
        }
    }

    public static String getThumbnailPath(Context context, WallpaperType type, String id) {
        // Same file name for every type, so one lookup serves all folders.
        return new File(getFolder(context, type, id), THUMBNAIL_NAME).getAbsolutePath();
    }

    public static String getVideoPreviewPath(Context context, WallpaperType type, String id) {
        // Built for any type, though only a video folder is laid out to hold preview.mp4.
        return new File(getFolder(context, type, id), VIDEO_PREVIEW_NAME).getAbsolutePath();
    }
}
