/*
 * Locates a credential provider, loads fonts for a FontSource, and assembles a RuntimeGraph, all
 * from the one Context the instance holds. findProvider tries the result of v1.m_2 first on SDK 34
 * and above, but keeps it only if it reports itself available. Otherwise it falls back to
 * findCredentialProvider, which scans this package's service meta-data and builds the named
 * classes by reflection. Both font methods end the same way: the loaded Typeface and the source's
 * settings go through ComposeStateHolder.applyFontSettings. Every method reads context, so an
 * instance made with the no-argument constructor must have context assigned before any call.
 */
package app.credentials

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.util.TypedValue
import androidx.credentials.CredentialProvider
import app.account.ComposeStateHolder
import app.account.LoadingPaths
import app.factories.PairFactory
import app.factories.SingleFactory
import app.fonts.FontCallback
import app.fonts.FontSource
import app.pipeline.StageFactory
import app.resources.FontLoader
import app.runtime.BaseFactory
import app.runtime.ConstantFactory
import app.runtime.RuntimeGraph
import app.runtime.TripleFactory
import app.tasks.WorkFactory
import app.tasks.WorkSetupFactory
import app.typeface.FontLoaderUtils
import dagger.internal.DoubleCheck
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CredentialProviderFactory {

    /**
     * The no-argument constructor leaves this null; findCredentialProvider and loadFontAsync then
     * fail on !!, and createGraph throws IllegalStateException.
     */
    var context: Context? = null

    constructor()

    /**
     * The byte only selects this overload; the context is stored as given, possibly null, and
     * never swapped for its application context.
     */
    constructor(context: Context?, tag: Byte) {
        this.context = context
    }

    // kind 5 keeps the given context, every other kind keeps its application context
    constructor(context: Context, kind: Int) {
        this.context = when (kind) {
            5 -> context
            else -> context.applicationContext
        }
    }

    /**
     * Returns the single available provider named in service meta-data, or null when none is
     * declared, none can be built or is available, or more than one is available. Example: keys A,
     * A, B reduce to A, B; if both build and report available, the second one logs and returns
     * null.
     */
    fun findCredentialProvider(): CredentialProvider? {
        val ctx = this.context!!

        val pm = ctx.packageManager

        // 132 asks for the declared services together with their meta-data
        val pm2 = pm.getPackageInfo(ctx.packageName, 132)

        val meta = mutableListOf<String>()

        val services = pm2.services

        if (services != null) {
            for (i in services) {
                val metaData = i.metaData
                if (metaData != null) {
                    val key = metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY")

                    if (key != null) {
                        meta.add(key)
                    }
                }
            }
        }

        // Without this, two services naming the same class would build it twice and trip the
        // one-provider rule against itself.
        val metaDistinct = meta.distinct()

        if (metaDistinct.isEmpty()) return null

        var vendor: CredentialProvider? = null

        for (vendorProviderString in metaDistinct) {
            // Any failure to load the class, find a Context constructor, build it or cast it is
            // swallowed, and that key is skipped.
            try {
                val vendorProvider = Class.forName(vendorProviderString)
                    .getConstructor(Context::class.java)
                    .newInstance(ctx) as CredentialProvider

                if (!vendorProvider.isAvailableOnDevice()) continue

                // The first available provider is kept; a second ends the search with null rather
                // than picking between them.
                if (vendor == null) {
                    vendor = vendorProvider
                } else {
                    Log.i("CredProviderFactory", "Only one active OEM CredentialProvider allowed")
                    return null
                }
            } catch (e: Throwable) {
                continue
            }
        }

        return vendor
    }


    companion object {
        @JvmStatic
        fun findProvider(
            f: CredentialProviderFactory
        ): CredentialProvider? {
            val ctx = f.context

            // On SDK 34 and above the v1.m_2 result wins only if isAvailableOnDevice is true;
            // otherwise, and on every earlier SDK, the meta-data scan decides.
            val defaultProvider = if (Build.VERSION.SDK_INT >= 34) {
                v1.m_2(ctx).takeIf { it.isAvailableOnDevice() }
                    ?: f.findCredentialProvider()
            } else if (Build.VERSION.SDK_INT <= 33) {
                f.findCredentialProvider()
            } else null

            return defaultProvider
        }
    }

    suspend fun loadFontAsync(
        fontType: FontSource
    ): Typeface? {
        if (fontType !is FontSource) throw IllegalArgumentException("Unknown font type: $fontType")

        // The coroutine stays suspended until the continuation handed to FontCallback is resumed,
        // so the load's outcome arrives only through that callback.
        val tf = suspendCancellableCoroutine<Typeface> { cont ->
            val callback =
                FontCallback(
                    cont,
                    fontType
                )

            val ctx = context!!

            // A restricted context is never asked to load; the failure goes through the same
            // callback with code -4.
            if (ctx.isRestricted) {
                callback.onFailed(-4)
            } else {
                val value = TypedValue()
                val flags = 0

                FontLoader.load(
                    ctx,
                    fontType.id,
                    value,
                    flags,
                    callback,
                    false
                )
            }
        }

        return ComposeStateHolder.applyFontSettings(
            tf,
            fontType.settings,
            context
        )
    }



    fun loadFont(
        fontType: FontSource
    ): Typeface? {
        val ctx = context

        return when (fontType) {
            is FontSource -> {

                // Strategy 0 lets loadTypeface exceptions propagate, 1 turns any failure into a
                // null typeface that still reaches applyFontSettings, 2 is rejected, and any other
                // value throws with its description.
                val tf =
                    if (LoadingPaths.matches(fontType.loadingStrategy, 0)) {
                        FontLoaderUtils.loadTypeface(fontType, ctx)
                    }
                    else if (LoadingPaths.matches(fontType.loadingStrategy, 1)) {
                        runCatching {
                            FontLoaderUtils.loadTypeface(fontType, ctx)
                        }.getOrNull()
                    }
                    else if (LoadingPaths.matches(fontType.loadingStrategy, 2)) {
                        throw UnsupportedOperationException("Unsupported Async font load path")
                    }
                    else throw IllegalArgumentException("Unknown loading type ${LoadingPaths.describe(fontType.loadingStrategy)}")

                ComposeStateHolder.applyFontSettings(
                    tf,
                    fontType.settings,
                    ctx
                )
            }
            else -> null
        }

    }

    fun createGraph(): RuntimeGraph {
        val ctx = this.context
            ?: throw IllegalStateException("${Context::class.java.canonicalName} must be set")

        val k2 =
            RuntimeGraph()
                .apply {
                    // DoubleCheck.provider caches the first value produced, so every consumer of a
                    // wrapped provider shares one instance.
                    baseProvider =
                        DoubleCheck.provider(BaseFactory.INSTANCE)

                    // One source feeds both contextProvider and contextBoundProvider, so they see
                    // the same context.
                    val contextSource =
                        SingleFactory(
                            3,
                            ctx
                        )

                    contextProvider =
                        contextSource

                    // Context-bound values are wrapped in DoubleCheck so every consumer shares
                    // one instance instead of creating a new one per request.
                    contextBoundProvider =
                        DoubleCheck.provider(
                            PairFactory(
                                contextSource,
                                SingleFactory(
                                    0,
                                    contextSource
                                ),
                                0
                            )
                        )

                    // Reads the contextProvider property assigned just above, so that assignment
                    // must come first.
                    contextFactory =
                        SingleFactory(
                            2,
                            contextProvider
                        )

                    val secondaryProvider =
                        DoubleCheck.provider(
                            SingleFactory(
                                1,
                                contextProvider
                            )
                        )

                    // Needs contextFactory and secondaryProvider already built; the cached result
                    // is then passed as several arguments below.
                    val shared =
                        DoubleCheck.provider(
                            PairFactory(
                                contextFactory,
                                secondaryProvider,
                                1
                            )
                        )

                    sharedProvider =
                        shared

                    // Unlike shared, policy and the stage, work and setup factories are not
                    // wrapped in DoubleCheck; only rootProvider caches what combines them.
                    val policy =
                        TripleFactory(
                            contextProvider,
                            shared,
                            ConstantFactory(1),
                            1
                        )

                    val stage =
                        StageFactory(
                            baseProvider,
                            contextBoundProvider,
                            policy,
                            shared,
                            shared
                        )

                    val work =
                        WorkFactory(
                            contextProvider,
                            contextBoundProvider,
                            shared,
                            policy,
                            baseProvider,
                            shared,
                            shared
                        )

                    val setup =
                        WorkSetupFactory(
                            baseProvider,
                            shared,
                            policy,
                            shared
                        )

                    // The cached entry point combining stage, work and setup, so it is built last.
                    rootProvider =
                        DoubleCheck.provider(
                            TripleFactory(
                                stage,
                                work,
                                setup,
                                0
                            )
                        )
                }
        return k2

    }

}
