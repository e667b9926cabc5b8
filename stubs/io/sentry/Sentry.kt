// Stands in for Sentry's core types: levels, options with logger and serializer, span and trace ids, replay recordings.
package io.sentry

import io.sentry.protocol.t_2
import java.io.Writer
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

enum class SentryLevel { DEBUG, INFO, WARNING, ERROR, FATAL }

// The logger: D logs a message with its error at a level, log a formatted message.
open class ILogger {
    val entries = ArrayList<Triple<SentryLevel, String, Throwable?>>()

    open fun D(level: SentryLevel, message: String, throwable: Throwable?) {
        entries.add(Triple(level, message, throwable))
    }

    open fun log(level: SentryLevel, message: String, vararg args: Any?) {
        entries.add(Triple(level, String.format(message, *args), null))
    }
}

// The serializer: y writes a value as JSON.
open class ISerializer {
    open fun y(value: Any?, writer: Writer) {
        // JSONObject.wrap returns a plain string unchanged, so it is written without quotes,
        // whereas Sentry's JSON serializer writes it as a quoted JSON string.
        writer.write(if (value is F0) value.toJson().toString() else JSONObject.wrap(value).toString())
        writer.flush()
    }
}

open class SentryOptions {
    @JvmField
    var logger = ILogger()

    @JvmField
    var serializer = ISerializer()

    // Tracing: whether traces are sampled, and the URLs trace headers go to.
    @JvmField
    var isTraceSampling = false

    @JvmField
    var tracePropagationTargets: List<String> = listOf(".*")

    @JvmField
    val scopeObservers = ArrayList<ScopeObserver>()
}

// A span id: 16 hex digits.
class J1(val value: String = UUID.randomUUID().toString().replace("-", "").substring(0, 16)) {
    override fun toString() = value
}

// A span context: trace id, span id, operation, parent span and sampling; B is its origin.
class H1_2(@JvmField val traceId: t_2, @JvmField val spanId: J1, @JvmField val operation: String, @JvmField val parentSpanId: J1?, @JvmField val sampled: Boolean?) {
    @JvmField
    var B: String? = null
}

// A scope: q is its propagation context (trace and span ids).
class H0_2 {
    @JvmField
    var q: W5.LessonActionHandler = W5.LessonActionHandler(20)

    // j its options, k its session, m its lock, a its transaction and c its replay id.
    @JvmField
    var j = SentryOptions()

    @JvmField
    var k: Session? = null

    @JvmField
    val m = Any()

    @JvmField
    var a: Any? = null

    @JvmField
    var c: t_2? = null

    var transactionName: String? = null

    /** Clears the transaction. */
    fun a() {
        a = null
    }

    /** Sets the transaction's name. */
    fun c(name: String) {
        transactionName = name
    }

    fun d(transaction: S_2) {
        a = transaction
    }

    fun b(replayId: t_2) {
        c = replayId
    }
}

// A replay recording: its segment and the events recorded in it.
class F0(@JvmField val segmentId: Int, @JvmField val payload: List<Any?>) {
    fun toJson(): JSONObject = JSONObject().put("segment_id", segmentId).put("payload", JSONArray(payload))
}

// Listener called once a window's first frame is drawn.
interface j_2 : Runnable
