/*
 * Tests three helpers of AnimationHelpers: choosing the closest FontInfo for a requested style,
 * completing a task from a Status, and looking up serializers by Kotlin type. The font test needs
 * an instance, so it subclasses AnimationHelpers with both typeface factories returning null and
 * calls only findClosestFont. The other two helpers are called through the class.
 */
package app.util

import android.graphics.Typeface
import androidx.core.provider.FontsContractCompat.FontInfo
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class AnimationHelpersTest {
    /** A weight step costs twice a wrong slant; on a tie the first font wins. */
    @Test
    fun closestFontWeighsWeightOverSlant() {
        val helpers = object : AnimationHelpers() {
            override fun createFromFontInfo(context: android.content.Context, fonts: Array<FontInfo>, style: Int) = null
            override fun createFromFontFamily(
                context: android.content.Context,
                family: androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry,
                resources: android.content.res.Resources?,
                style: Int
            ) = null
        }
        val uprightBold = FontInfo(700, false)
        val italicSemiBold = FontInfo(600, true)
        // BOLD_ITALIC asks for 700 italic. The upright bold misses only the slant, while the
        // italic semibold misses by one weight step of 100, which costs twice as much.
        assertSame(uprightBold, helpers.findClosestFont(arrayOf(italicSemiBold, uprightBold), Typeface.BOLD_ITALIC))
        val regular = FontInfo(400, false)
        // Two equal 400 upright fonts tie, and the first one in the array is returned.
        assertSame(regular, helpers.findClosestFont(arrayOf(regular, FontInfo(400, false)), Typeface.NORMAL))
        // An empty array gives null.
        assertNull(helpers.findClosestFont(emptyArray(), Typeface.NORMAL))
    }

    @Test
    fun failedStatusesFailTheTaskResolvableOnlyWithAResolution() {
        val done = TaskCompletionSource<android.os.Parcelable?>()
        // With Status(0) the task completes without any failure.
        AnimationHelpers.completeTask(Status(0), null, done)
        assertTrue(done.failure == null)
        val plain = TaskCompletionSource<android.os.Parcelable?>()
        AnimationHelpers.completeTask(Status(8), null, plain)
        // A failed status with no resolution becomes a plain ApiException, exactly that class.
        assertEquals(ApiException::class.java, plain.failure!!.javaClass)
        val resolvable = TaskCompletionSource<android.os.Parcelable?>()
        // Attaching a PendingIntent as the resolution turns the failure into a
        // ResolvableApiException.
        AnimationHelpers.completeTask(Status(6).apply { resolution = android.app.PendingIntent.getActivity(
            org.robolectric.RuntimeEnvironment.getApplication(), 0, android.content.Intent(), android.app.PendingIntent.FLAG_IMMUTABLE) }, null, resolvable)
        assertTrue(resolvable.failure is ResolvableApiException)
    }

    @Test
    fun serializersAreFoundForClassesAndTheirTypeArguments() {
        val module = EmptySerializersModule()
        // Results are compared by descriptor; here a plain String resolves to its built-in
        // serializer.
        assertEquals(String.serializer().descriptor, AnimationHelpers.serializerOrNull(module, typeOf<String>(), true)!!.descriptor)
        // Type arguments are resolved too, so List<Int> gives a list serializer over Int.
        assertEquals(
            ListSerializer(Int.serializer()).descriptor,
            AnimationHelpers.serializerOrNull(module, typeOf<List<Int>>(), true)!!.descriptor
        )
        // A nullable type gives a serializer whose descriptor is marked nullable.
        assertTrue(AnimationHelpers.serializerOrNull(module, typeOf<String?>(), true)!!.descriptor.isNullable)
    }
}
