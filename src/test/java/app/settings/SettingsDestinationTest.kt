/*
 * Each test signs a user in from the app's start through backend.signInToSettings and ends on the
 * settings screen. Every click is followed by settle, so navigation and network replies complete
 * before the screen is dumped.
 */
package app.settings

import androidx.compose.ui.node.dump
import app.billing.SignedInBackend
import com.iamviva.app.MainActivity
import com.iamviva.app.clickableShowing
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// From the start: a known user signs in by email, goes from the You tab to the settings, and logging out
// or deleting the account leads back to the opening screen; the terms open in the web page.
@RunWith(RobolectricTestRunner::class)
class SettingsDestinationTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    /**
     * Sixty passes of 50 ms simulated time with 50 ms real sleeps, about three seconds in real
     * time.
     */
    private fun settle() = repeat(60) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }

    private fun signedInSettings() = backend.signInToSettings(::settle)

    private fun MainActivity.showsTheOpening() {
        val screen = composition!!.dump()
        // The opening screen's text must be shown and "Log out" must be gone, which proves
        // settings was left.
        assertTrue(screen, screen.contains(getString(2131755246)) && !screen.contains("Log out"))
    }

    @Test
    fun termsOfUseOpenInTheWebPage() {
        val activity = signedInSettings()
        activity.clickableShowing("Terms of use").onClick()
        settle()
        val screen = activity.composition!!.dump()
        // The dump shows TERMS_URL and no longer shows "Log out", so the terms screen has replaced
        // settings.
        assertTrue(screen, screen.contains(TERMS_URL) && !screen.contains("Log out"))
    }

    @Test
    fun logOutLeadsBackToTheOpening() {
        val activity = signedInSettings()
        activity.clickableShowing("Log out").onClick()
        settle()
        activity.showsTheOpening()
    }

    @Test
    fun deletingTheAccountLeadsBackToTheOpening() {
        val activity = signedInSettings()
        activity.clickableShowing("Delete account").onClick()
        settle()
        // Deleting the account needs a second confirmation tap on Delete, with a settle between
        // the two taps.
        activity.clickableShowing("Delete").onClick()
        settle()
        activity.showsTheOpening()
    }
}
