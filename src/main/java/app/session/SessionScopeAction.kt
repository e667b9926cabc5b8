/*
 * Implements several unrelated callback interfaces in one class around a single untyped target,
 * which each method casts to the type it needs. Only g and onTaskComplete branch on kind; the
 * other methods ignore it, so pairing a method with a target of another type fails with
 * ClassCastException. Several g branches hold the lock on timings.m while they check and change
 * timings.
 */
package app.session

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CompletableDeferred
import T1.BindingSpec
import T1.SessionData
import W1.RangeUtils
import W4.CompleteListener
import W4.IconSchema
import W5.LessonActionHandler
import c5.Flows
import c5.ListResult
import f2.ScopeEvent
import f2.Scorer
import f2.SessionKeys
import g.ResultCallback
import io.sentry.G0_2
import io.sentry.H0_2
import io.sentry.H1_2
import io.sentry.I0_2
import io.sentry.J1
import io.sentry.S_2
import io.sentry.android.core.H_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.protocol.t_2
import j2.BindingEntry
import j2.BindingFactory
import j2.BindingOwner
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import o2.TimeSource
import o2.TimestampConverter
import s8.SettingsHolder
import w6.PreferenceStore

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour
 * where one interface serves several cases.
 */
public class SessionScopeAction(private val kind: Int, private val target: Any?) :
    ResultCallback,
    Scorer,
    I0_2,
    G0_2,
    BindingFactory,
    TimestampConverter,
    CompleteListener {

    /**
     * Fixes kind to 7, so g reports the fragment's class name.
     */
    public constructor(callbacks: io.sentry.android.fragment.c_2, fragment: Fragment) :
        this(7, fragment)

    public override fun matches(event: Any?): Int {
        val eventData = event as ScopeEvent
        val sessionData = target as SessionData
        val sessionName = sessionData.sessionName
        val nameKey = eventData.name
        val nameDiffers =
            !(nameKey == sessionName || nameKey == SessionKeys.alternateName(sessionData))
        // Returns 1 only when the event name equals the session name or its alternate name and the
        // event accepts the session; otherwise 0.
        return if (!nameDiffers && eventData.accepts(sessionData, false)) 1 else 0
    }

    public override fun dispatch(event: Any?) {
        // The State is read on every call, so the handler current at dispatch time runs.
        @Suppress("UNCHECKED_CAST")
        val handler = (target as State<Any?>).value as (Any?) -> Unit
        handler(event)
    }

    public override fun c(context: LessonActionHandler) {
        // A new handler is made on each call and stored in spec.q before any observer runs.
        val instance = LessonActionHandler(20)
        val spec = target as H0_2
        spec.q = instance
        val subtype = H1_2(instance.first as t_2, instance.second as J1, "default", null, null)
        subtype.B = "auto"
        // Every observer in spec.j.scopeObservers gets the same object together with spec, in list
        // order.
        for (listener in spec.j.scopeObservers) {
            listener.c(subtype, spec)
        }
    }

    public override fun createBindings(scope: Int, specs: BindingSpec, targets: IntArray): ListResult {
        val builder = Flows.newBuilder()
        var i = 0
        // One entry per index of specs; targets needs at least specs.length values or the read
        // throws, and empty specs give an empty list.
        while (i < specs.length) {
            val targetValue = targets[i]
            builder.add(BindingEntry(scope, specs, i, target as BindingOwner, targetValue))
            i++
        }
        return builder.build()
    }

    public override fun g(timings: H0_2) {
        when (kind) {
            4 -> {
                val replayCapture = target as H_2
                // Acts only while the stored value is still 0, so the first start time seen is
                // kept.
                if (replayCapture.t.get() == 0L) {
                    val lifecycle = timings.k
                    if (lifecycle != null) {
                        val start = lifecycle.t
                        if (start != null) {
                            replayCapture.t.set((start.clone() as Date).time)
                            replayCapture.u.set(true)
                        }
                    }
                }
            }

            5 -> {
                val flag = target as AtomicBoolean
                val lifecycle = timings.k
                // The flag is set only when both lifecycle and its t are present.
                if (lifecycle != null && lifecycle.t != null) {
                    flag.set(true)
                }
            }

            6 -> {
                val screenshotHandler = target as io.sentry.android.core.internal.gestures.f_2
                synchronized(timings.m) {
                    // Identity comparison under the lock: timings.a() runs only when the current
                    // value is this exact object.
                    if (timings.a === screenshotHandler.e) {
                        timings.a()
                    }
                }
            }

            7 -> {
                val fragment = target as Fragment
                val name = fragment.javaClass.canonicalName
                // canonicalName is null for local and anonymous classes, so the simple name is
                // used then.
                timings.c(if (name != null) name else fragment.javaClass.simpleName)
            }

            8 -> {
                val transaction = target as S_2
                synchronized(timings.m) {
                    // Only fills the slot when it is empty, so an existing value is never
                    // replaced.
                    if (timings.a == null) {
                        timings.d(transaction)
                    }
                }
            }

            9 -> {
                val navigationListener = target as SentryNavigationListener
                synchronized(timings.m) {
                    if (timings.a == navigationListener.f) {
                        timings.a()
                    }
                }
            }

            else -> {
                // Every kind not listed above lands here, passing capture.k() to timings.b and
                // writing timings.c back.
                val capture: io.sentry.android.replay.capture.f_2 =
                    target as io.sentry.android.replay.capture.t_2
                timings.b(capture.k())
                val replayId = timings.c
                val property = io.sentry.android.replay.capture.f_2.t[2]
                capture.k.h(property, replayId)
            }
        }
    }

    public override fun clampTimestamp(value: Long): Long {
        val config = target as TimeSource
        // Scales value by sampleRate per million, then clamps into 0..limit-1; e.g. value 2000000
        // with sampleRate 48000 gives 96000, which a limit of 50000 clamps to 49999.
        return RangeUtils.clamp(value * config.sampleRate / 1000000L, 0L, config.limit - 1L)
    }

    public override fun onTaskComplete(signal: IconSchema) {
        when (kind) {
            15 -> {
                // A failed task leaves the deferred incomplete, so anyone awaiting it keeps
                // waiting.
                if (signal.isSuccessful) {
                    val result = signal.value()
                    (target as CompletableDeferred<Any?>).complete(result)
                }
            }

            else -> {
                val editor = ((target as SettingsHolder).holder as PreferenceStore).preferences().edit()
                val time = System.currentTimeMillis()
                // Sets the stored time to now plus 2592000000 ms, that is 30 days.
                editor.putLong("next_in_app_review_request", 2592000000L + time)
                editor.apply()
            }
        }
    }
}
