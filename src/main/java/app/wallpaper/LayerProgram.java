/*
 * Compiles a textured-quad shader pair and links them into one program. It also keeps direct float
 * buffers that hold the quad's positions and texture coordinates. The renderer reads the handle
 * and both buffers to feed the attributes aPosition and aTexPosition and the uniforms uMVPMatrix
 * and uTexture.
 */
package app.wallpaper;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The GL program and the full-screen quad (triangle strip, -1..1) that
 * ParallaxWallpaperRenderer draws each layer texture with. Created on the GL thread.
 */
public final class LayerProgram {
    /**
     * Multiplies each vertex by the MVP matrix and passes the texture coordinate to the fragment
     * stage unchanged.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec2 aTexPosition;\n"
            + "varying vec2 vTexPosition;\n"
            + "void main() {\n"
            + "  gl_Position = uMVPMatrix * aPosition;\n"
            + "  vTexPosition = aTexPosition;\n"
            + "}\n";
    /**
     * Samples the bound texture at the interpolated coordinate; mediump is the declared default
     * float precision.
     */
    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D uTexture;\n"
            + "varying vec2 vTexPosition;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(uTexture, vTexPosition);\n"
            + "}\n";

    public final int programHandle;
    /**
     * Four 2D vertices in strip order: bottom-left, bottom-right, top-left, top-right.
     */
    public final FloatBuffer vertexBuffer = floatBuffer(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    /**
     * Pairs one coordinate with each vertex above, with t flipped: the bottom-left vertex (-1,-1)
     * gets (0,1) and the top-left vertex (-1,1) gets (0,0).
     */
    public final FloatBuffer textureCoordBuffer = floatBuffer(new float[]{0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f});

    public LayerProgram(Context context) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        // The handle stays fixed for the life of this object and is what getProgramHandle returns.
        programHandle = GLES20.glCreateProgram();
        GLES20.glAttachShader(programHandle, vertexShader);
        GLES20.glAttachShader(programHandle, fragmentShader);
        GLES20.glLinkProgram(programHandle);
    }

    public int getProgramHandle() {
        return programHandle;
    }

    public FloatBuffer getVertexBuffer() {
        return vertexBuffer;
    }

    public FloatBuffer getTextureCoordBuffer() {
        return textureCoordBuffer;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    private static FloatBuffer floatBuffer(float[] values) {
        // Uses 4 bytes per float, so the 8 floats above take 32 bytes. Direct allocation in native
        // byte order is what GL attribute pointers read from.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Rewinds to 0 after put. Without it the position would sit at the end and GL would read
        // nothing.
        buffer.put(values).position(0);
        return buffer;
    }
}
