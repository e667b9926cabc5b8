package com.iamviva.app

import androidx.compose.foundation.ClickableElement
import androidx.compose.foundation.text.TextElement
import androidx.compose.ui.elements
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.dump
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The start: the splash, then the opening screen with its sign-in choices and the terms and privacy links;
// a choice plays the opening's animation, then leads on to the login form.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun splashThenOpeningScreenThenLogin() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val screen = activity.composition!!.dump()
        for (id in listOf(2131755246, 2131755248, 2131755360, 2131755358)) {
            assertTrue(activity.getString(id), screen.contains(activity.getString(id)))
        }
        val email = activity.getString(2131755246)
        activity.composition!!.nodes().flatMap { (it as LayoutNode).flatten() }
            .first { node -> node.children.any { child -> child.modifier.elements.any { it is TextElement && it.text == email } } }
            .modifier.elements.filterIsInstance<ClickableElement>().first().onClick()
        repeat(40) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50) }
        val login = activity.composition!!.dump()
        assertTrue(login, login.contains("[field \"\"]") && !login.contains(email))
    }
}
