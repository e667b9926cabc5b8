/*
 * Runs MainActivity against a local BackendServer loaded from a stub data file, with the REST base
 * URL pointed at its port before the activity is built. Each test taps labels or types into the
 * first field, lets the looper and the network run, and asserts on the text dump of the
 * composition. Codes the server sent are read back from it by email address or phone number.
 */
package com.iamviva.app

import android.Manifest
import android.accounts.Account
import android.accounts.AccountManager
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.TextInputElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.dump
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.PreferencesHolder
import rest.RetrofitBuilder
import server.BackendServer
import java.io.File
import java.util.concurrent.TimeUnit

// The start: the splash, then the opening screen with its sign-in choices and the terms and privacy links;
// a choice plays the opening's animation, then leads on.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = BackendServer(File("stubs/server/data.json"), 0)
    private lateinit var activity: ComponentActivity

    @Before
    fun start() {
        server.start()
        RetrofitBuilder.baseUrl = "http://127.0.0.1:${server.port}/"
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of looper time lets the splash give way to the opening screen before any test
        // looks at it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @After
    fun stopServer() = server.stop()

    private fun screen() = activity.composition!!.dump()

    // Taps the click handler around the text, then lets the network and the animation finish.
    private fun tap(text: String) {
        activity.clickableShowing(text).onClick()
        // Sixty slices of 50 ms looper time, each followed by a 50 ms sleep, give about six
        // seconds of settling.
        repeat(60) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
    }

    // Types into the first field, as the keyboard would.
    private fun type(text: String) {
        // Takes the first text input in tree order whether or not it is enabled, then settles for
        // the same six seconds.
        activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
            .firstNotNullOf { node -> node.modifier.elements.filterIsInstance<TextInputElement>().firstOrNull() }.type(text)
        repeat(60) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
    }

    @Test
    fun splashThenOpeningThenEmailAndAResentCodeLeadANewUserToTheQuiz() {
        // The numeric ids are looked up like the named ones; all five labels must be on the
        // opening screen, and each label is its own failure message.
        for (id in listOf(2131755247, 2131755246, 2131755248, R.string.opening_terms, R.string.opening_privacy)) {
            assertTrue(activity.getString(id), screen().contains(activity.getString(id)))
        }
        // The notification permission is asked for at once; a refusal puts the next request off.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The stored time is compared with the clock after the answer, so any value later than now
        // passes; a missing key reads as 0 and fails.
        assertTrue(PreferencesHolder(activity).preferences.value.getLong("next_notification_request", 0) > System.currentTimeMillis())
        tap(activity.getString(2131755246))
        assertTrue(screen(), screen().contains("[field \"\"]") && !screen().contains(activity.getString(2131755246)))
        type("new@mail.test")
        tap("Continue")
        // The code first sent is kept so that, after Resend and Confirm, the check can see that
        // the server sent a different one.
        val first = server.lastCode("new@mail.test")!!
        tap("Resend")
        tap("Confirm")
        assertTrue(screen(), server.lastCode("new@mail.test") != first && !screen().contains("Send the code to your email again?"))
        // Typing the latest code signs the new user in, and the Previous label shows that the quiz
        // was reached.
        type(server.lastCode("new@mail.test")!!)
        assertTrue(screen(), screen().contains("Previous"))
    }

    // The login form's first-commit body (ScreenContent2's kind 4): switched to phone, a country from the picker's sheet,
    // its mask, and the code asked for in international form.
    @Test
    fun phoneWithACountryFromThePickerAsksForTheCode() {
        tap(activity.getString(2131755246))
        tap(activity.getString(R.string.opening_sign_in_phone))
        assertTrue(screen(), listOf("🇩🇪", "151 12345678", activity.getString(R.string.opening_sign_in_email)).all { screen().contains(it) })
        tap("🇩🇪")
        tap("FRANCE +33")
        // The picked country's flag replaces the German one and no BottomSheet is left in the
        // dump, so the sheet closed.
        assertTrue(screen(), screen().contains("🇫🇷") && !screen().contains("BottomSheet"))
        type("612345678")
        assertTrue(screen(), screen().contains("[field \"6 12 34 56 78\"]"))
        tap("Continue")
        // The code is stored under +33612345678, the country code joined to the digits typed.
        assertTrue(screen(), server.lastCode("+33612345678") != null && screen().contains("Resend"))
    }

    @Test
    fun googleTakesANewUserOnToTheQuiz() {
        shadowOf(AccountManager.get(activity)).addAccount(Account("ana@gmail.com", "com.google"))
        tap(activity.getString(2131755247))
        assertTrue(screen(), screen().contains("Previous") && !screen().contains(activity.getString(2131755247)))
    }

    @Test
    fun googleWithNoAccountStaysOnTheOpening() {
        tap(activity.getString(2131755247))
        // With no account on the device the opening stays and no progress indicator is left
        // showing.
        assertTrue(screen(), screen().contains(activity.getString(2131755247)) && !screen().contains("Progress"))
    }
}
