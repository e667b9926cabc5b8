package com.iamviva.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun readsResources() {
        assertEquals("Viva", RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
