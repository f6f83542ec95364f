package app.gl.shader

import android.opengl.GLES20
import app.gl.constants.GlConstants
import app.gl.util.GlUtil
import app.strings.StringVault

/**
 * Compiles a shader type and source into a reusable shader.
 * Handles compiling a [GLES20] shader, checking for failure
 * and cleaning up.
 */
class Shader2(val type: Int, val id: Int) {

    /**
     * Compiles at construction, so a failed compile throws and no instance is created.
     */
    constructor(type: Int, source: String) : this(type, compile(type, source))

    /**
     * Deletes this [Shader2]'s OpenGL ES shader object.
     */
    fun release() = GLES20.glDeleteShader(id)

    companion object {

        /** Compiles a [GLES20] shader and returns its id. Throws [RuntimeException] on failure. */
        private fun compile(type: Int, source: String): Int {
            val id = GLES20.glCreateShader(type)
            GlUtil.checkGlError(StringVault.getString("75408") + type)
            GLES20.glShaderSource(id, source)
            GLES20.glCompileShader(id)
            val result = IntArray(1)
            GLES20.glGetShaderiv(id, GlConstants.getGL_COMPILE_STATUS(), result, 0)

            // A status of zero means compilation failed.
            if (result[0] == 0) {
                // The info log has to be read before the shader is deleted, because it belongs to
                // this id.
                val info = GLES20.glGetShaderInfoLog(id)
                val msg =
                    StringVault.getString("75409") + type + StringVault.getString("75410") + info + StringVault.getString(
                        "75411"
                    ) + source
                // Delete the failed shader before throwing, since no Shader2 will exist to release
                // it.
                GLES20.glDeleteShader(id)
                throw RuntimeException(msg)
            }

            return id
        }
    }
}
