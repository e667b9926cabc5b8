/*
 * Packs many unrelated zero-argument actions into one callable type. Each instance carries an
 * integer kind and a target object, and invoke switches on kind, casts target to the type that
 * branch needs, and either runs a side effect and returns Unit or returns a computed value. The
 * branches cover screen callbacks, view-model state updates, billing and analytics calls, and
 * phone-mask and country lookups. Two larger branches decode an SVG or a bitmap stream into a
 * BitmapDrawable sized from request options.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.viewModelScope
import analytics.TrackerManager
import analytics.api.AnalyticsEvent
import app.billing3.BillingRepository
import app.billing3.Recurrence as RecurrenceMode
import app.billing2.BillingClient
import app.billing3.SubscriptionInfo
import app.billing.AppServices
import app.display.Size
import device.PhoneInfo as CountryInfo
import app.account2.RawDataUseCases
import app.request.Request as ServiceHolder
import app.learning.CourseWithSubscriptionCourseId
import json.JsonProvider
import app.login.LoginViewModel
import app.data.model.PhoneMask
import app.screens.YouViewModel
import app.quiz.QuizActionDispatcher
import app.rating.sendFeedback
import app.rating.SessionRatingViewModel
import app.subscription.ChoseSubscription
import app.navigation.ScreenCallback
import com.caverock.androidsvg.SVG
import com.iamviva.app.R
import java.util.ArrayList
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import okio.buffer

/**
 * The caller must pair kind and target correctly, because each branch casts target without a
 * check. A target of the wrong type fails only when invoke runs. Any kind without its own branch
 * falls to the last one, which expects a SubscriptionInfo.
 */
class ActionLambda(val kind: Int, val target: Any?) : () -> Any? {

    /**
     * Wraps a plain lambda as kind 2, whose branch calls it and discards its result.
     */
    constructor(callback: () -> Any?) : this(kind = 2, target = callback as Function0<*>)

