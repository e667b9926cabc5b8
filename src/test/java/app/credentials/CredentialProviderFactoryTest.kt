/*
 * Tests how CredentialProviderFactory picks a credential provider from provider class names
 * declared in service metadata. A provider is chosen only when exactly one distinct declared class
 * can be built and reports itself available. The file also covers font loading through the factory
 * and the graph's need for a context. declare registers one service per name through the
 * Robolectric package manager, so each test sets up its own declarations before building a
 * factory.
 */
package app.credentials

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.credentials.CredentialProvider
import app.fonts.FontSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AvailableProvider(val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true
}

class OtherAvailableProvider(val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = true
}

class UnavailableProvider(val context: Context) : CredentialProvider {
    override fun isAvailableOnDevice() = false
}

@RunWith(RobolectricTestRunner::class)
class CredentialProviderFactoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Each name goes into a separate service entry under the androidx credential provider metadata
     * key; a null name stores a null value under that key.
     */
    private fun declare(vararg providers: String?) {
        val pm = shadowOf(context.packageManager)
        providers.forEachIndexed { i, provider ->
            pm.addOrUpdateService(ServiceInfo().apply {
                packageName = context.packageName
                name = "Service$i"
                metaData = Bundle().apply { putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", provider) }
            })
        }
    }

    @Test
    fun picksTheOneAvailableDeclaredProvider() {
        // Two entries name the same available class, and the rest are an unavailable provider, a
        // class that does not exist and null. Only the available class survives, and the duplicate
        // still counts as one provider.
        declare(
            AvailableProvider::class.java.name, AvailableProvider::class.java.name,
            UnavailableProvider::class.java.name, "no.such.Provider", null
        )
        val provider = CredentialProviderFactory(context, 5).findCredentialProvider()
        assertTrue(provider is AvailableProvider)
        // The chosen provider is built with the factory's own context, not a copy or wrapper of
        // it.
        assertSame(context, (provider as AvailableProvider).context)
        // On API 35 the system credential service is there, and its provider comes first.
        assertTrue(CredentialProviderFactory.findProvider(CredentialProviderFactory(context, 5)) is v1.m_2)
    }

    @Test
    fun twoAvailableProvidersOrNoneGiveNull() {
        // With nothing declared there is no candidate. Two different available classes are
        // ambiguous, so the factory returns null there too.
        assertNull(CredentialProviderFactory(context, 0).findCredentialProvider())
        declare(AvailableProvider::class.java.name, OtherAvailableProvider::class.java.name)
        assertNull(CredentialProviderFactory(context, 0).findCredentialProvider())
    }

    @Test
    fun fontLoadsFailByStrategyOrRestrictedContext() {
        val factory = CredentialProviderFactory(context, 5)
        try {
            // Strategy 2 is refused as unsupported, while an unrecognised strategy is rejected as
            // an invalid argument whose message carries the value.
            factory.loadFont(FontSource(1, loadingStrategy = 2))
            fail()
        } catch (e: UnsupportedOperationException) {
        }
        try {
            factory.loadFont(FontSource(1, loadingStrategy = 7))
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("Unknown loading type Invalid(value=7)", e.message)
        }
        // Under strategy 1 this id gives null instead of throwing.
        assertNull(factory.loadFont(FontSource(0x7f000000, loadingStrategy = 1)))
        val restricted = object : ContextWrapper(context) {
            override fun isRestricted() = true
        }
        try {
            // A restricted context makes the async load fail with an IllegalStateException whose
            // message ends in the reason code.
            runBlocking { CredentialProviderFactory(restricted, 5).loadFontAsync(FontSource(1)) }
            fail()
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!.endsWith("(reason=-4)"))
        }
    }

    @Test(expected = IllegalStateException::class)
    fun graphNeedsAContext() {
        // The no-argument constructor leaves the factory without a context, and createGraph
        // refuses to run without one.
        CredentialProviderFactory().createGraph()
    }
}
