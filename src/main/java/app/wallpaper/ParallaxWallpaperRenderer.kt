/*
 * Draws an image made of numbered layer files as OpenGL quads that shift with device tilt. onStart
 * reads the settings and starts rotation-vector updates, and onSensorChanged turns the tilt since
 * the first reading into offsetX and offsetY in [-1, 1]. When imageId differs from lastImageId,
 * onSurfaceChanged sets the projection and uploads one texture per layer in z order; onDrawFrame
 * calls it whenever a new id appears. onDrawFrame draws each texture blended over the ones before
 * it, moved by the offsets times layerDirection and clamped to maxOffsetX and maxOffsetY.
 */
package app.wallpaper

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLES20.*
import android.opengl.GLUtils
import android.opengl.Matrix
import android.util.Log
import android.view.Surface
import android.view.WindowManager
import app.wallpaper.live.GlRendererBase
import app.wallpaper.live.GlRendererBase.WallpaperEntryPoints
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.util.Arrays
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import files.LayerSource

class ParallaxWallpaperRenderer(context: Context) : GlRendererBase(), SensorEventListener {

    private val context: Context

    private var offsetX: Float = 0F
    private var offsetY: Float = 0F
    /**
     * Half-size of the frustum's longer side, and the factor the parallax limits in onDrawFrame
     * are scaled by.
     */
    private var depthScale: Float = .8F

    /**
     * Translation limits, recomputed in onDrawFrame from aspectRatio and depthScale.
     */
    private var maxOffsetX: Float = 0F
    private var maxOffsetY: Float = 0F

    /**
     * Width over height of the surface; while it is 0 (before onSurfaceChanged) layers are drawn
     * without parallax.
     */
    private var aspectRatio: Float = 0F

    private var tiltSensitivity: Float = 0.5f

    @JvmField var imageId: String? = null
    @JvmField var backgroundType: WallpaperType = WallpaperType.TYPE_4K
    /**
     * Counted from the top: layer index totalLayers - 1 - staticLayer is the one layerDirection
     * keeps still.
     */
    @JvmField var staticLayer = 0

    /**
     * Id whose textures are loaded; set only after every layer uploaded successfully.
     */
    private var lastImageId: String? = null

    // The surface size and the last id tried from onDrawFrame, so that an image_id applied while
    // the wallpaper runs (read again in onStart) is loaded on the next frame.
    private var surfaceWidth = 0
    private var surfaceHeight = 0
    private var checkedImageId: String? = null

    private lateinit var prefs: SharedPreferences
    /**
     * When true, onStart leaves imageId, backgroundType and staticLayer as set from outside
     * instead of reading them from prefs.
     */
    @JvmField var settingsLoaded = false

    private var layers: List<LayerSource.Layer>? = null
    private var layerProgram: LayerProgram? = null
    /**
     * One texture name per layer, in the same ascending-z order as the layer list.
     */
    private var textureIds: IntArray? = null

    private val viewMatrix = FloatArray(16)
    private val projectionMatrix = FloatArray(16)
    private val mvpMatrix = FloatArray(16)

    private lateinit var sensorManager: SensorManager
    private var tiltState: TiltState? = null

    /**
     * Preferences and the sensor manager come from the Hilt entry point on the application
     * context.
     */
    init {
        this.context = context
        val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, WallpaperEntryPoints::class.java)
        prefs = entryPoint.getSharedPreferences()
        sensorManager = entryPoint.getSensorManager()

