/*
 * Holds three untyped fields, target, store and callback, whose meaning depends on which
 * constructor filled them, and each method casts them to the types it expects. The byte-array
 * constructor prepares an AES key and the two CMAC subkeys that computeAesCmac uses. The
 * ConnectivityManager constructor registers a network callback; updateNetworkState then pushes the
 * online flag into RequestOptions, and shutdown unregisters it. Other methods build Tink-style
 * AES-CMAC and HMAC keys and parameters, merge pointer hit paths into a node tree and dispatch
 * events through it, serialize bodies, cancel scheduled tasks, and drive the
 * notification-permission prompt.
 */
package app.cmac

import kotlinx.serialization.KSerializer
import kotlin.Pair
import kotlin.text.Charsets
import androidx.compose.ui.layout.LayoutCoordinates
import app.ui2.NodeRegistry
import system.RequestOptions
import app.collect.ArrayUtilsKt
import app.util.ViewModelHelpers
import com.google.android.gms.internal.measurement.w1_2
import http.ByteArrayBody
import http.MediaType
import okhttp3.internal.checkOffsetAndCount
import convert.EncodingHolder
import settings.ConfigSettings
import keys.KeyMaterial
import scheduling.TaskRegistry
import collection.ArrayDefaults
import collection.KeyInfo
import collection.ValueBucket
import collection.LongSet
import converter.Sink
import prf.Lifecycle
import prefs.PreferencesHolder
import com.google.crypto.tink.subtle.Validators
import com.google.crypto.tink.subtle.EngineFactory
import network.NetworkCallback
import network.NetworkListener
import binary.KeyBytes
import pointer.Node
import modifier.ModifierNode
import unit.Bounds
import unit.DensityProvider
import okhttp3.MediaType.Companion.toMediaType
import analytics.AnalyticsEvent
import analytics.TrackerManager
import kotlinx.serialization.StringFormat
import androidx.core.content.ContextCompat
import mac.AesCmacKey
import mac.AesCmacParameters
import mac.HmacKey
import mac.HmacParameters
import mac.Variant
import programdetail.ErrorMapper
import selection.MultiTypeHolder
import tasks.Context2
import tasks.TaskHandle
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.google.crypto.tink.subtle.Bytes
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import androidx.compose.ui.graphics.Canvas
import kotlin.math.ceil

/**
 * Calling a method on an instance built by a constructor that stored other types fails with a
 * ClassCastException at the first cast, so each method only works with the constructor or setters
 * that match it.
 */
