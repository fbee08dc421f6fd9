/*
 * Plain mutable holder with no logic; the renderer reads and writes its fields directly.
 */
package app.wallpaper;

/**
 * Rotation-vector state of ParallaxWallpaperRenderer: the reference orientation (inverseMatrix),
 * the working matrices and the last angle change.
 */
public final class TiltState {
    /**
     * Defaults to 0 until set.
     */
    public float sensitivity;
    public boolean initialized;
    public float[] rotationVector;
    /**
     * These 3x3 matrices hold 9 floats each, stored as flat arrays.
     */
    public final float[] rotationMatrix = new float[9];
    public final float[] rotationMatrixAdjusted = new float[9];
    public final float[] inverseMatrix = new float[9];
    /**
     * Holds three angle values.
     */
    public final float[] currentOrientation = new float[3];
}
