// Stand-ins for Coil's ImageSource and ExifOrientationPolicy (coil.decode): an image's bytes, where they come from, and when EXIF orientation is applied.
package coil.decode

import okio.BufferedSource

class ImageSource(private val source: BufferedSource, val metadata: Metadata? = null) {
    fun source(): BufferedSource = source

    abstract class Metadata
}

enum class ExifOrientationPolicy { IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL }
