// Stands in for Coil's ImageRequest and Options as the request service reads them, with their cache policies, tags and parameters.
package imagerequest

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import app.display.Size
import imagesize.ScaleMode
import okhttp3.Headers

enum class CachePolicy(@JvmField val readEnabled: Boolean, @JvmField val writeEnabled: Boolean) {
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false),
}

class RequestDefaults(@JvmField val bitmapConfig: Bitmap.Config)

class RequestTags(@JvmField val tags: Map<Class<*>, Any>)

class RequestParameters(@JvmField val entries: Map<String, Any?>)

class LoadRequest(
    @JvmField val context: Context,
    @JvmField val source: Any,
    @JvmField val defaults: RequestDefaults,
    @JvmField val bitmapConfig: Bitmap.Config,
    @JvmField val allowHardware: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val premultiplied: Boolean,
    @JvmField val scale: ScaleMode,
    @JvmField val exactSize: Boolean,
    @JvmField val headers: Headers,
    @JvmField val tags: RequestTags,
    @JvmField val parameters: RequestParameters,
    @JvmField val memoryCachePolicy: CachePolicy,
    @JvmField val diskCachePolicy: CachePolicy,
    @JvmField val networkCachePolicy: CachePolicy,
)

class DecodeOptions(
    @JvmField val context: Context,
    @JvmField val config: Bitmap.Config,
    @JvmField val colorSpace: ColorSpace?,
    @JvmField val size: Size,
    @JvmField val scale: ScaleMode,
    @JvmField val allowInexactSize: Boolean,
    @JvmField val allowRgb565: Boolean,
    @JvmField val premultiplied: Boolean,
    @JvmField val cacheKey: String?,
    @JvmField val headers: Headers,
    @JvmField val tags: RequestTags,
    @JvmField val parameters: RequestParameters,
    @JvmField val memoryCachePolicy: CachePolicy,
    @JvmField val diskCachePolicy: CachePolicy,
    @JvmField val networkCachePolicy: CachePolicy,
)
