/*
 * Holds six untyped slots whose meaning depends on which constructor filled them, recorded in
 * kind. Kind 4 is an HTTP request read by toString, newBuilder and getCachedValue; kind 3 holds
 * session state; kind 1 wires context, config and executors; kind 5 wraps a TaskRunner; kind 0
 * describes key parameters checked by create; kind 6 holds auth collaborators used by
 * buildAuthRequest. The slots are public, and build and putAutoMetadata read them as event fields
 * that callers assign directly. Each method casts slots to its own types, so calling one that does
 * not match how the slots were filled fails with ClassCastException or NullPointerException.
 */
package app.request

import com.google.crypto.tink.internal.Util
import okhttp3.RequestBody
import okhttp3.HttpUrl
import okhttp3.Headers
import okhttp3.CacheControl
import okhttp3.internal.concurrent.TaskRunner
import android.content.Context
import android.os.Bundle
import app.billing.AuthenticationRepository
import app.account.GoogleLoginFlow
import app.account.OtpLoginFlow
import app.auth.AuthFlowStep
import app.auth.AuthSettings
import app.auth.GoogleLogin
import app.auth.LoginMethod
import app.auth.OtpLogin
import app.checks.Checks
import app.clock.WallClock
import app.config.ConfigHandler
import app.config.ConfigSource
import app.core.MultiBuilder
import app.device.PhonyInfo
import app.events.EncodedPayload
import app.events.TransportEvent
import app.executors.ExecutorFactory
import app.executors.SharedScheduler
import app.flow.BlockFlow
import app.account2.SignInState
import app.learning.SessionToken
import app.network.Result
import app.http2.ConnectionListener
import app.keys.KeyMaterialKind
import app.keys.OutputPrefixType
import app.lambda.IndexedFunction
import app.session.SessionCommands
import app.session.SessionInfo
import app.session.SessionLink
import app.session.SessionState
import app.state.CommandSet
import app.status.ArrayItemList
import app.status.ItemList
import app.support.AuthCollaborator
import app.transport.ContextBinding
import com.google.crypto.tink.shaded.protobuf.h
import io.sentry.internal.debugmeta.c_2
import java.security.GeneralSecurityException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService

/** Holder shared by several value shapes; [kind] tells which constructor filled the slots. */
class Request {
    /**
     * Slot meaning by kind: method for 4, type URL for 0, session info for 3, application context
     * for 1, repository for 6, transport name for build.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    @JvmField var sixth: Any? = null
    /**
     * Fixed at construction; among the methods, only toString branches on it.
     */
    @JvmField val kind: Int

    /**
     * Only kind 3 receives defaults: session info with the default state, empty commands, command
     * set, items and bundle, and no link; any other kind starts with every slot null.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 3) {
            this.first = SessionInfo.DEFAULT.withState(SessionState.DEFAULT)
            this.second = SessionCommands.EMPTY
            this.third = CommandSet.EMPTY
            this.fourth = ArrayItemList.EMPTY
            this.fifth = Bundle.EMPTY
            this.sixth = null
        }
    }

    /**
     * Method goes to first and url to second; toString and newBuilder rely on that order.
     */
    constructor(url: HttpUrl, method: String, headers: Headers?, body: RequestBody?, tags: Map<*, *>?) {
        this.kind = 4
        this.second = url
        this.first = method
        this.third = headers
        this.fourth = body
        this.fifth = tags
    }

    /**
     * Builds a MultiBuilder holding the application context, the wall clock, a context binding and
     * an empty map, stored in second; the config source, handler and both executors are
     * null-checked before each goes into its slot.
     */
    constructor(context: Context, configSource: ConfigSource, configHandler: ConfigHandler) {
        this.kind = 1
        val map = HashMap<Any?, Any?>()
        val binding = ContextBinding(context, 11)
        val clock = WallClock.instance
        val holder = MultiBuilder()
        holder.fourth = HashMap<Any?, Any?>()
        holder.first = context.applicationContext
        holder.third = clock
        holder.second = binding
        holder.fifth = map
        val service: ExecutorService = ExecutorFactory.create(context)
        val scheduler: ScheduledExecutorService = SharedScheduler.EXECUTOR
        this.first = context.applicationContext
        Checks.checkNotNull(configSource)
        this.fifth = configSource
        Checks.checkNotNull(configHandler)
        this.sixth = configHandler
        this.second = holder
        Checks.checkNotNull(service)
        this.third = service
        Checks.checkNotNull(scheduler)
        this.fourth = scheduler
    }

    constructor(taskRunner: TaskRunner) {
        this.kind = 5
        this.second = taskRunner
        // sixth defaults to the shared ConnectionListener.
        this.sixth = ConnectionListener.DEFAULT
    }

    constructor(
        sessionInfo: SessionInfo?,
        sessionCommands: SessionCommands?,
        commandSet: CommandSet?,
        items: ItemList?,
        bundle: Bundle?,
        link: SessionLink?
    ) {
        this.kind = 3
        this.first = sessionInfo
        this.second = sessionCommands
        this.third = commandSet
        this.fourth = items
        // A null bundle becomes Bundle.EMPTY, so fifth is never null for this shape.
        this.fifth = bundle ?: Bundle.EMPTY
        this.sixth = link
    }

    constructor(
        typeUrl: String?,
        value: h?,
        materialKind: KeyMaterialKind?,
        outputPrefixType: OutputPrefixType?,
        idRequirement: Int?
    ) {
        // The type URL is kept both as given and as bytes in second; this constructor skips the
        // prefix and id rules that create enforces.
        this.kind = 0
        this.first = typeUrl
        this.second = Util.toBytesFromPrintableAscii(typeUrl)
        this.third = value
        this.fourth = materialKind
        this.fifth = outputPrefixType
        this.sixth = idRequirement
    }

