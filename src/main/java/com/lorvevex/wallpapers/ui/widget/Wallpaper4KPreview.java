/*
 * Displays one bitmap through its own view matrix instead of the ImageView drawable, so the image
 * can be zoomed, panned, flung and cross-faded. Every image setter funnels into setBitmap, which
 * records the bitmap's bounds, recomputes zoom limits, scales the image to cover the view and
 * centres it; onSizeChanged repeats those steps, and they skip until both a bitmap and a non-zero
 * size exist. Touch events feed a scale detector and a gesture detector built around this view,
 * computeScroll applies OverScroller positions, and constrainTranslation keeps the image covering
 * the view. setBitmapAnimated keeps the old bitmap and matrix so onDraw can paint them beneath the
 * new one while bitmapAlpha animates.
 */
package com.lorvevex.wallpapers.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Size;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.OverScroller;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;

import gesture.GestureListener;
import gesture.ScaleListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class Wallpaper4KPreview extends AppCompatImageView {

   /**
    * Image actually drawn; null draws nothing. Replace it through setBitmap so bounds, limits and
    * placement follow.
    */
   public Bitmap bitmap;

   /**
    * Set by setBitmapAnimated and drawn only while the fade animator is running.
    */
   public Bitmap previousBitmap;

   /**
    * Maps bitmap pixels to view pixels; fitting, centring, flinging and clamping all post their
    * changes onto it rather than rebuilding it.
    */
   public Matrix viewMatrix = new Matrix();

   public Matrix previousViewMatrix = new Matrix();

   /**
    * Scratch buffer shared by computeScroll and constrainTranslation; its contents are valid only
    * right after a getValues call.
    */
   public final float[] floatMatrix = new float[9];

   public final PointF midPoint = new PointF();

   /**
    * Defaults hold until updateScaleLimits runs with a bitmap and a laid-out size; then the
    * minimum becomes the cover scale and the maximum eight times it.
    */
   public float currentScale = 1.0f;
   public float minimumScale = 0.5f;
   public float maximumScale = 2.0f;

   /**
    * The bitmap's own rectangle (0, 0, width, height), set in setBitmap and mapped through
    * viewMatrix into bitmapBound.
    */
   public final RectF bitmapBoundOrigin = new RectF();

   /**
    * Scratch result of mapping bitmapBoundOrigin; each reader remaps it first, so a value from an
    * older matrix is never used.
    */
   public final RectF bitmapBound = new RectF();

   /**
    * ObjectAnimator drives this from 0 to 1 through setBitmapAlpha, locating the setter by the
    * property name bitmapAlpha, so renaming the setter stops the fade.
    */
   public float bitmapAlpha = 1.0f;

   public final Paint bitmapPaint;

   public final OverScroller scroller;

   public final GestureDetector gestureDetector;

   public final ScaleGestureDetector scaleGestureDetector;

   public ObjectAnimator simulateFadeAnimator;

   /**
    * Last results from the two detectors; gestureTouchHandled keeps its previous value on events
    * the gesture detector skips during a pinch.
    */
   public boolean scaleTouchHandled;

   public boolean gestureTouchHandled;

   /**
    * False by default, so the view ignores touches until setEnableTouch(true) is called.
    */
   public boolean enableTouch;

   public Wallpaper4KPreview(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      Intrinsics.checkNotNullParameter(context, "context");
      Paint paint = new Paint();
      // Paint alpha runs 0 to 255; the initial 1.0f gives 255, fully opaque.
      paint.setAlpha(MathKt.roundToInt(this.getBitmapAlpha() * 255.0f));
      this.bitmapPaint = paint;
      this.scroller = new OverScroller(context, new AccelerateDecelerateInterpolator());
      // Both detector listeners are given this view; onTouchEvent is what feeds them events.
      this.gestureDetector = new GestureDetector(context, new GestureListener(this));
      this.scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener(this));
   }

   public final Matrix getViewMatrix() {
      return this.viewMatrix;
   }

   public final Matrix getPreviousViewMatrix() {
      return this.previousViewMatrix;
   }

   public final PointF getMidPoint() {
      return this.midPoint;
   }

   public final float getCurrentScale() {
      return this.currentScale;
   }

   public final float getMinimumScale() {
      return this.minimumScale;
   }

   public final float getMaximumScale() {
      return this.maximumScale;
   }

   public final RectF getBitmapBound() {
      return this.bitmapBound;
   }

   public final float getBitmapAlpha() {
      return this.bitmapAlpha;
   }

   public final Paint getBitmapPaint() {
      return this.bitmapPaint;
   }

   public final GestureDetector getGestureDetector() {
      return this.gestureDetector;
   }

   public final ObjectAnimator getSimulateFadeAnimator() {
      return this.simulateFadeAnimator;
   }

   public final boolean getEnableTouch() {
      return this.enableTouch;
   }

   public final Size getBitmapSize() {
      // Displayed size in view pixels, e.g. a 2000x1000 bitmap at scale 1.92 gives 3840x1920.
      this.viewMatrix.mapRect(this.bitmapBound, this.bitmapBoundOrigin);
      return new Size(MathKt.roundToInt(this.bitmapBound.width()), MathKt.roundToInt(this.bitmapBound.height()));
   }

   /**
    * A new size changes the cover scale, so the limits, the fit and the centring are redone in
    * that order.
    */
   public void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
      this.updateScaleLimits();
      this.fitBitmapToView();
      this.centerBitmap();
   }

   /**
    * The ImageView draw path is not called, so only the managed bitmap is painted. The paint
    * carrying bitmapAlpha is used only during the fade, so outside it the bitmap is opaque even if
    * the alpha was left below 1.
    */
   public void onDraw(Canvas canvas) {
      ObjectAnimator animator = this.simulateFadeAnimator;
      boolean fading;
      if (animator != null && animator.isRunning()) {
         fading = true;
      } else {
         fading = false;
      }

      Bitmap current;
      if (fading) {
         // While fading, draw the previous bitmap underneath the new one
         Bitmap previous = this.previousBitmap;
         if (previous != null && canvas != null) {
            canvas.drawBitmap(previous, this.getPreviousViewMatrix(), null);
         }

         current = this.bitmap;
         if (current != null && canvas != null) {
            canvas.drawBitmap(current, this.getViewMatrix(), this.getBitmapPaint());
         }
      } else {
         current = this.bitmap;
         if (current != null && canvas != null) {
            canvas.drawBitmap(current, this.getViewMatrix(), null);
         }
      }

   }

   public boolean onTouchEvent(MotionEvent event) {
      if (event == null) {
         return false;
      } else if (!this.enableTouch) {
         return false;
      } else {
         // Stopping any fling here lets a new touch grab the image where it is.
         if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.scroller.forceFinished(true);
         }

         // The scale detector sees every event first; the gesture detector is skipped while a
         // pinch is in progress so its scroll and fling callbacks don't also fire mid-pinch.
         this.scaleTouchHandled = this.scaleGestureDetector.onTouchEvent(event);
         if (!this.scaleGestureDetector.isInProgress()) {
            this.gestureTouchHandled = this.gestureDetector.onTouchEvent(event);
         }

         // Redraws after every event, whether or not a detector handled it.
         this.invalidate();
         return this.scaleTouchHandled || this.gestureTouchHandled;
      }
   }

   public void computeScroll() {
      super.computeScroll();
      // The scroller's position is treated as the absolute target translation: the gap from the
      // rounded current translation is posted, e.g. translation -300.4 and currX -350 moves by
      // -50. The result is then clamped and another frame requested until the scroller finishes.
      if (!this.scroller.isFinished() && this.scroller.computeScrollOffset()) {
         int currX = this.scroller.getCurrX();
         int currY = this.scroller.getCurrY();
         this.viewMatrix.getValues(this.floatMatrix);
         int oldX = MathKt.roundToInt(this.floatMatrix[Matrix.MTRANS_X]);
         int oldY = MathKt.roundToInt(this.floatMatrix[Matrix.MTRANS_Y]);
         this.viewMatrix.postTranslate(currX - oldX, currY - oldY);
         this.constrainTranslation();
         ViewCompat.postInvalidateOnAnimation(this);
      }
   }

   /**
    * Two passes: first shift each axis into the range computeBoundOffset allows, then, on an axis
    * where the image is narrower than the view, overwrite the translation so the image sits in the
    * middle.
    */
   public final void constrainTranslation() {
      this.viewMatrix.getValues(this.floatMatrix);
      float translateX = this.floatMatrix[Matrix.MTRANS_X];
      float translateY = this.floatMatrix[Matrix.MTRANS_Y];
      this.viewMatrix.mapRect(this.bitmapBound, this.bitmapBoundOrigin);
      float extendedWidth = this.bitmapBound.width();
      float extendedHeight = this.bitmapBound.height();
      float transX = this.computeBoundOffset(translateX, (float)this.getWidth(), extendedWidth, 0.0F);
      float transY = this.computeBoundOffset(translateY, (float)this.getHeight(), extendedHeight, 0.0F);
      this.viewMatrix.postTranslate(transX, transY);
      // Re-read because the postTranslate above changed the translation that the centring step
      // overwrites.
      this.viewMatrix.getValues(this.floatMatrix);
      this.viewMatrix.mapRect(this.bitmapBound, this.bitmapBoundOrigin);
      // Center the bitmap along an axis where it is smaller than the view
      if (this.bitmapBound.width() < (float)this.getWidth()) {
         // E.g. view 1080 wide and image 540 wide gives a translation of 270.
         this.floatMatrix[Matrix.MTRANS_X] = ((float)this.getWidth() - this.bitmapBound.width()) / (float)2;
      }

      if (this.bitmapBound.height() < (float)this.getHeight()) {
         this.floatMatrix[Matrix.MTRANS_Y] = ((float)this.getHeight() - this.bitmapBound.height()) / (float)2;
      }

      this.viewMatrix.setValues(this.floatMatrix);
   }

   /**
    * Uses the larger ratio so the image covers the view and overflows on the other axis. Dividing
    * by the matrix's current scale makes the result absolute, so the matrix ends at the cover
    * scale whatever it held before. Example: a 2000x1000 bitmap in a 1080x1920 view gives ratios
    * 0.54 and 1.92, so scale 1.92.
    */
   public final void fitBitmapToView() {
      if (this.bitmap != null && this.getWidth() != 0 && this.getHeight() != 0) {
         float scaleX = (float)this.getWidth() / (float)this.bitmap.getWidth();
         float scaleY = (float)this.getHeight() / (float)this.bitmap.getHeight();
         float scale = scaleX < scaleY ? scaleY : scaleX;
         this.currentScale = this.computeScale(this.viewMatrix);
         // postScale pivots on the view origin, which also moves the image, so centerBitmap has to
         // run afterwards.
         this.viewMatrix.postScale(scale / this.currentScale, scale / this.currentScale);
      }

   }

   /**
    * Maps the bitmap's corners to find its displayed centre and translates that onto the view
    * centre; it does not clamp.
    */
   public final void centerBitmap() {
      if (this.bitmap != null && this.getWidth() != 0 && this.getHeight() != 0) {
         float centerX = (float)this.getWidth() / (float)2;
         float centerY = (float)this.getHeight() / (float)2;
         this.computeMidPoint(this.bitmap, this.viewMatrix, this.midPoint);
         float transX = centerX - this.midPoint.x;
         float transY = centerY - this.midPoint.y;
         this.viewMatrix.postTranslate(transX, transY);
         this.invalidate();
      }
   }

   public final void updateScaleLimits() {
      if (this.bitmap != null && this.getWidth() != 0 && this.getHeight() != 0) {
         float fitWidthScale = (float)this.getWidth() / (float) this.bitmap.getWidth();
         float fitHeightScale = (float)this.getHeight() / (float) this.bitmap.getHeight();
         // Same cover scale as fitBitmapToView; e.g. 1.92 gives limits of 1.92 to 15.36. They are
         // only stored here.
         float fitScale = fitWidthScale < fitHeightScale ? fitHeightScale : fitWidthScale;
         this.minimumScale = fitScale;
         this.maximumScale = fitScale * (float)8;
      }

   }

   /**
    * Maps corners (0,0) and (width,height) through the affine part of the matrix and averages
    * them; the zero terms reduce the first corner to the translation. Leaves pointF untouched for
    * a null bitmap.
    */
   public final void computeMidPoint(Bitmap bitmap, Matrix matrix, PointF pointF) {
      if (bitmap != null) {
         float[] values = new float[9];
         matrix.getValues(values);
         float x0 = values[Matrix.MSCALE_X] * (float)0 + values[Matrix.MSKEW_X] * (float)0 + values[Matrix.MTRANS_X];
         float y0 = values[Matrix.MSKEW_Y] * (float)0 + values[Matrix.MSCALE_Y] * (float)0 + values[Matrix.MTRANS_Y];
         float x1 = values[Matrix.MSCALE_X] * (float) bitmap.getWidth() + values[Matrix.MSKEW_X] * (float) bitmap.getHeight() + values[Matrix.MTRANS_X];
         float y1 = values[Matrix.MSKEW_Y] * (float) bitmap.getWidth() + values[Matrix.MSCALE_Y] * (float) bitmap.getHeight() + values[Matrix.MTRANS_Y];
         pointF.set((x0 + x1) / 2.0F, (y0 + y1) / 2.0F);
      }

   }

   // Returns the translation needed to bring the offset back within the allowed range
   public final float computeBoundOffset(float offset, float container, float extended, float extendedOrigin) {
      // If the image is larger than the container, offsets from container minus extended up to the
      // origin are allowed, so no gap shows; if smaller or equal, offsets from the origin to
      // container minus extended, so it stays inside. Example: container 1080, extended 2160 gives
      // the range [-1080, 0]; offset 100 returns -100, offset -1500 returns 420, and an offset in
      // range returns 0.
      float lowerBound = container + extendedOrigin - extended;
      float upperBound;
      if (extended <= container) {
         upperBound = lowerBound;
         lowerBound = extendedOrigin;
      } else {
         upperBound = extendedOrigin;
      }

      if (offset < lowerBound) {
         return -offset + lowerBound;
      } else {
         return offset > upperBound ? -offset + upperBound : 0.0F;
      }
   }

   /**
    * Length of the matrix's transformed x axis, which equals the uniform scale even if the matrix
    * also rotates; e.g. scale 2 with no skew gives 2.
    */
   public final float computeScale(Matrix matrix) {
      float[] values = new float[9];
      matrix.getValues(values);
      float scaleX = values[Matrix.MSCALE_X];
      double skewY = values[Matrix.MSKEW_Y];
      return (float)Math.sqrt(skewY * skewY + scaleX * scaleX);
   }

   /**
    * A BitmapDrawable's bitmap is used as is, other drawables are rasterised at their intrinsic
    * size, and a null drawable clears the bitmap.
    */
   public final void updateBitmapFromDrawable() {
      Bitmap result;
      Drawable drawable = this.getDrawable();
      if (drawable == null) {
         result = null;
      } else {
         Bitmap converted;
         Canvas canvas;
         if (drawable instanceof BitmapDrawable) {
            converted = ((BitmapDrawable)drawable).getBitmap();
            result = converted;
         } else {
            // createBitmap rejects zero or negative dimensions, so a drawable without an intrinsic
            // size (a colour) is drawn into a single pixel, which the fit step then scales.
            converted = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(converted);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            result = converted;
         }
      }

      this.setBitmap(result);
   }

   /**
    * The view matrix is not reset here; fitBitmapToView replaces its scale and centerBitmap its
    * position. With a null bitmap those steps skip and bitmapBoundOrigin keeps the old size.
    */
   public final void setBitmap(Bitmap bitmap) {
      this.bitmap = bitmap;
      if (bitmap != null) {
         this.getBitmapBoundOrigin().set(0.0F, 0.0F, (float)bitmap.getWidth(), (float)bitmap.getHeight());
      }

      this.updateScaleLimits();
      this.fitBitmapToView();
      this.centerBitmap();
      this.invalidate();
   }

   /**
    * Each ImageView setter lets the superclass store the drawable, then rebuilds the managed
    * bitmap from it, since onDraw paints only that bitmap.
    */
   public void setImageResource(int resId) {
      super.setImageResource(resId);
      this.updateBitmapFromDrawable();
   }

   public void setImageDrawable(Drawable drawable) {
      super.setImageDrawable(drawable);
      this.updateBitmapFromDrawable();
   }

   /**
    * Here the bitmap is taken directly, skipping the drawable conversion.
    */
   public void setImageBitmap(Bitmap bitmap) {
      super.setImageBitmap(bitmap);
      this.setBitmap(bitmap);
   }

   public void setImageURI(Uri uri) {
      super.setImageURI(uri);
      this.updateBitmapFromDrawable();
   }

   public final Bitmap getBitmap() {
      return this.bitmap;
   }

   public final Bitmap getPreviousBitmap() {
      return this.previousBitmap;
   }

   public final void setPreviousBitmap(Bitmap previousBitmap) {
      this.previousBitmap = previousBitmap;
   }

   public final RectF getBitmapBoundOrigin() {
      return this.bitmapBoundOrigin;
   }

   public final void setCurrentScale(float currentScale) {
      this.currentScale = currentScale;
   }

   public final void setMinimumScale(float minimumScale) {
      this.minimumScale = minimumScale;
   }

   public final void setMaximumScale(float maximumScale) {
      this.maximumScale = maximumScale;
   }

   public final float[] getFloatMatrix() {
      return this.floatMatrix;
   }

   public final void setSimulateFadeAnimator(ObjectAnimator animator) {
      this.simulateFadeAnimator = animator;
   }

   public final void setEnableTouch(boolean enableTouch) {
      this.enableTouch = enableTouch;
   }

   public final void setViewMatrix(Matrix matrix) {
      Intrinsics.checkNotNullParameter(matrix, "<set-?>");
      this.viewMatrix = matrix;
   }

   public final void setPreviousViewMatrix(Matrix matrix) {
      Intrinsics.checkNotNullParameter(matrix, "<set-?>");
      this.previousViewMatrix = matrix;
   }

   public final void setBitmapAlpha(float alpha) {
      // Invalidates so each animator frame redraws with the new alpha.
      this.bitmapAlpha = alpha;
      this.bitmapPaint.setAlpha(MathKt.roundToInt(alpha * (float)255));
      this.invalidate();
   }

   /**
    * When animate is true, the old bitmap and a copy of its matrix are saved before setBitmap
    * replaces them, so the fade starts from the exact old framing. duration is in milliseconds.
    */
   public final void setBitmapAnimated(Bitmap bitmap, int duration, boolean animate) {
      if (animate) {
         this.previousBitmap = this.bitmap;
         this.previousViewMatrix.set(this.viewMatrix);
      }

      this.setBitmap(bitmap);
      if (animate) {
         ObjectAnimator animator = this.simulateFadeAnimator;
         if (animator != null) {
            // Listeners are removed first so cancelling the old animator fires no callbacks on
            // them.
            animator.removeAllListeners();
            // Cancelled too, so it stops writing bitmapAlpha beside the new one.
            animator.cancel();
         }

         // Fade the new bitmap in over the previous one
         this.simulateFadeAnimator = ObjectAnimator.ofFloat(this, "bitmapAlpha", new float[]{0.0F, 1.0F}).setDuration((long)duration);
         animator = this.simulateFadeAnimator;
         if (animator != null) {
            animator.setInterpolator(new AccelerateInterpolator());
         }

         animator = this.simulateFadeAnimator;
         if (animator != null) {
            // That listener's end callback only checks its argument, so nothing extra happens when
            // the fade ends; onDraw stops painting the previous bitmap once isRunning turns false.
            animator.addListener(new AnimationEndListener());
         }

         animator = this.simulateFadeAnimator;
         if (animator != null) {
            animator.start();
         }
      }

   }

   /**
    * Returns the view's window in displayed-bitmap coordinates (view pixels, not bitmap pixels),
    * built from the offset of the mapped bounds. Example: image left at -500 and top at 0 in a
    * 1080x1920 view gives (500, 0, 1580, 1920).
    */
   public final RectF getCropRect() {
      this.viewMatrix.mapRect(this.bitmapBound, this.bitmapBoundOrigin);
      return new RectF(Math.abs(this.bitmapBound.left), Math.abs(0.0F - this.bitmapBound.top), Math.abs(this.bitmapBound.left) + (float)this.getWidth(), Math.abs(0.0F - this.bitmapBound.top) + (float)this.getHeight());
   }
}
