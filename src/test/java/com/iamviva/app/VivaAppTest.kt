/*
 * Checks the application object that Robolectric creates: its REST base URL equals the base_url
 * string, the component's holders give the expected types, and the media controller's token names
 * PlayerService.
 */
package com.iamviva.app

import android.content.ComponentName
import api.SessionService
import com.iamviva.app.player.PlayerService
import converter.JsonConverterFactory
import media.MediaControllerBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rest.RetrofitBuilder

// The start: the manifest's application builds the graph the app's services come from.
@RunWith(RobolectricTestRunner::class)
class VivaAppTest {
    private val app = RuntimeEnvironment.getApplication() as VivaApp

    @Test
    fun startsAndBuildsItsGraph() {
        assertEquals(app.getString(R.string.base_url), RetrofitBuilder.baseUrl)
        // Holder names that differ from what their ids build.
        assertTrue(app.component.sessionHolder.get() is JsonConverterFactory)
        assertTrue(app.component.phoneInfoServiceHolder.get() is SessionService)
        // The media controller connects to the session service the manifest declares.
        val token = (app.component.mediaControllerHolder.get() as MediaControllerBuilder).token
        assertEquals(ComponentName(app, PlayerService::class.java), token.componentName)
        // getServiceInfo throws NameNotFoundException for a component the package does not
        // declare, so this line fails the test unless the manifest lists PlayerService.
        app.packageManager.getServiceInfo(token.componentName, 0)
    }
}
