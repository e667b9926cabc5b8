package com.iamviva.app

import androidx.compose.ui.node.dump
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// The start: the splash, then the opening screen with its sign-in choices and the terms and privacy links.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun splashThenOpeningScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        val screen = activity.composition!!.dump()
        // Google, email and phone sign-in buttons, and the links line.
        for (id in listOf(2131755247, 2131755246, 2131755248, 2131755360, 2131755358)) {
            assertTrue(activity.getString(id), screen.contains(activity.getString(id)))
        }
    }
}
