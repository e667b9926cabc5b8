// Stands in for okio's File-to-Path conversion under the name the image loader's set-up uses, handed on to okio.
package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object Paths {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