class CmacNetworkHelper : TaskHandle, Sink, Lifecycle, NetworkListener {
    /**
     * Holds, depending on use, the AES SecretKeySpec, a ConnectivityManager, a Runnable, a
     * MediaType, parameters, a key size, a Context, LayoutCoordinates or a TaskRegistry.
     */
    @JvmField
    var target: Any? = null
    /**
     * Holds, depending on use, subkey K1, RequestOptions, a NodeRegistry, a serializer, key
     * material, a tag size, a preferences holder, ConfigSettings or a task key.
     */
    @JvmField
    var store: Any? = null
    /**
     * Holds, depending on use, subkey K2, the NetworkCallback, a LongSet, an EncodingHolder, an ID
     * requirement, a Variant, a ConfigHolder or a ScheduledFuture.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Stores the three values as given, with no checks; the calling method decides how they are
     * cast.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?) {
        this.target = primary
        this.store = secondary
        this.callback = tertiary
    }

    /**
     * Validates the key length before anything else, so a bad size throws before any cipher is
     * created.
     */
    constructor(bs: ByteArray) {
        Validators.validateAesKeySize(bs.size)
        val secretKeySpec = SecretKeySpec(bs, "AES")
        this.target = secretKeySpec
        if (!w1_2.a(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        val cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        // Mode 1 is Cipher.ENCRYPT_MODE; the same raw AES block encryption is reused per block in
        // computeAesCmac.
        cipher.init(1, secretKeySpec)

        // L = AES(key, zero block)
        val l = cipher.doFinal(ByteArray(16))
        // subkeys K1 and K2 by doubling L
        val k1 = ViewModelHelpers.generateSubkey(l)
        // K1 is XORed into a complete final block and K2, derived from K1, into a padded final
        // block.
        this.store = k1
        this.callback = ViewModelHelpers.generateSubkey(k1)
    }

    /**
     * Only sets up an empty listener list and map next to the runnable; nothing else in this class
     * reads them.
     */
    constructor(runnable: Runnable) {
        this.store = CopyOnWriteArrayList<Any?>()
        this.callback = HashMap<Any?, Any?>()
        this.target = runnable
    }

    /**
     * The callback must be unregistered through shutdown; it receives changes only for networks
     * that offer internet.
     */
    constructor(connectivityManager: ConnectivityManager, options: RequestOptions) {
        this.target = connectivityManager
        this.store = options
        val networkCallback = NetworkCallback(this)
        this.callback = networkCallback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    /**
     * Leaves all three fields null so builders such as buildAesCmacParameters can be filled
     * through setters first.
     */
    constructor()

    override fun hasInternetNetwork(): Boolean {
        val connectivityManager = this.target as ConnectivityManager
        val allNetworks = connectivityManager.allNetworks
        var found = false
        // Returns true as soon as any network reports the internet capability; networks with null
        // capabilities count as offline.
        for (network in allNetworks) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                found = true
                break
            }
        }
        return found
    }

    companion object {
        /**
         * Counts the changed network as online or offline from isAvailable instead of its current
         * capabilities, and any other network from its capabilities; one online network makes the
         * result true.
         */
        @JvmStatic
        fun updateNetworkState(helper: CmacNetworkHelper, network: Network, isAvailable: Boolean) {
            val allNetworks = (helper.target as ConnectivityManager).allNetworks
            var isOnline = false
            for (other in allNetworks) {
                val hasInternet: Boolean
                if (other == network) {
                    hasInternet = isAvailable
                } else {
                    val networkCapabilities = (helper.target as ConnectivityManager).getNetworkCapabilities(other)
                    hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (hasInternet) {
                    isOnline = true
                    break
                }
            }
            val options = helper.store as RequestOptions
            // Locks on the options so the owner check and the write cannot interleave with another
            // update; once the owner reference has been cleared, the options are released instead
            // of updated.
            synchronized(options) {
                if (options.ownerRef.get() != null) {
                    options.isOnline = isOnline
                } else {
                    options.release()
                }
            }
        }
    }

    /**
     * Splits the input into 16-byte blocks, CBC-chains all but the last through AES with a zero
     * start value, XORs the last block, masked with K1 or K2, into the chain, encrypts once more
     * and truncates the tag to outputLength.
     */
    override fun computeAesCmac(outputLength: Int, bs: ByteArray): ByteArray {
        if (outputLength > 16) {
            throw InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes")
        }
        if (!w1_2.a(1)) {
            throw GeneralSecurityException("Can not use AES-CMAC in FIPS-mode.")
        }
        var out = ByteArray(16)
        val cipher = EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding") as Cipher
        cipher.init(1, this.target as SecretKeySpec)
        // For 20 bytes, ceil(20/16) gives 2, so n is 2; an empty input gives 0, raised to 1.
        val rounded = ceil(bs.size.toDouble() / 16.0)
        // At least one block, also for empty input.
        val n = maxOf(a = 1, b = rounded.toInt())
        val x: ByteArray
        // A complete final block, such as the second block of 32 bytes, is XORed with K1 from
        // store in place.
        if (n * 16 == bs.size) {
            x =
                Bytes.xor(bs, (n - 1) * 16, this.store as ByteArray, 0, 16)
        } else {
            val last = bs.copyOfRange(fromIndex = (n - 1) * 16, toIndex = bs.size)
            if (last.size >= 16) {
                throw IllegalArgumentException("x must be smaller than a block.")
            }
            val copyOf = last.copyOf(newSize = 16)
            // Writes the byte 0x80 right after the data, leaving the rest zero; for 20 bytes the
            // 4-byte tail gets it at index 4, and empty input gets it at index 0 before masking
            // with K2.
            copyOf[last.size] = -128
            x = Bytes.xor(copyOf, this.callback as ByteArray)
        }
        // Runs n minus 1 times, so for 20 bytes only block 0 is encrypted here and for a single
        // block nothing is.
        for (block in 0 until n - 1) {
            out = cipher.doFinal(Bytes.xor(out, 0, bs, block * 16, 16))
        }
        // The final block is combined with the chain value and encrypted; copyOf keeps the first
        // outputLength bytes.
        val y = Bytes.xor(x, out)
        return cipher.doFinal(y).copyOf(newSize = outputLength)
    }

    /**
     * Clears the per-pointer hit map, then walks the list of modifier nodes as a path from the
     * registry downward, reusing matching existing children while possible and creating new nodes
     * after the first mismatch; each node on the path is recorded under pointerId.
     */
    fun addAllEntries(pointerId: Long, list: List<*>, prune: Boolean) {
        val registry = this.store as NodeRegistry
        val hits = this.callback as LongSet
        val oldMetadata = hits.metadata
        // Empties the hash set in place, resetting the size, the control bytes, the values and the
        // growth limit, so buckets from an earlier call do not carry over.
        hits.size = 0
        if (oldMetadata != ArrayDefaults.emptyMetadata) {
            ArrayUtilsKt.resetLongs(hits.metadata)
            val groups = hits.metadata
            val capacity = hits.capacity
            // After the reset, sets the control byte at index capacity to all ones.
            groups[capacity shr 3] = groups[capacity shr 3] and (255L shl ((capacity and 7) shl 3)).inv() or (255L shl ((capacity and 7) shl 3))
        }
        ArrayUtilsKt.fillFrom(hits.values, null, 0, hits.capacity)
        hits.growthLimit = ArrayDefaults.loadedCapacity(hits.capacity) - hits.size
        val size = list.size
        // Stays true only while every earlier element matched an existing child; one miss switches
        // to creating nodes for the rest of the path.
        var merging = true
        var parent: NodeRegistry = registry
        for (i in 0 until size) {
            val modifierNode = list[i] as ModifierNode
            val node = run {
                // Scans the current parent's children for one that wraps the same modifier node; a
                // match is marked as in, gets the pointer ID and becomes the next parent.
                if (merging) {
                    val children = parent.children

                    // Inline firstOrNull
                    var found: Node? = null
                    if (children.size > 0) {
                        val content = children.content
                        var j = 0

                        do {
                            val candidate = content[j] as Node

                            if (candidate.modifierNode == modifierNode) {
                                found = candidate
                                break
                            }

                            ++j
                        } while (j < children.size)
                    }

                    if (found != null) {
                        found.isIn = true
                        found.pointerIds.add(pointerId)
                        var bucket: Any? = hits.get(pointerId)

                        if (bucket == null) {
                            bucket = ValueBucket()
                            hits.set(pointerId, bucket)
                        }
                        (bucket as ValueBucket).add(found)
                        return@run found
                    } else {
                        // From here on every remaining element gets a fresh node, even if a later
                        // level would have matched.
                        merging = false
                    }
                }

                val created = Node(modifierNode)
                created.pointerIds.add(pointerId)
                var bucket: Any? = hits.get(pointerId)

                if (bucket == null) {
                    bucket = ValueBucket()
                    hits.set(pointerId, bucket)
                }

                (bucket as ValueBucket).add(created)
                // The new node is attached under the current parent, so the next element nests
                // beneath it.
                parent.children.add(created)
                return@run created
            }
            parent = node
        }
        // When pruning, visits each filled entry of the hit map and lets every top-level node drop
        // pointer IDs that are not backed by that entry's bucket.
        if (prune) {
            val keys = hits.keys
            val values = hits.values
            val metadata = hits.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // Only groups that pass this mask test are scanned slot by slot.
                    if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
                        // Any group before the last gives 8 slots; the last group gives 7, because
                        // its difference with lastGroup is 0 and inverts to a negative number.
                        val count = 8 - (group - lastGroup).inv().ushr(31)
                        for (slot in 0 until count) {
                            // A control byte below 128 marks an occupied slot whose key and bucket
                            // are read; the word shifts one byte per slot.
                            if ((word and 255) < 128) {
                                val index = (group shl 3) + slot
                                val key = keys[index]
                                val valueBucket = values[index] as ValueBucket
                                val children = registry.children
                                if (children.size > 0) {
                                    val content = children.content
                                    var k = 0
                                    do {
                                        (content[k] as Node).removeInvalidPointerIds(key, valueBucket)
                                        ++k
                                    } while (k < children.size)
                                }
                            }
                            word = word shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (group == lastGroup) {
                        break
                    }
                    group++
                }
            }
        }
    }

    /**
     * Encodes the value to a string with the held serializer and format, then returns it as a byte
     * body whose charset comes from the media type.
     */
    override fun serialize(obj: Any?): Any? {
        val holder = this.callback as EncodingHolder
        var mediaType: MediaType? = this.target as MediaType
        val serializer = this.store as KSerializer<Any?>
        val encoded = (holder.factory as StringFormat).encodeToString(serializer, obj)
        var encoding = Charsets.UTF_8
        // With no charset in the media type, UTF-8 is used and "; charset=utf-8" is appended to
        // the media type string.
        val charset = mediaType!!.charset(null)
        if (charset == null) {
            val str = "$mediaType; charset=utf-8"
            mediaType = null
            // If the extended string does not parse, the body is built with a null media type.
            try {
                mediaType = str.toMediaType()
            } catch (e: IllegalArgumentException) {
            }
        } else {
            encoding = charset
        }
        val bytes = encoded.toByteArray(encoding)
        val length = bytes.size
        // Checks the range 0 to length against the array size before the body is built.
        checkOffsetAndCount(bytes.size.toLong(), 0, length.toLong())
        return ByteArrayBody(mediaType, length, bytes)
    }

    /**
     * Needs parameters in target, key material in store, and an ID requirement in callback that is
     * null exactly when the variant is CMAC_NO_PREFIX.
     */
    fun buildAesCmacKey(): AesCmacKey {
        val parameters = this.target as AesCmacParameters?
        if (parameters != null) {
            val material = this.store as KeyMaterial?
            if (material != null) {
                val length = (material.keyBytes as KeyBytes).data.size
                // The key material's byte length must equal the size in the parameters, for
                // example 32 bytes for a 32-byte parameter.
                if (parameters.keySize != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = Variant.CMAC_NO_PREFIX
                val variant = parameters.variant
                val idRequirement = this.callback
                if (variant != noPrefix && idRequirement == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && idRequirement != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val outputPrefix: KeyBytes
                // No-prefix keys get an empty output prefix; the other variants get five bytes.
                if (variant == noPrefix) {
                    outputPrefix = KeyBytes.copyFrom(ByteArray(0))
                } else if (variant == Variant.CMAC_LEGACY || variant == Variant.CMAC_CRUNCHY) {
                    // A zero marker byte and then the ID in ByteBuffer's big-endian order; ID
                    // 0x01020304 gives 00 01 02 03 04, and the Tink variant below gives 01 01 02
                    // 03 04.
                    outputPrefix = KeyBytes.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt((this.callback as Int?)!!.toInt()).array()
                    )
                } else if (variant == Variant.CMAC_TINK) {
                    outputPrefix = KeyBytes.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt((this.callback as Int?)!!.toInt()).array()
                    )
                } else {
                    throw IllegalStateException("Unknown AesCmacParametersParameters.Variant: " + (this.target as AesCmacParameters).variant)
                }
                return AesCmacKey(this.target as AesCmacParameters, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Checks the key size, tag size and variant in that order and names the first one missing in
     * the exception.
     */
    fun buildAesCmacParameters(): AesCmacParameters {
        if (this.target == null) {
            throw GeneralSecurityException("key size not set")
        } else if (this.store == null) {
            throw GeneralSecurityException("tag size not set")
        } else if (this.callback == null) {
            throw GeneralSecurityException("variant not set")
        } else {
            return AesCmacParameters(
                (this.target as Int?)!!.toInt(),
                (this.store as Int?)!!.toInt(),
                (this.callback as Variant?)!!
            )
        }
    }

    /**
     * Follows the same checks and prefix layout as buildAesCmacKey, but with the HMAC parameters
     * and HMAC variants.
     */
    fun buildHmacKey(): HmacKey {
        val parameters = this.target as HmacParameters?
        if (parameters != null) {
            val material = this.store as KeyMaterial?
            if (material != null) {
                val length = (material.keyBytes as KeyBytes).data.size
                if (parameters.keySize != length) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val noPrefix = Variant.HMAC_NO_PREFIX
                val variant = parameters.variant
                val idRequirement = this.callback
                if (variant != noPrefix && idRequirement == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant == noPrefix && idRequirement != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                val outputPrefix: KeyBytes
                if (variant == noPrefix) {
                    outputPrefix = KeyBytes.copyFrom(ByteArray(0))
                } else if (variant == Variant.HMAC_LEGACY || variant == Variant.HMAC_CRUNCHY) {
                    outputPrefix = KeyBytes.copyFrom(
                        ByteBuffer.allocate(5).put(0.toByte()).putInt((this.callback as Int?)!!.toInt()).array()
                    )
                } else if (variant == Variant.HMAC_TINK) {
                    outputPrefix = KeyBytes.copyFrom(
                        ByteBuffer.allocate(5).put(1.toByte()).putInt((this.callback as Int?)!!.toInt()).array()
                    )
                } else {
                    throw IllegalStateException("Unknown HmacParameters.Variant: " + (this.target as HmacParameters).variant)
                }
                return HmacKey(this.target as HmacParameters, outputPrefix)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    /**
     * Returns false without dispatching when buildCache fails; otherwise every top-level node gets
     * the main pass and then the final pass, hits are cleaned up, and the result is true if any
     * pass on any node reported dispatch.
     */
    fun dispatch(event: MultiTypeHolder, isInBounds: Boolean): Boolean {
        val registry = this.store as NodeRegistry
        if (!registry.buildCache(event.primary as KeyInfo, this.target as LayoutCoordinates, event, isInBounds)) {
            return false
        }
        var dispatched = false
        val children = registry.children

        if (children.size > 0) {
            val content = children.content
            var index = 0
            var anyDispatched = false
            // The loop never stops early, so every child gets the event even after one has handled
            // it.
            do {
                val node = content[index] as Node
                if (node.dispatchMainPass(event, isInBounds)) {
                    anyDispatched = true
                }
                ++index
            } while (index < children.size)

            dispatched = anyDispatched
        }

        // Reads the children again after the main pass, so the final pass covers the list as it is
        // now.
        val finalChildren = registry.children
        val finalDispatched = if (finalChildren.size > 0) {
            val content = finalChildren.content
            var index = 0
            var anyDispatched = false
            do {
                val node = content[index] as Node
                if (node.dispatchFinalPass(event)) {
                    anyDispatched = true
                }
                ++index
            } while (index < finalChildren.size)
            anyDispatched
        } else {
            false
        }

        // Runs after both passes, so hit data built by buildCache stays valid for the whole
        // dispatch.
        registry.cleanUpHits(event)
        return finalDispatched || dispatched
    }

    /**
     * These accessors expect callback to be a ConfigHolder and read or write its config directly.
     */
    fun getConfigCValue(): Canvas = (this.callback as ConfigHolder).config.sampleConfig
    fun getConfigAValue(): DensityProvider = (this.callback as ConfigHolder).config.density

    fun getHandler(): ConfigSettings {
        return this.store as ConfigSettings
    }
    
    fun getConfigBValue(): Bounds = (this.callback as ConfigHolder).config.bounds

    fun getTimestamp(): Long = (this.callback as ConfigHolder).config.timestamp

    /**
     * Logs whether notification permission was granted; throws before logging if no tracker is set
     * up, and after a denial stores the time at which to ask again.
     */
    fun updatePermissionState(granted: Boolean) {
        val analyticsEvent = AnalyticsEvent(
            "push_notification_permission",
            mapOf(Pair("is_granted", granted.toString()))
        )

        val tracker = TrackerManager.tracker
            ?: throw IllegalStateException("TrackerManager has not yer been initialized.")
        tracker.track(analyticsEvent)

        if (!granted) {
            val preference = (this.store as PreferencesHolder).preferences.value as SharedPreferences
            val editor = preference.edit()
            // ask again in three days
            editor.putLong("next_notification_request", System.currentTimeMillis() + 259200000L)
            editor.apply()
        }
    }

    /**
     * Removes the task's key from the registry under the lock on its task map, then cancels the
     * future without interrupting a run already in progress.
     */
    override fun cancel(task: Context2) {
        val registry = this.target as TaskRegistry
        val key = this.store as String
        val future = this.callback as ScheduledFuture<*>
        synchronized(registry.tasks) {
            registry.tasks.remove(key)
        }
        future.cancel(false)
    }

    /**
     * Does nothing once need_to_submit_token is false; it defaults to true when unset.
     */
    fun requestNotificationPermission(launcher: ErrorMapper, onGranted: (Boolean) -> Unit) {
        val preferences = (this.store as PreferencesHolder).preferences
        val needToSubmitToken = (preferences.value as SharedPreferences)
            .getBoolean("need_to_submit_token", true)

        if (!needToSubmitToken) return

        // The runtime check applies only from API 33; a result other than 0,
        // PackageManager.PERMISSION_GRANTED, means the permission is missing.
        if (
            Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this.target as Context, "android.permission.POST_NOTIFICATIONS") != 0
        ) {
            if (Build.VERSION.SDK_INT >= 33) {
                val nextNotificationRequest = (preferences.value as SharedPreferences)
                    .getLong("next_notification_request", 0L)

                val currentTime = System.currentTimeMillis()

                // Asks when no next-request time is stored (0) or when that time has passed;
                // otherwise it stays silent until then.
                if (nextNotificationRequest == 0L || currentTime >= nextNotificationRequest) {
                    launcher.dispatch("android.permission.POST_NOTIFICATIONS")
                }
            }
        } else {
            // Below API 33, or when already granted, reports the permission as granted at once.
            onGranted.invoke(true)
        }
    }

    fun setConfigC(value: Canvas) {
        (this.callback as ConfigHolder).config.sampleConfig = value
    }

    fun setConfigA(value: DensityProvider) {
        (this.callback as ConfigHolder).config.density = value
    }

    /**
     * Expects an instance from the ConnectivityManager constructor; it stops the updates that
     * updateNetworkState handles.
     */
    override fun shutdown() {
        (this.target as ConnectivityManager).unregisterNetworkCallback(this.callback as NetworkCallback)
    }

    fun setHandler(handler: ConfigSettings) {
        this.store = handler
    }

    /**
     * Accepts only 16 or 32 bytes; a size of 24 is rejected with a message showing 192 bits.
     */
    fun setKeySize(keySize: Int) {
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                (String.format(
                    "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    keySize * 8
                ))
            )
        } else {
            this.target = keySize
        }
    }

    fun setConfigB(value: Bounds) {
        (this.callback as ConfigHolder).config.bounds = value
    }

    fun setTimestamp(value: Long) {
        (this.callback as ConfigHolder).config.timestamp = value
    }
}