    /**
     * Every branch returns from inside the when, so the result is either Unit for side-effect
     * branches or the value the branch computes.
     */
    override fun invoke(): Any? {
        when (kind) {
            17 -> {
                // polymorphic descriptor bound to the serializer's base class
                val serializer = target as V7.d_2
                val descriptor = H1.B_2.t(
                    "kotlinx.serialization.Polymorphic",
                    X7.c_2.c,
                    arrayOf<X7.g_2>(),
                    MultiActionCallback(8, serializer)
                )
                val baseClass = serializer.baseClass
                return X7.b_2(descriptor, baseClass)
            }

            13 -> {
                (target as E0.m0_2).a("https://apps.apple.com/account/subscriptions")
                return Unit
            }

            18 -> {
                // Returns the classifier of the first KType in the list, so an empty list throws
                // IndexOutOfBoundsException.
                return ((target as ArrayList<*>)[0] as kotlin.reflect.KType).classifier
            }

            9 -> {
                val n = target as ScreenCallback
                val x = n
                x.invoke()
                return Unit
            }

            8 -> {
                val viewModel = target as SessionRatingViewModel
                val state = viewModel.currentState
                // The loading flag is written to uiState before sendFeedback is handed to M7.x_2.s
                // with the view model's scope, so the state already shows loading when that call
                // is made. The copy keeps every other field of currentState.
                viewModel.uiState.value = state.copy(showLoading = true)
                M7.x_2.s(viewModel.viewModelScope, null, { viewModel.sendFeedback() }, 3)
                return Unit
            }

            19 -> {
                (target as ScreenCallback).invoke()
                return Unit
            }

            20 -> {
                val z = target as X7.g_2
                return z.hashCode()
            }

            3 -> {
                val x = target as RawDataUseCases
                return x.getDistinctItems()
            }

            0 -> {
                val setter = target as S.Y_2
                setter.value = false
                return Unit
            }

            21 -> {
                val x = target as coil.compose.AsyncImagePainter
                return x.request
            }

            // Kinds 15 and 1 behave the same: both invoke the QuizActionDispatcher held in target.
            15 -> {
                val callback = target as QuizActionDispatcher
                val x = callback
                x.invoke()
                return Unit
            }

            1 -> {
                val callback = target as QuizActionDispatcher
                val x = callback
                x.invoke()
                return Unit
            }

            // Kinds 6, 14, 10, 7, 9 and 19 all cast target to ScreenCallback and invoke it, so
            // they are interchangeable. Kind 11 does the same after tracking an analytics event.
            6 -> {
                val callback = target as ScreenCallback
                callback.invoke()
                return Unit
            }

            14 -> {
                val callback = target as ScreenCallback
                callback.invoke()
                return Unit
            }

            10 -> {
                val callback = target as ScreenCallback
                callback.invoke()
                return Unit
            }

            7 -> {
                val callback = target as ScreenCallback
                callback.invoke()
                return Unit
            }

            24 -> {
                // Reads the raw phone_masks resource as text with the charset J7.a_2.a and decodes
                // it as a JSON list of PhoneMask. The use block closes the reader, and with it the
                // resource stream, whether decoding succeeds or throws, and malformed JSON
                // propagates as the serializer's exception.
                val context = (target as AppServices).context
                val inputStream = context.resources.openRawResource(R.raw.phone_masks)
                val reader = inputStream.bufferedReader(J7.a_2.a)
                val serial = reader.use { bufferedReader ->
                    val json = JsonProvider.provide()
                    val textContent = bufferedReader.readText()
                    val listSerializer = kotlinx.serialization.builtins.ListSerializer(PhoneMask.Companion.serializer())
                    json.decodeFromString(listSerializer, textContent) as List<*>
                }
                return serial
            }

            23 -> {
                // Renders an SVG from the source of decoder.a into a bitmap sized from the options
                // in decoder.b. The intrinsic size comes from the view box when there is one, and
                // otherwise from the document width and height, where a non-positive value is
                // treated as unknown.
                val decoder = target as p3.u_2
                val sourceFile = decoder.a.source()
                // The use block closes the source after parsing, even if parsing throws.
                val document = sourceFile.use { file ->
                    SVG.getFromInputStream(file.inputStream())
                }
                val viewBox = document.documentViewBox

                val srcWidth: Float
                val srcHeight: Float
                if (viewBox != null) {
                    srcWidth = viewBox.width()
                    srcHeight = viewBox.height()
                } else {
                    val width = document.documentWidth
                    val height = document.documentHeight
                    srcWidth = width
                    srcHeight = height
                }

                val opts = decoder.b
                // With UNDEFINED_SIZE requested, the source size is kept, and a non-positive
                // side falls back to 512.
                val size = if (opts.size == Size.UNDEFINED_SIZE) {
                    val h = if (srcHeight > 0f) srcHeight else 512f
                    val w = if (srcWidth > 0f) srcWidth else 512f
                    Pair(w, h)
                } else {
                    // With a requested size, each side comes from I6.f_2.B applied to that
                    // requested dimension and the scale mode.
                    val above = I6.f_2.B(opts.size.width, opts.scale)
                    val below = I6.f_2.B(opts.size.height, opts.scale)
                    Pair(above, below)
                }

                val targetWidth = size.first
                val targetHeight = size.second
                val intWidth: Int
                val intHeight: Int

                // Scale ordinal 0 takes the larger factor and ordinal 1 the smaller, which keeps
                // the aspect ratio either way. For example, a 100x50 source with a 200x200 target
                // gives factors 2 and 4, so ordinal 0 yields 400x200 and ordinal 1 yields 200x100.
                if (srcWidth > 0f && srcHeight > 0f) {
                    val wF = targetWidth / srcWidth
                    val hF = targetHeight / srcHeight
                    val scale = when (opts.scale.ordinal) {
                        0 -> max(wF, hF)
                        1 -> min(wF, hF)
                        else -> throw E5.o_2()
                    }
                    intWidth = (scale * srcWidth).toInt()
                    intHeight = (scale * srcHeight).toInt()
                } else {
                    // Without a usable source size, the target size is used directly after
                    // conversion to Int by D7.a_2.O.
                    intWidth = D7.a_2.O(targetWidth)
                    intHeight = D7.a_2.O(targetHeight)
                }

                // A missing view box is set to the intrinsic size so that, once width and height
                // become 100%, androidsvg scales the drawing to fit the canvas.
                if (viewBox == null && srcWidth > 0f && srcHeight > 0f) {
                    document.setDocumentViewBox(0f, 0f, srcWidth, srcHeight)
                }

                document.setDocumentWidth("100%")
                document.setDocumentHeight("100%")

                val requestedConfig = opts.config
                // A Canvas cannot draw into a HARDWARE bitmap, so that config, or no config,
                // becomes ARGB_8888.
                val config = if (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else requestedConfig

                val bitmap = Bitmap.createBitmap(intWidth, intHeight, config)
                if (opts.parameters.entries["coil#css"] != null) {
                    throw ClassCastException()
                }
                val canvas = Canvas(bitmap)
                document.renderToCanvas(canvas)

                return p3.g_2(
                    BitmapDrawable(
                        opts.context.resources,
                        bitmap
                    ), true
                )
            }

            22 -> {
                // Decodes a bitmap in two passes over one buffered source. A bounds-only pass on a
                // peeked copy reads the size and MIME type without consuming data, then the
                // options are tuned and the real decode reads the stream. After each stage, any
                // exception held in catchingSource.v is rethrown before the code continues.
                val options = BitmapFactory.Options()
                val decoder = target as p3.e_2
                val imageSource = decoder.a
                val source = imageSource.source()
                val catchingSource = p3.b_2(source)
                val bufferedSource = catchingSource.buffer()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                val throwable = catchingSource.v as Exception?
                if (throwable != null) {
                    throw throwable
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Policy ordinal 0 never reads EXIF, ordinal 1 reads it only when the MIME type is
                // in p3.n_2.a, ordinal 2 always reads it, and any other ordinal throws.
                val orientation = when (val policy = decoder.d.ordinal) {
                    0 -> p3.j_2.c
                    1, 2 -> {
                        if (policy == 1 && (mimeType == null || !p3.n_2.a.contains(mimeType))) {
                            p3.j_2.c
                        } else {
                            // EXIF data is read from a peeked copy so the main stream stays unread
                            val inputStream = bufferedSource.peek().inputStream()
                            val exif = android.media.ExifInterface(p3.k(inputStream))
                            // A missing or non-numeric Orientation tag counts as 1, which gives no
                            // flip and 0 degrees.
                            val exifOrientation = exif.getAttribute("Orientation")?.let { tag ->
                                try {
                                    tag.toInt()
                                } catch (ignored: NumberFormatException) {
                                    1
                                }
                            } ?: 1
                            // EXIF values 2, 4, 5 and 7 are the mirrored orientations. For
                            // example, 7 gives isFlipped true and 90 degrees, while 3 gives 180
                            // degrees unflipped.
                            val isFlipped =
                                exifOrientation == 2 || exifOrientation == 7 || exifOrientation == 4 || exifOrientation == 5
                            // The tag is parsed again here with the same fallback, so the angle
                            // and the flip flag come from the same value.
                            val degrees = when (exif.getAttribute("Orientation")?.let { tag ->
                                    try {
                                        tag.toInt()
                                    } catch (ignored: NumberFormatException) {
                                        1
                                    }
                                } ?: 1) {
                                3, 4 -> 180
                                5, 8 -> 270
                                6, 7 -> 90
                                else -> 0
                            }
                            p3.j_2(degrees, isFlipped)
                        }
                    }

                    else -> throw E5.o_2()
                }
                val throw2 = catchingSource.v as Exception?
                if (throw2 != null) {
                    throw throw2
                }
                options.inMutable = false
                val opts = decoder.b
                val colorSpace = opts.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = opts.premultiplied
                val angle = orientation.b
                var config = opts.config
                // Flipping or rotating later draws the decoded bitmap into a new one through a
                // Canvas, so a HARDWARE or unset config is replaced with ARGB_8888.
                if ((orientation.a || angle > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so with opts.allowRgb565 set RGB_565 halves memory without
                // losing transparency.
                if (opts.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // If the bounds pass reported an RGBA_F16 source, the decode stays F16 unless
                // HARDWARE was requested. Otherwise the chosen config is used.
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.metadata
                val context = opts.context
                val size = opts.size
                // For a p3.q_2 source with no requested size, decoding keeps full resolution, and
                // BitmapFactory scales from the density in metadata.b to the display density.
                if (metadata is p3.q_2 && size == Size.UNDEFINED_SIZE) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.b
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outW = options.outWidth
                    if (outW > 0) {
                        val outH = options.outHeight
                        if (outH > 0) {
                            // For 90 and 270 degree rotations, width and height are swapped so the
                            // sample factors are measured against the image as it will be shown.
                            val width = if (angle == 90 || angle == 270) outH else outW
                            val height = if (angle == 90 || angle == 270) outW else outH
                            val scaleMode = opts.scale
                            val requiredW = if (size == Size.UNDEFINED_SIZE) width else A3.e_2.d(size.width, scaleMode)
                            val requiredH = if (size == Size.UNDEFINED_SIZE) height else A3.e_2.d(size.height, scaleMode)
                            // Integer division followed by highestOneBit gives a power-of-two
                            // factor. For example, a 4000x3000 source with a required 1000x1000
                            // gives 4 and 3, hence 4 and 2, so ordinal 0 takes 2 and ordinal 1
                            // takes 4.
                            val widthFactor = width / requiredW
                            val w = Integer.highestOneBit(widthFactor)
                            val heightFactor = height / requiredH
                            val h = Integer.highestOneBit(heightFactor)
                            var sampleSize = when (scaleMode.ordinal) {
                                0 -> min(w, h)
                                1 -> max(w, h)
                                else -> throw E5.o_2()
                            }
                            // A source smaller than the required size yields a factor of 0 (500 /
                            // 1000, for example), so sampling is clamped to 1.
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val d = sampleSize.toDouble()
                            // The remaining scale is measured against the sampled size. Continuing
                            // the example, sample size 2 turns 4000x3000 into 2000x1500, so wF is
                            // 0.5, hF is about 0.667, and ordinal 0 picks 0.667.
                            val wF = requiredW / (width / d)
                            val hF = requiredH / (height / d)
                            var scale = when (scaleMode.ordinal) {
                                0 -> max(wF, hF)
                                1 -> min(wF, hF)
                                else -> throw E5.o_2()
                            }
                            // With opts.allowInexactSize set the image is never enlarged beyond its sampled size.
                            if (opts.allowInexactSize && scale > 1.0) {
                                scale = 1.0
                            }
                            if (scale == 1.0) {
                                options.inScaled = false
                            } else {
                                options.inScaled = true

                                if (scale > 1.0) {
                                    // BitmapFactory scales by inTargetDensity / inDensity. Fixing
                                    // one side at Int.MAX_VALUE and deriving the other through
                                    // D7.a_2.N expresses the scale as a ratio of large integers.
                                    // Enlarging puts Int.MAX_VALUE on the target side, and
                                    // shrinking puts it on the density side.
                                    options.inDensity = D7.a_2.N(Int.MAX_VALUE / scale)
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = D7.a_2.N(Int.MAX_VALUE * scale)
                                }
                            }
                        } else {
                            // A source for which the bounds pass reported no positive width or
                            // height is decoded unsampled and unscaled.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // The full decode reads the buffered source itself, which the earlier peeks left
                // unconsumed, and the use block closes it afterwards.
                val decoded = bufferedSource.use { stream ->
                    BitmapFactory.decodeStream(stream.inputStream(), null, options)
                }
                val throw3 = catchingSource.v as Exception?
                if (throw3 != null) {
                    throw throw3
                }
                if (decoded == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The bitmap is tagged with the display density, which matches the resources
                // passed to BitmapDrawable, so the drawable does not rescale it for density.
                decoded.setDensity(context.resources.displayMetrics.densityDpi)
                var result: Bitmap = decoded
                if (orientation.a || angle > 0) {
                    val matrix = Matrix()
                    val x = decoded.getWidth().toFloat() / 2.0f
                    val y = decoded.getHeight().toFloat() / 2.0f
                    if (orientation.a) {
                        matrix.postScale(-1.0f, 1.0f, x, y)
                    }
                    if (angle > 0) {
                        matrix.postRotate(angle.toFloat(), x, y)
                    }
                    val localTransformedBitmap = RectF(
                        0.0f,
                        0.0f,
                        decoded.getWidth().toFloat(),
                        decoded.getHeight().toFloat()
                    )
                    // Mirroring and rotating about the centre can move the content off the origin.
                    // mapRect finds the transformed bounds, and postTranslate shifts them back to
                    // 0,0.
                    matrix.mapRect(localTransformedBitmap)
                    if (localTransformedBitmap.left != 0.0f || localTransformedBitmap.top != 0.0f) {
                        matrix.postTranslate(
                            -localTransformedBitmap.left,
                            -localTransformedBitmap.top
                        )
                    }
                    // A 90 or 270 degree rotation swaps the output width and height, so a 400x300
                    // decode becomes 300x400.
                    val transformed = if (angle != 90 && angle != 270) {
                        Bitmap.createBitmap(
                            decoded.getWidth(),
                            decoded.getHeight(),
                            decoded.getConfig() ?: Bitmap.Config.ARGB_8888
                        )
                    } else {
                        Bitmap.createBitmap(
                            decoded.getHeight(),
                            decoded.getWidth(),
                            decoded.getConfig() ?: Bitmap.Config.ARGB_8888
                        )
                    }
                    Canvas(transformed).drawBitmap(decoded, matrix, p3.m_2.a)
                    // The source bitmap is recycled once it has been drawn, so only the
                    // transformed bitmap is referenced afterwards.
                    decoded.recycle()
                    result = transformed
                }
                val drawable = BitmapDrawable(
                    context.resources,
                    result
                )
                // The flag passed with the drawable is true when the decode was subsampled or
                // density-scaled (inSampleSize 2, for example) and false for a full-size, unscaled
                // decode.
                val sampled = options.inSampleSize > 1 || options.inScaled
                return p3.g_2(drawable, sampled)
            }

            16 -> {
                val viewModel = target as YouViewModel
                // Marks every course visible by copying each one with isVisible = true and storing
                // a new UI state. A course of any other type makes the cast throw.
                val courses = viewModel.getUiState().courses.map { course ->
                    (course as CourseWithSubscriptionCourseId).copy(isVisible = true)
                }
                viewModel.setUiState(viewModel.getUiState().copy(courses = courses))
                return Unit
            }

            2 -> {
                val n = (target as Function0<*>) as () -> Any?
                n.invoke()
                return Unit
            }

            26 -> {
                ((target as BillingRepository).billingClient as BillingClient).endConnection()
                return Unit
            }

            25 -> {
                val info = (target as ServiceHolder).fifth as CountryInfo
                // Prefers countryIso from the phone info, and falls back to the telephony network
                // country code, uppercased with the default locale, only when countryIso is null.
                return info.countryIso ?: info.telephonyManager.networkCountryIso.uppercase(Locale.getDefault())
            }

            5 -> {
                val viewModel = target as LoginViewModel
                return viewModel.countryRepository.getDistinctItems()
            }

            12 -> {
                val ch = target as ChoseSubscription
                // Computes how much lower the yearly price is than the monthly one, as a
                // percentage. For example, prices of 60 and 100 give a fraction of 0.4, so 40.0 is
                // converted by D7.a_2.O and suffixed with %.
                val num = (1.0f - ch.yearlySubscription.priceLazy.value / ch.monthlySubscription.priceLazy.value) * 100.0f
                return D7.a_2.O(num).toString() + "%"
            }

            11 -> {
                // The event is tracked before the callback runs. If TrackerManager has no tracker,
                // the branch throws and the callback is never invoked.
                val event = AnalyticsEvent("skip_subscription")
                val tracker = TrackerManager.tracker
                if (tracker == null) throw IllegalStateException("TrackerManager has not yer been initialized.")
                tracker.track(event)
                val callback = target as ScreenCallback
                callback.invoke()
                return Unit
            }

            4 -> {
                val fn = target as Function1<Any?, Unit>
                // The function is called with null as its only argument.
                fn.invoke(null)
                return Unit
            }

            else -> {
                (target as SubscriptionInfo).run {
                    // Returns a monthly price. A MONTHLY recurrence returns getPriceAmount
                    // unchanged, and any other recurrence divides it by recurrence.monthCount, so
                    // 120 over 12 months gives 10.
                    return if (this.recurrence == RecurrenceMode.MONTHLY) getPriceAmount() else getPriceAmount() / this.recurrence.monthCount
                }
            }
        }
    }
}