    constructor(
        authenticationRepository: AuthenticationRepository,
        debugMetaSource: c_2?,
        collaborator: AuthCollaborator?,
        authSettings: AuthSettings?,
        phonyInfo: PhonyInfo
    ) {
        this.kind = 6
        this.first = authenticationRepository
        this.second = debugMetaSource
        this.third = collaborator
        this.fourth = authSettings
        this.fifth = phonyInfo
        // sixth is computed lazily, at most once, and buildAuthRequest reads it as the country ISO
        // string.
        this.sixth = lazy(IndexedFunction(25, this))
    }

    /**
     * Throws IllegalStateException until fifth holds a map, which must be a HashMap for the cast
     * to succeed.
     */
    fun putAutoMetadata(key: String?, value: String?) {
        @Suppress("UNCHECKED_CAST")
        val metadata = this.fifth as HashMap<String?, String?>?
        if (metadata == null) {
            throw IllegalStateException("Property \"autoMetadata\" has not been set")
        }
        metadata.put(key, value)
    }

    /**
     * Collects the name of every null required slot so one exception lists them all; with only
     * first and third set the message ends " encodedPayload uptimeMillis autoMetadata". sixth may
     * be null and is passed on as an optional Int.
     */
    fun build(): TransportEvent {
        var missing: String
        if (this.first == null) {
            missing = " transportName"
        } else {
            missing = ""
        }
        if (this.second == null) {
            missing = missing + " encodedPayload"
        }
        if (this.third == null) {
            missing = missing + " eventMillis"
        }
        if (this.fourth == null) {
            missing = missing + " uptimeMillis"
        }
        if (this.fifth == null) {
            missing = missing + " autoMetadata"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(missing))
        }
        return TransportEvent(
            this.first as String?,
            this.sixth as Int?,
            this.second as EncodedPayload?,
            this.third as Long?,
            this.fourth as Long?,
            this.fifth as HashMap<*, *>?
        )
    }

    /**
     * Parses Cache-Control from the headers on first call and stores the result in sixth, so later
     * calls return that first result without parsing again.
     */
    fun getCachedValue(): CacheControl {
        var cached = this.sixth as CacheControl?
        if (cached == null) {
            cached = CacheControl.parse(this.third as Headers)
            this.sixth = cached
        }
        return cached
    }

    /**
     * Chooses the Google or OTP login flow by the type of loginMethod; any other type, including
     * null, throws NoWhenBranchMatchedException. Either branch forces the lazy country value, and
     * the chosen flow is wrapped in an AuthFlowStep given this.
     */
    fun buildAuthRequest(loginMethod: LoginMethod?): BlockFlow<SignInState> {
        val countryIsoLazy = this.sixth as Lazy<*>
        val repository = this.first as AuthenticationRepository
        val flow: BlockFlow<Result<Pair<Boolean, SessionToken>>>
        if (loginMethod is GoogleLogin) {
            val countryIso = countryIsoLazy.value as String
            flow = BlockFlow(GoogleLoginFlow(countryIso, loginMethod.googleToken, repository, null))
        } else {
            if (loginMethod !is OtpLogin) {
                throw NoWhenBranchMatchedException()
            }
            val countryIso = countryIsoLazy.value as String
            flow = BlockFlow(
                OtpLoginFlow(countryIso, loginMethod.identifier, loginMethod.otpToken, repository, null)
            )
        }
        return BlockFlow(AuthFlowStep(flow, null, this))
    }

    /**
     * Copies a kind 4 request into a MultiBuilder with url, method and body, a mutable copy of the
     * tags and a headers builder, so edits to the builder do not change this request; the tags
     * slot must be non-null.
     */
    fun newBuilder(): MultiBuilder {
        val builder = MultiBuilder()
        builder.fifth = LinkedHashMap<Any?, Any?>()
        builder.first = this.second as HttpUrl
        builder.second = this.first as String
        builder.fourth = this.fourth as RequestBody?
        val tags = this.fifth as Map<*, *>
        builder.fifth = if (tags.isEmpty()) LinkedHashMap<Any?, Any?>() else tags.toMutableMap()
        builder.third = (this.third as Headers).newBuilder()
        return builder
    }

    /**
     * Only kind 4 gets a custom format; any other kind falls back to the default Object string.
     */
    override fun toString(): String {
        return when (this.kind) {
            4 -> buildString {
                append("Request{method=")
                append(this@Request.first as String)
                append(", url=")
                append(this@Request.second as HttpUrl)
                val headers = this@Request.third as Headers
                // The headers part is left out entirely when there are none; with one header it
                // reads like Request{method=GET, url=..., headers=[Accept:text/plain]}.
                if (headers.size != 0) {
                    append(", headers=[")
                    headers.forEachIndexed { index, (name, value) ->
                        if (index > 0) {
                            append(", ")
                        }
                        append(name)
                        append(':')
                        append(value)
                    }
                    append(']')
                }
                val tags = this@Request.fifth as Map<*, *>
                if (!tags.isEmpty()) {
                    append(", tags=")
                    append(tags)
                }
                append('}')
            }
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun create(
            typeUrl: String?,
            value: h?,
            materialKind: KeyMaterialKind?,
            outputPrefixType: OutputPrefixType?,
            idRequirement: Int?
        ): Request {
            // A RAW output prefix must have no id requirement and any other prefix type must have
            // one: RAW with id 5 throws, and a non-RAW type with a null id throws.
            if (outputPrefixType == OutputPrefixType.RAW) {
                if (idRequirement != null) {
                    throw GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.")
                }
            } else if (idRequirement == null) {
                throw GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.")
            }
            return Request(typeUrl, value, materialKind, outputPrefixType, idRequirement)
        }
    }
}