        val tilt = TiltState()
        tiltState = tilt
        require(tiltSensitivity > 0F) { "Tilt sensitivity must be positive" }
        tilt.sensitivity = tiltSensitivity
    }

    override fun onStart() {
        if (!settingsLoaded) {
            imageId = prefs.getString("image_id", "") ?: ""
            val backgroundTypeName = prefs.getString("background_type", "")
            // An unknown or missing background_type falls back to TYPE_4K.
            backgroundType = WallpaperType.entries.firstOrNull { it.value == backgroundTypeName }
                ?: WallpaperType.TYPE_4K

            staticLayer = prefs.getInt("image_static_layer", 0)
        }

        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    /**
     * Clearing initialized makes the first reading after the next onStart the new reference
     * orientation.
     */
    override fun onStop() {
        sensorManager.unregisterListener(this)
        tiltState?.initialized = false
    }

    override fun onDrawFrame(gl: GL10?) {
        // lastImageId is not updated when a load fails, so checkedImageId stops that load from
        // being retried every frame. surfaceHeight > 0 waits until a surface size is known.
        if (imageId != lastImageId && imageId != checkedImageId && surfaceHeight > 0) {
            checkedImageId = imageId
            onSurfaceChanged(gl, surfaceWidth, surfaceHeight)
        }
        // The camera sits at z = 3 looking at the origin, which is exactly the near plane distance
        // set in onSurfaceChanged.
        Matrix.setLookAtM(viewMatrix, 0,
            0f, 0f, 3f,       // eye position
            0f, 0f, 0f,       // look at
            0f, 1f, 0f)       // up vector

        Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0)

        glClear(GL_COLOR_BUFFER_BIT or GL_DEPTH_BUFFER_BIT)

        // Layers draw in texture index order, which follows z, so higher layers blend over lower
        // ones.
        textureIds?.forEachIndexed { index, textureId ->
            // Clone the base MVP matrix for this layer
            val layerMvpMatrix = mvpMatrix.clone()

            if (layerProgram != null) {
                // The limits depend only on aspect and depthScale. For aspect 0.5 with depthScale
                // 0.8: baseX 0.5, baseY 1, parallaxX 0.8, parallaxY 1.6, parallaxRaw 1.6,
                // extraWidth 0.4. That gives maxOffsetX = 0.2 + 0.4 = 0.6 and maxOffsetY = 0.2 + 0
                // = 0.2; aspect 2 gives the same limits with X and Y swapped.
                if (aspectRatio != 0F) {
                    // Base scale to fit screen
                    val baseScaleX = if (aspectRatio <= 1) (aspectRatio * 2) else 2F
                    val baseScaleY = if (aspectRatio <= 1) 2F else 2 / aspectRatio
                    val baseX = baseScaleX / 2
                    val baseY = baseScaleY / 2

                    // Parallax scale (for calculating max offsets)
                    val parallaxX = (if (aspectRatio <= 1) 2 * aspectRatio else 2F) * depthScale
                    val parallaxY = (if (aspectRatio <= 1) 2 * depthScale else 2 / aspectRatio * depthScale)
                    val parallaxScaleX = parallaxX / 2
                    val parallaxScaleY = parallaxY / 2

                    val maxBaseScale = max(baseY, baseX)
                    val parallaxRaw = max(parallaxScaleY, parallaxScaleX) * 2

                    val extraWidth = 2 * maxBaseScale - parallaxRaw

                    // Below, each offset times layerDirection is clamped to plus or minus these
                    // limits. In the aspect 0.5 case, offsetX 0.9 with direction -1 gives -0.9,
                    // clamped to -0.6, and direction 0 leaves the layer in place.
                    maxOffsetX = abs(extraWidth) / 2 + abs(parallaxRaw - parallaxX) / 2
                    maxOffsetY = abs(extraWidth) / 2 + abs(parallaxRaw - parallaxY) / 2

                    // Parallax offsets
                    Matrix.translateM(layerMvpMatrix, 0,
                        max(min(maxOffsetX, offsetX * layerDirection(index, textureIds!!.size)), -maxOffsetX),
                        max(min(maxOffsetY, offsetY * layerDirection(index, textureIds!!.size)), -maxOffsetY),
                        0f
                    )
                }
            }

            // Draw the layer texture as a blended quad
            val program = layerProgram
            val vertexBuffer = program?.vertexBuffer
            val textureCoordBuffer = program?.textureCoordBuffer
            // Nothing is drawn for any layer until a LayerProgram and its buffers exist.
            if (program != null && vertexBuffer != null && textureCoordBuffer != null) {
                glBindFramebuffer(GL_FRAMEBUFFER, 0)
                glUseProgram(program.programHandle)
                glEnable(GL_BLEND)
                // GL_ONE with GL_ONE_MINUS_SRC_ALPHA blends texture colours that are premultiplied
                // by alpha, so each later layer covers earlier ones by its opacity.
                glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA)
                // Attribute and uniform locations are looked up by name on each draw and depend on
                // those names existing in the program's shaders.
                val positionHandle = glGetAttribLocation(program.programHandle, "aPosition")
                val textureHandle = glGetUniformLocation(program.programHandle, "uTexture")
                val texPositionHandle = glGetAttribLocation(program.programHandle, "aTexPosition")
                val mvpMatrixHandle = glGetUniformLocation(program.programHandle, "uMVPMatrix")
                glVertexAttribPointer(texPositionHandle, 2, GL_FLOAT, false, 0, textureCoordBuffer)
                glEnableVertexAttribArray(texPositionHandle)
                glActiveTexture(GL_TEXTURE0)
                glBindTexture(GL_TEXTURE_2D, textureId)
                // uTexture samples texture unit 0, which was just bound to this layer's texture.
                glUniform1i(textureHandle, 0)
                glVertexAttribPointer(positionHandle, 2, GL_FLOAT, false, 0, vertexBuffer)
                glEnableVertexAttribArray(positionHandle)
                glUniformMatrix4fv(mvpMatrixHandle, 1, false, layerMvpMatrix, 0)
                // Four vertices as a triangle strip make one quad.
                glDrawArrays(GL_TRIANGLE_STRIP, 0, 4)
                glDisable(GL_BLEND)
            }
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        tiltState?.let { tilt ->
            val orientation = event?.let { newOrientation ->
                val orientationValues =
                    if (newOrientation.values.size > 4) {
                        // Readings with more than four values are cut to the first four, copied
                        // into an array created once and reused.
                        if (tilt.rotationVector == null) {
                            tilt.rotationVector = FloatArray(4)
                        }

                        System.arraycopy(newOrientation.values, 0, tilt.rotationVector, 0, 4)
                        tilt.rotationVector!!
                    } else {
                        newOrientation.values
                    }

                // The first reading after start is stored as the reference in inverseMatrix and
                // yields null, so the offsets stay as they were.
                if (tilt.initialized) {
                    SensorManager.getRotationMatrixFromVector(tilt.rotationMatrix, orientationValues)
                    val wm =
                        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val rotation = wm.defaultDisplay.rotation

                    // The rotation matrix is remapped to the current display rotation so the tilt
                    // axes follow the screen; ROTATION_0 uses it unchanged.
                    when (rotation) {
                        Surface.ROTATION_90 -> SensorManager.remapCoordinateSystem(
                            tilt.rotationMatrix, SensorManager.AXIS_Y, SensorManager.AXIS_MINUS_X,
                            tilt.rotationMatrixAdjusted
                        )

                        Surface.ROTATION_180 -> SensorManager.remapCoordinateSystem(
                            tilt.rotationMatrix, SensorManager.AXIS_MINUS_X, SensorManager.AXIS_MINUS_Y,
                            tilt.rotationMatrixAdjusted
                        )

                        Surface.ROTATION_270 -> SensorManager.remapCoordinateSystem(
                            tilt.rotationMatrix, SensorManager.AXIS_MINUS_Y, SensorManager.AXIS_X,
                            tilt.rotationMatrixAdjusted
                        )

                        Surface.ROTATION_0 -> SensorManager.getAngleChange(
                            tilt.currentOrientation,
                            tilt.rotationMatrix,
                            tilt.inverseMatrix
                        )
                    }

                    if (rotation != Surface.ROTATION_0) {
                        // getAngleChange writes the angles, in radians, between the current matrix
                        // and the reference: index 1 about x, index 2 about y.
                        SensorManager.getAngleChange(
                            tilt.currentOrientation,
                            tilt.rotationMatrixAdjusted,
                            tilt.inverseMatrix
                        )
                    }

                    // Each angle is divided by π, scaled by sensitivity and clamped to [-1, 1]; a
                    // roll of π/2 with sensitivity 0.5 gives 0.5 × 0.5 = 0.25.
                    for (i in tilt.currentOrientation.indices) {
                        tilt.currentOrientation[i] /= Math.PI.toFloat()
                        tilt.currentOrientation[i] *= tilt.sensitivity
                        if (tilt.currentOrientation[i] > 1f) {
                            tilt.currentOrientation[i] = 1f
                        } else if (tilt.currentOrientation[i] < -1f) {
                            tilt.currentOrientation[i] = -1f
                        }
                    }

                    tilt.currentOrientation
                } else {
                    SensorManager.getRotationMatrixFromVector(tilt.inverseMatrix, orientationValues)
                    tilt.initialized = true

                    null
                }
            }

            // These offsets are read by the next onDrawFrame.
            if (orientation != null) {
                offsetX = orientation[2] // Roll
                offsetY = orientation[1] // Pitch
            }
        }
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {}

    /**
     * Also called from onDrawFrame to load a newly set imageId with the last known size.
     */
    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        glViewport(0, 0, width, height)
        surfaceWidth = width
        surfaceHeight = height

        aspectRatio = width.toFloat() / height.toFloat()
        // The frustum's longer side spans ±depthScale: 1080 × 2400 gives aspect 0.45, so x spans
        // ±0.36 and y ±0.8, with near 3 and far 7.
        if (aspectRatio <= 1F) {
            Matrix.frustumM(
                projectionMatrix,
                0,
                -aspectRatio * depthScale,
                aspectRatio * depthScale,
                -depthScale,
                depthScale,
                3f,
                7f
            )
        } else {
            Matrix.frustumM(
                projectionMatrix,
                0,
                -depthScale,
                depthScale,
                -(1F / aspectRatio) * depthScale,
                (1F / aspectRatio) * depthScale,
                3f,
                7f
            )
        }

        // Textures are rebuilt only when the id changed; a size change alone only updates the
        // viewport and projection.
        if (imageId != lastImageId) {
            textureIds?.let {
                glDeleteTextures(it.size, it, 0)
            }
            // The deleted names are not drawn while no layers of the new image have loaded.
            textureIds = null

            // Find the image's folder under the storage root and collect its layer files
            val type = backgroundType
            val id = imageId
            var list: ArrayList<LayerSource.Layer>? = ArrayList()
            val root = LayerSource.getRootDirectory(context)
            var imageDirectory: File? = null
            if (root != null) {
                // Types other than 3D, 4D and video read from the 4KWallpaper folder.
                val typeDirectory = when (type) {
                    WallpaperType.TYPE_3D -> File(root, "3DWallpaper")
                    WallpaperType.TYPE_4D -> File(root, "4DWallpaper")
                    WallpaperType.TYPE_VIDEO -> File(root, "VideoWallpaper")
                    else -> File(root, "4KWallpaper")
                }
                val files = typeDirectory.listFiles()
                if (files != null) {
                    for (file in files) {
                        // The image folder is the subdirectory whose name equals imageId exactly.
                        if (file.isDirectory && file.name == id) {
                            imageDirectory = file
                        }
                    }
                } else {
                    Log.e("StorageHelper", "Directory $id returned null content! Are permission ok?")
                }
            }

            // When listFiles returns null or no file name is a number, list stays empty but
            // non-null, so an image with no textures is still marked loaded.
            if (imageDirectory != null) {
                Log.d("BackgroundHelper", "Directory $id found in root!")
                val layerFiles = imageDirectory.listFiles()
                if (layerFiles != null) {
                    if (layerFiles.isNotEmpty()) {
                        // File ordering compares path names as text, so "10.png" sorts before
                        // "2.png". The layers are sorted by z once collected.
                        Arrays.sort(layerFiles)
                        for (layerFile in layerFiles) {
                            if (layerFile.isFile) {
                                val name = layerFile.name
                                // The file name before the extension is the layer's z order
                                // Files whose name is not a number (the thumbnail) are not layers
                                val z = name.substringBefore(".").toIntOrNull()
                                if (z != null) {
                                list?.add(LayerSource.Layer(layerFile, z))
                                Log.d("BackgroundHelper", "Layer with name ${layerFile.name} loaded with z=$z")
                                }
                            }
                        }
                    } else {
                        Log.e("BackgroundHelper", "Directory $id is empty!")
                        list = null
                    }
                }
            } else {
                Log.e("BackgroundHelper", "Directory $id not found in root!")
                list = null
            }

            // sortBy is stable, so layers with equal z keep their file-name order; texture index i
            // then matches list[i].
            list?.sortBy { it.z }
            layers = list

            if (list != null) {
                textureIds = IntArray(list.size)
                glGenTextures(list.size, textureIds, 0)

                textureIds?.forEachIndexed { index, textureId ->
                    var bitmap: Bitmap? = null
                    if (list.size > index) {
                        val layerFile = list[index].file
                        val options = BitmapFactory.Options()
                        // The bounds pass fills only the size fields. The second decode reuses the
                        // same options with no sample size set, so the bitmap is full size.
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(layerFile.path, options)
                        options.inJustDecodeBounds = false
                        bitmap = BitmapFactory.decodeFile(layerFile.path, options)
                    }

                    glBindTexture(GL_TEXTURE_2D, textureId)

                    glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR)
                    glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
                    glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
                    glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

                    // A null bitmap from a failed decode makes the upload throw; the method then
                    // returns before layerProgram, lastImageId and rendererReady are set.
                    try {
                        GLUtils.texImage2D(GL_TEXTURE_2D, 0, bitmap, 0)
                    } catch (exception: NullPointerException) {
                        return
                    }

                    // The GL texture holds its own copy of the pixels, so the bitmap can be freed.
                    bitmap?.recycle()
                }

                // A new LayerProgram is made for every loaded image, and rendererReady is invoked
                // if set.
                layerProgram = LayerProgram(context)
                lastImageId = imageId
                rendererReady?.invoke()
            }
        }
    }

    /**
     * With three layers and staticLayer 0, index 2 gets 0, index 0 gets -1 and index 1 gets 1. A
     * single layer gets 1 and moves. A staticLayer outside the layer range leaves every layer
     * moving.
     */
    private fun layerDirection(index: Int, totalLayers: Int): Int {
        // The static layer stays in place unless it is the only layer
        return if (index == totalLayers - 1 - staticLayer) {
            if (totalLayers == 1) 1 else 0
        } else { // Invert motion for even layers
            if (index.mod(2) == 0) -1 else 1
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
