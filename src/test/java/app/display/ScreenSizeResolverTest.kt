/*
 * Checks that `ScreenSizeResolver` returns a square `Size` whose two sides both equal the
 * display's longer side in pixels. It uses a 360×640 dp screen at mdpi, where one dp is one pixel.
 */
package app.display

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ScreenSizeResolverTest {
    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    fun resolvesSquareOfLargerDisplaySide() {
        val resolver = ScreenSizeResolver(RuntimeEnvironment.getApplication())
        // `resolve` gets an empty `Continuation` and its `Size` is read straight from the return
        // value.
        val size = resolver.resolve(Continuation(EmptyCoroutineContext) {})
        // At mdpi the longer side, 640 dp, is 640 px, and both sides are 640 even though the width
        // is only 360.
        assertEquals(Size(BinderStub(640), BinderStub(640)), size)
    }
}
