/*
 * Wallpaper service whose engine draws with OpenGL through a GLSurfaceView that renders into the
 * engine's own surface. GlEngine creates the view in onCreate and releases it in onDestroy. While
 * renderEnabled is set, GlEngine also pauses or resumes the view's rendering on each visibility
 * change.
 */
package app.wallpaper.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

@SuppressLint("Registered")
public class LiveWallpaperService extends WallpaperService {
    public class GlEngine extends WallpaperService.Engine {
        public class GlView extends GLSurfaceView {

            public GlView(Context context) {
                super(context);
            }

            public void release() {
                // Calls the detach hook directly because the view is not added to any window here
                // and would not receive that call otherwise.
                onDetachedFromWindow();
            }

            // renders into the wallpaper engine's surface instead of its own
            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }
        }

        public boolean renderEnabled;
        public LiveWallpaperService.GlEngine.GlView glView;

        public GlEngine() {
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The service is passed as the context because the engine itself is not a Context.
            glView = new LiveWallpaperService.GlEngine.GlView(LiveWallpaperService.this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            glView.release();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);

            // With renderEnabled false, visibility changes leave the view's rendering state
            // untouched.
            if (renderEnabled) {
                if (visible)
                    glView.onResume();
                else
                    glView.onPause();
            }
        }
    }
    @Override
    public Engine onCreateEngine() {
        return null;
    }
}
