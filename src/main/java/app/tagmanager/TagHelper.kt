/*
 * Implements several unrelated callback interfaces in one class, and the constructor's type value
 * picks the branch taken in getFlagValue and checkVersion. The larger methods do five jobs: turn
 * JSON bytes into a LoadResult holding a parsed resource container and optional runtime values;
 * map a font weight to a sans-serif family, with fallbacks through createTypeface; convert
 * SavedEntry to and from an eight-item list; serialise caption items into marshalled Parcel bytes;
 * and build an encoded query URL. The remaining overrides are fixed stubs: empty listeners, a null
 * lookup and a subtitle factory that supports no format.
 */
package app.tagmanager

import components.DependencyContainer
import components.DependencyFactory

import subtitles.CueParser
import subtitles.ParserFactory

import app.account.Packing

import app.credentials.ContainerParseException
import app.credentials.FunctionCall
import app.credentials.LoadResult
import app.credentials.ResourceContainer
import app.credentials.ResourceUtil
import app.credentials.TypedValue

import fonts.BaseResponseCompanion
import fonts.FontWeight
import fonts.GenericFamily
import fonts.TypefaceResolver

import media.TrackFormat

import resource.ApiRepository

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel

import app.observe.ContainerOptions

import state.SaveScope
import state.StateSaver

import lists.ItemList

import captions.CaptionItem
import collection.CompactMap
import flags.FlagSource
import listeners.MessageListener
import listeners.ValueLookup
import model.SavedEntry
import modules.ModuleSelector
import modules.ModuleVersions
import modules.VersionChoice
import runtime.RuntimeConfig
import transform.ValueMapper
import typography.TypefaceStyles
import checks.Assert as Checks

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.play_billing.i2_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import java.io.ByteArrayOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The type value selects behaviour. The no-argument constructor uses 1, which falls into the else
 * branch of getFlagValue and the non-2 branch of checkVersion.
 */
