/*
 * Tests a helper that computes AES-CMAC tags, builds CMAC key parameters and keys, and also
 * requests the notification permission. The CMAC tests compare subkeys and tags for messages of 0,
 * 16, 40 and 64 bytes, cut tags to a shorter length, and reject sizes that AES does not use. The
 * key tests check the output prefix and when an id is required for each variant. The permission
 * test records launched requests and analytics events, and reads the next allowed request time
 * from preferences.
 */
package app.cmac

import analytics.TrackerManager
import analytics.recordEvents
import analytics.api.AnalyticsEvent
import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.navigation.NavHostController
import binary.KeyBytes
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import keys.KeyMaterial
import mac.Variant
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesHolder

@RunWith(RobolectricTestRunner::class)
class CmacNetworkHelperTest {
    /**
     * Drops spaces, then reads two hex digits per byte, so long values can be written in spaced
     * groups.
     */
    private fun hex(s: String) = s.replace(" ", "").chunked(2).map { it.toInt(16).toByte() }.toByteArray()

    /**
     * Four 16-byte blocks, 64 bytes in all; the tests also use its first 16 and first 40 bytes.
     */
    private val message = hex("6bc1bee22e409f96e93d7e117393172a ae2d8a571e03ac9c9eb76fac45af8e51 30c81c46a35ce411e5fbc1191a0a52ef f69f2445df4f9b17ad2b417be66c3710")

    // RFC 4493, section 4: the subkeys and the tags of examples 1 to 4.
    @Test
    fun aesCmacGivesTheRfc4493TestVectors() {
        val cmac = CmacNetworkHelper(hex("2b7e151628aed2a6abf7158809cf4f3c"))
        // The constructor derives both subkeys at once; they are readable through store and
        // callback before any tag is computed.
        assertArrayEquals(hex("fbeed618357133667c85e08f7236a8de"), cmac.store as ByteArray)
        assertArrayEquals(hex("f7ddac306ae266ccf90bc11ee46d513b"), cmac.callback as ByteArray)
        assertArrayEquals(hex("bb1d6929e95937287fa37d129b756746"), cmac.computeAesCmac(16, ByteArray(0)))
        assertArrayEquals(hex("070a16b46b4d4144f79bdd9dd04a287c"), cmac.computeAesCmac(16, message.copyOf(16)))
        // compute takes the message first and the tag length second, the reverse of
        // computeAesCmac; 40 bytes end in a partial block.
        assertArrayEquals(hex("dfa66747de9ae63030ca32611497c827"), cmac.compute(message.copyOf(40), 16))
        assertArrayEquals(hex("51f0bebf7e3b9d92fc49741779363cfe"), cmac.computeAesCmac(16, message))
    }

    @Test
    fun aTagIsCutToItsLengthAndAKeyMustBeAesSized() {
        val cmac = CmacNetworkHelper(hex("2b7e151628aed2a6abf7158809cf4f3c"))
        // An 8-byte tag is the first 8 bytes of the full tag for the same message, while 17
        // exceeds the 16-byte block and throws.
        assertArrayEquals(hex("51f0bebf7e3b9d92"), cmac.computeAesCmac(8, message))
        assertThrows(InvalidAlgorithmParameterException::class.java) { cmac.computeAesCmac(17, message) }
        // A 20-byte key throws, and setKeySize(24) is reported as 192 bits, so sizes are passed in
        // bytes and reported in bits.
        assertThrows(InvalidAlgorithmParameterException::class.java) { CmacNetworkHelper(ByteArray(20)) }
        assertEquals("Invalid key size 192; only 128-bit and 256-bit AES keys are supported",
            assertThrows(InvalidAlgorithmParameterException::class.java) { CmacNetworkHelper().setKeySize(24) }.message)
    }

    @Test
    fun aCmacKeyCarriesItsOutputPrefixAndNeedsAnIdExactlyWhenItHasOne() {
        // Building parameters without a variant fails with the message "variant not set".
        assertEquals("variant not set", assertThrows(GeneralSecurityException::class.java) { CmacNetworkHelper(32, 16, null).buildAesCmacParameters() }.message)
        val tink = CmacNetworkHelper(32, 16, Variant.CMAC_TINK).buildAesCmacParameters()
        val material = KeyMaterial(KeyBytes.copyFrom(ByteArray(32)))
        // With the prefixed variant the key needs an id, which goes into its output prefix; a null
        // id is refused.
        assertEquals(KeyBytes.copyFrom(hex("0100000105")), CmacNetworkHelper(tink, material, 261).buildAesCmacKey().outputPrefix)
        assertThrows(GeneralSecurityException::class.java) { CmacNetworkHelper(tink, material, null).buildAesCmacKey() }
        // The no-prefix variant refuses any id, and a 16-byte key material fails against
        // parameters built for 32 bytes.
        val raw = CmacNetworkHelper(32, 16, Variant.CMAC_NO_PREFIX).buildAesCmacParameters()
        assertThrows(GeneralSecurityException::class.java) { CmacNetworkHelper(raw, material, 5).buildAesCmacKey() }
        assertThrows(GeneralSecurityException::class.java) { CmacNetworkHelper(raw, KeyMaterial(KeyBytes.copyFrom(ByteArray(16))), null).buildAesCmacKey() }
    }

    // Today's notification permission request: asked while not held, again three days after a refusal.
    @Test
    fun notificationPermissionIsAskedAgainThreeDaysAfterARefusal() {
        val app = RuntimeEnvironment.getApplication()
        val events = ArrayList<AnalyticsEvent>()
        // recordEvents routes every analytics event into the list, so the test can expect exactly
        // one event later.
        recordEvents { event -> events.add(event) }
        val asked = ArrayList<String>()
        // The launcher only records the permission strings it is asked to launch; its contract is
        // never read here.
        val launcher = programdetail.ErrorMapper(object : ActivityResultLauncher<String>() {
            override fun launch(input: String) { asked.add(input) }
            override fun unregister() = Unit
            override val contract: ActivityResultContract<String, *> get() = throw UnsupportedOperationException()
        })
        val granted = ArrayList<Boolean>()
        val helper = CmacNetworkHelper(app, PreferencesHolder(app), null)
        helper.requestNotificationPermission(launcher) { granted.add(it) }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked)
        // Reporting a refusal logs is_granted as false and stores the next allowed request time.
        helper.updatePermissionState(false)
        assertEquals(AnalyticsEvent("push_notification_permission", mapOf("is_granted" to "false")), events.single())
        // Asked again right after a refusal, nothing is launched and asked keeps its single entry.
        helper.requestNotificationPermission(launcher) { granted.add(it) }
        assertEquals(1, asked.size)
        val next = PreferencesHolder(app).preferences.value.getLong("next_notification_request", 0)
        // Three days is 259,200,000 ms. The stored time minus now must lie between that and
        // 200,000 ms below it, which allows for the time passed since the refusal.
        assertTrue(next - System.currentTimeMillis() in 259_000_000L..259_200_000L)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Once the permission is held, the callback receives true.
        helper.requestNotificationPermission(launcher) { granted.add(it) }
        assertEquals(listOf(true), granted)
    }
}
