package com.iamviva.app

import android.content.ComponentName
import api.SessionService
import app.di.AppComponent
import com.iamviva.app.player.PlayerService
import converter.JsonConverterFactory
import inject.Provider
import media.MediaControllerBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rest.RetrofitBuilder

// The start: the manifest's application builds the graph, whose holders each build their service once.
@RunWith(RobolectricTestRunner::class)
class VivaAppTest {
    private val app = RuntimeEnvironment.getApplication() as VivaApp

    @Test
    fun startsAndBuildsEveryServiceOnceFromItsGraph() {
        assertEquals(app.getString(R.string.base_url), RetrofitBuilder.baseUrl)
        val holders = AppComponent::class.java.declaredFields.filter { Provider::class.java.isAssignableFrom(it.type) }
        assertEquals(25, holders.size)
        for (field in holders) {
            field.isAccessible = true
            val holder = field.get(app.component) as Provider<*>
            assertSame(field.name, holder.get(), holder.get())
        }
        // Holder names that differ from what their ids build.
        assertTrue(app.component.sessionHolder.get() is JsonConverterFactory)
        assertTrue(app.component.phoneInfoServiceHolder.get() is SessionService)
        // The media controller connects to the session service the manifest declares.
        val token = (app.component.mediaControllerHolder.get() as MediaControllerBuilder).token
        assertEquals(ComponentName(app, PlayerService::class.java), token.componentName)
        app.packageManager.getServiceInfo(token.componentName, 0)
    }
}