class TagHelper(val type:Int)
    : ModuleSelector, DependencyFactory, StateSaver, ParserFactory, FlagSource, ValueMapper,
    BaseResponseCompanion, TypefaceResolver, MessageListener, ValueLookup {

    constructor() : this(1) {
        CompactMap<Any?, Any?>(0)
        HashMap<Any?, Any?>()
    }

    /**
     * Messages and warnings are ignored.
     */
    override fun onMessage(str: String?) {
    }

    override fun onWarning(str: String?) {
    }

    /**
     * Always returns null whatever the keys, so callers never get a value from this lookup.
     */
    override fun lookup(a: String?, b: String?): String? {
        return null
    }

    /**
     * Each type from 20 to 28 reads one fixed pair of accessors, and any other type, including the
     * default 1, uses the else pair. The result of the first get() call is discarded. Only the
     * second value is returned, cast to Boolean, so a non-Boolean value throws ClassCastException.
     */
    override fun getFlagValue(): Any {
        return when (type) {
            20 -> {
                Z3_2.u.get()
                b4_2.h.a() as Boolean
            }
            21 -> {
                Z3_2.u.get()
                b4_2.j.a() as Boolean
            }
            22 -> {
                Z3_2.u.get()
                b4_2.e.a() as Boolean
            }
            23 -> {
                Z3_2.u.get()
                b4_2.a.a() as Boolean
            }
            24 -> {
                Z3_2.u.get()
                b4_2.k.a() as Boolean
            }
            25 -> {
                d3_2.u.get()
                f3_2.c.a() as Boolean
            }
            26 -> {
                j3_2.u.get()
                l3_2.b.a() as Boolean
            }
            27 -> {
                j3_2.u.get()
                l3_2.c.a() as Boolean
            }
            28 -> {
                H3_2.u.get()
                J3_2.b.a() as Boolean
            }
            else -> {
                p3_2.u.get()
                r3_2.a.a() as Boolean
            }
        }
    }

    /**
     * Both branches read the versions the same way and differ only when the two are equal and not
     * both zero. With 0 and 0, selection is 0. For type 2, local 3 and remote 3 give -1, while
     * local 2 and remote 5 give 1. For any other type, local 3 and remote 3 give 1, and only a
     * remote strictly below local gives -1.
     */
    override fun checkVersion(

        context: Context?,
        versionCode: String?,
        behalfPackage: ModuleVersions
    ): VersionChoice {

        if(type!= 2) {
            val result = VersionChoice()
            result.localVersion = behalfPackage.getLocalVersion(context, versionCode)
            result.remoteVersion = behalfPackage.getRemoteVersion(context, versionCode, true)
            var a: Int
            if (result.localVersion == 0 && result.remoteVersion == 0) {
                a = 0
            } else {
                a = if (result.remoteVersion < result.localVersion) -1 else 1
            }
            result.selection = a
            return result
        }
        else {
            val result = VersionChoice()
            result.localVersion = behalfPackage.getLocalVersion(context, versionCode)
            result.remoteVersion = behalfPackage.getRemoteVersion(context, versionCode, true)
            var a: Int
            if (result.localVersion == 0 && result.remoteVersion == 0) {
                a = 0
            } else {
                a = if (result.localVersion >= result.remoteVersion) -1 else 1
            }
            result.selection = a
            return result
        }
    }

    /**
     * Casts the input to i2_2 and returns the result of b(); any other input type throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any {
        return (input as i2_2).b()
    }

    /**
     * Passes a null family, so createTypeface returns Typeface.DEFAULT or the default face for the
     * derived style.
     */
    override fun getTypeface(style: Int, weight: FontWeight): Typeface? {
        return createTypeface(null, weight, style)
    }

    /**
     * Weight is bucketed by hundreds: 100 gives class 1 and thin, 300 gives light, 500 gives
     * medium, 650 gives class 6 and plain sans-serif, and 900 gives black. A negative class or one
     * above 10 falls to sans-serif.
     */
    override fun findTypeface(basicEditText: GenericFamily, weight: FontWeight, style: Int): Typeface? {
        val family: String
        val weightClass = weight.value / 100
        family = if (weightClass >= 0 && weightClass < 2) {
            "sans-serif-thin"
        } else if (weightClass in 2..3) {
            "sans-serif-light"
        } else if (weightClass == 4) {
            "sans-serif"
        } else if (weightClass == 5) {
            "sans-serif-medium"
        } else if (weightClass in 6..7) {
            "sans-serif"
        } else if (weightClass in 8..10) {
            "sans-serif-black"
        } else {
            "sans-serif"
        }
        val typeface = if (family.isNotEmpty()) {


            val typeface2 = createTypeface(family, weight, style)
            // The style int is converted with TypefaceStyles, so the default-face comparison uses
            // the same Android style as the named face.
            val typeface3 = Typeface.create(
                Typeface.DEFAULT,
                TypefaceStyles.toAndroidStyle(style, weight)
            )

            // A named family that resolves to a default typeface is treated as unavailable
            if (typeface2 == typeface3 || typeface2 == createTypeface(
                    null,
                    weight,
                    style
                )
            ) {
                null
            } else {
                typeface2
            }

        } else {
            null
        }
        // A rejected family ends with sans-serif built through createTypeface, which returns a
        // non-null Typeface, so this method does not return null.
        return typeface?: createTypeface("sans-serif", weight, style)
    }

    /**
     * Expects the eight-item order written by toList: id, name, label, offset high and low, size
     * high and low, timestamp. Items 3 and 4, and items 5 and 6, go into Packing.packInts in high,
     * low order. A shorter list throws IndexOutOfBoundsException, and wrong element types throw
     * ClassCastException.
     */
    override fun fromList(values: Any?): Any {
        val list: List<Any> = values as List<Any>
        return SavedEntry(
            list[0] as Int, list[1] as String,
            list[2] as String, Packing.packInts(list[3] as Int, list[4] as Int),
            Packing.packInts(list[5] as Int, list[6] as Int), list[7] as Long
        )
    }

    /**
     * Fixed values: every format gets level 1 and the track type is 2, while isSupported always
     * answers false.
     */
    override fun getSupportLevel(format: TrackFormat): Int {
        return 1
    }

    override fun getTrackType(): Int {
        return 2
    }

    override fun isSupported(format: TrackFormat): Boolean {
        return false
    }

    /**
     * Callers should check isSupported first, because this always throws IllegalStateException.
     */
    override fun createParser(format: TrackFormat): CueParser {
        throw IllegalStateException("This SubtitleParser.Factory doesn't support any formats.")


    }

    /**
     * Hands the container to AnalyticsConnectorRegistrar and returns whatever that call builds.
     */
    override fun getComponents(x: DependencyContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(x)
    }

    /**
     * Example: offset 0x0000000100000002 becomes 1 and 2. A low half above Int.MAX_VALUE turns
     * negative in toInt but keeps its 32 bits.
     */
    override fun toList(scope: SaveScope, value: Any?): Any {
        val entry: SavedEntry = value as SavedEntry

        // Each packed long is stored as its high and low int
        return listOf(
            entry.id, entry.name, entry.label, (entry.offset shr 32).toInt(),
            (entry.offset and 0xffffffffL).toInt(), (entry.size shr 32).toInt(),
            (entry.size and 0xffffffffL).toInt(), entry.timestamp
        )
    }

    /**
     * Decodes the bytes as UTF-8 JSON twice, first for the required resource map and then for the
     * optional runtime array. Every JSONException becomes a corrupted-data error. Every
     * ContainerParseException raised inside, such as a missing resource map, is replaced by a
     * generic invalid-data one, so the inner message is lost.
     */
    @Throws(ContainerParseException::class)
    fun loadResource(bs: ByteArray?): LoadResult {
        // Null and empty input fail before any JSON work.
        if (bs == null) {
            throw ContainerParseException("Cannot parse a null byte[]")
        } else if (bs.size == 0) {
            throw ContainerParseException("Cannot parse a 0 length byte[]")
        }
        var resource: ApiRepository? = null

        try {
            val jsonResource = String(bs)
            val json = JSONObject(jsonResource)
            // Indexing throws JSONException when the key is absent, which surfaces as corrupted
            // data; a present value that is not an object gives the invalid-data error instead.
            val obj = json["resource"]
            if (obj !is JSONObject) {
                throw ContainerParseException("Resource map not found")
            } else {
                val resourceJSON = obj as JSONObject
                val functions: MutableList<Any?> = ArrayList<Any?>()
                val macros: MutableMap<String, FunctionCall> = HashMap<String, FunctionCall>()
                // optString yields a default rather than failing when version is missing, whereas
                // macros, tags, predicates and rules use getJSONArray and are all required.
                val version = resourceJSON.optString("version")
                val jsonMacros = resourceJSON.getJSONArray("macros")
                val macroInstances: MutableList<String> = ArrayList<String>()

                // Macro instance names are gathered first, so the same list is handed to every
                // parseFunctions call below, including the one over the macros themselves.
                for (i in 0 until jsonMacros.length()) {
                    macroInstances.add(
                        jsonMacros.getJSONObject(i).getString("instance_name")
                    )
                }

                val tags =
                    ResourceUtil.parseFunctions(resourceJSON.getJSONArray("tags"), macroInstances)
                val predicates = ResourceUtil.parseFunctions(
                    resourceJSON.getJSONArray("predicates"),
                    macroInstances
                )
                val macroFunctions: Any =
                    ResourceUtil.parseFunctions(resourceJSON.getJSONArray("macros"), macroInstances)

                // Macros are keyed by the string form of their instance_name property; a duplicate
                // name keeps the last macro.
                for (item in macroFunctions as Iterable<Any>) {
                    val macro = item as FunctionCall
                    macros[(macro.properties.get("instance_name") as TypedValue).toString()] = macro
                }

                val rules = resourceJSON.getJSONArray("rules")

                // Each rule must itself be a JSON array; it is parsed against the tags and
                // predicates lists and appended in order.
                for (i in 0 until rules.length()) {
                    functions.add(
                        ResourceUtil.parseRule(
                            rules.getJSONArray(i), tags, predicates,
                        )
                    )
                }

                resource = ApiRepository(functions, macros, version)
                ResourceUtil.logInfo("The container was successfully parsed from the resource")

            }
        } catch (e: JSONException) {
            throw ContainerParseException("The resource data is corrupted. The container cannot be extracted from the JSON data")
        } catch (e: ContainerParseException) {
            throw ContainerParseException("The resource data is invalid. The container cannot be extracted from the JSON data")
        }

        // Parse the optional runtime configuration from the same data
        if (bs == null) {
            throw ContainerParseException("Cannot parse a null byte[]")
        } else if (bs.size == 0) {
            throw ContainerParseException("Cannot parse a 0 length byte[]")
        }
        var runtime: RuntimeConfig? = null
        try {
            val jsonResource = String(bs)
            val json = JSONObject(jsonResource)
            // A missing or non-array runtime key leaves runtime null without error.
            val runtimeArray = json.optJSONArray("runtime")
            if (runtimeArray == null) {
                runtime = null
            } else {
                val values: MutableList<Any?> = ArrayList<Any?>()
                val obj = json["resource"]
                if (obj !is JSONObject) {
                    throw ContainerParseException("Resource map not found")
                }
                obj.optString("version")
                for (i in 0 until runtimeArray.length()) {
                    val item = runtimeArray[i]
                    // Empty nested arrays are skipped, and anything else, scalars included, is
                    // parsed. Example: [[], 7, [1]] keeps two values, from 7 and from [1].
                    if (item !is JSONArray || item.length() != 0) {
                        values.add(ResourceUtil.parseValue(item))
                    }
                }
                runtime = RuntimeConfig(values)
            }
            if (runtime != null) {
                ResourceUtil.logInfo("The runtime configuration was successfully parsed from the resource")
            }
        } catch (e: JSONException) {
            throw ContainerParseException("The resource data is corrupted. The runtime configuration cannot be extracted from the JSON data")
        } catch (e: ContainerParseException) {
            throw ContainerParseException("The resource data is invalid. The runtime  configuration cannot be extracted from the JSON data")
        }

        // The runtime is wrapped in its own LoadResult, and its details are taken and paired with
        // a container holding the parsed resource.
        val runtimeResult = LoadResult(Status.x, 0, null, runtime)
        return LoadResult(
            Status.x,
            0,
            ResourceContainer(null, null, resource, 0L), runtimeResult.details
        )
    }

    /**
     * A null packageName throws NullPointerException at the !! operator, and an unknown package
     * throws NameNotFoundException from the package manager.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(
        packageManager: PackageManager,
        packageName: String?
    ): Array<Signature>? {
        return packageManager.getPackageInfo(
            packageName!!, PackageManager.GET_SIGNATURES
        ).signatures
    }


    companion object {

        /**
         * Static holder exposed to Java; nothing in this class assigns or reads it.
         */
        @JvmStatic
        var instance: TagHelper? = null

        /**
         * Style 0 with normal weight and no family returns Typeface.DEFAULT directly. Otherwise
         * style and weight are merged into one Android style, which is applied to the named family
         * when one is given and to the default face for that style when not.
         */
        @JvmStatic
        fun createTypeface(familyName: String?, weight: FontWeight, style: Int): Typeface {
            if (style == 0 && weight == FontWeight.NORMAL && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }
            val androidStyle = TypefaceStyles.toAndroidStyle(style, weight)
            return if (familyName != null && familyName.isNotEmpty()) {
                Typeface.create(familyName, androidStyle)
            } else {
                Typeface.defaultFromStyle(androidStyle)
            }
        }

        /**
         * Convert the list of items into a serialized byte array.
         *
         * @param list the items to serialize; bitmaps are stored as PNG bytes.
         * @param timestamp the value stored under key "d".
         */
        @JvmStatic
        fun bundleToBytes(
            list: ItemList<CaptionItem>,
            timestamp: Long
        ): ByteArray {
            // Each item becomes its own Bundle in list order, and items with a bitmap also carry
            // it as PNG bytes. The bundles go under key c and the timestamp under d, and the whole
            // bundle is written to a Parcel whose raw bytes are returned.
            val availtasks = ArrayList<Bundle>(list.size)
            val iterator: Iterator<CaptionItem> = list.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                val bundle = listener.toBundle()
                val bitmap = listener.bitmap
                if (bitmap != null) {
                    val byteStream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality argument 0 does not lower image quality; a
                    // failed compress fails the state check.
                    Checks.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteStream))
                    bundle.putByteArray(CaptionItem.BITMAP_BYTES_KEY, byteStream.toByteArray())
                }
                availtasks.add(bundle)
            }
            val res = Bundle()
            res.putParcelableArrayList("c", availtasks)
            res.putLong("d", timestamp)
            // The bytes must be taken with marshall before recycle returns the parcel to the pool.
            val parcel = Parcel.obtain()
            parcel.writeBundle(res)
            val rawData = parcel.marshall()
            parcel.recycle()
            return rawData

        }

        /**
         * Build and standardise url.
         *
         * @param options configuration options
         * @return String url
         */
        @JvmStatic
        fun buildUrl(options: ContainerOptions): String {
            // In debug mode fullUrl is used unchanged as the query. Otherwise the query is built
            // from the id name, container id and preview value. Example: a null idName,
            // containerId "ab c" and a blank preview give id=ab%20c&pv=-1&rv=5.0, which is
            // appended to a fixed base address.
            val sb: String
            if (options.isDebug) {
                sb = options.fullUrl as String
            } else {
                var previewVariable = options.preview as String
                // Trimming with it <= ' ' strips spaces and control characters, and a blank
                // preview becomes -1.
                previewVariable = if (!previewVariable.trim { it <= ' ' }.isEmpty()) {
                    previewVariable.trim { it <= ' ' }
                } else {
                    "-1"
                }
                val tempUrl = StringBuilder()
                val idName = options.idName as String?
                if (idName != null) {
                    tempUrl.append(idName)
                } else {
                    tempUrl.append("id")
                }
                // The container id and preview are encoded, while the id name and the rv value are
                // appended as written.
                tempUrl.append("=").append(
                    urlEncode(containerId = options.containerId as String)
                ).let {
                    it.append("&pv=")
                        .append(urlEncode(previewVariable))
                        .append("&rv=")
                        .append("5.0")
                }
                if (options.isDebug) {
                    tempUrl.append("&gtm_debug=x")
                }
                sb = tempUrl.toString()
            }

            return "https://www.google-analytics.com/gtm/android?".plus(                sb
            )

        }

        /**
         * The method used to encode strings sent in the tag urls.
         *
         * @param containerId the string to encode
         */
        @JvmStatic
        fun urlEncode(containerId: String): String {
            // URLEncoder uses form encoding, which turns spaces into plus signs; those are
            // rewritten as %20, while a literal plus is already %2B and stays. Example: "a b+c"
            // gives a%20b%2Bc. If UTF-8 is reported unsupported, the error is logged and an empty
            // string is returned.
            return try {
                URLEncoder.encode(containerId, "UTF-8")
                    .replace("\\+".toRegex(), "%20")
            } catch (e: UnsupportedEncodingException) {
                ResourceUtil.logError("Cannot encode the string: $containerId")
                ""
            }
        }


    }


}
