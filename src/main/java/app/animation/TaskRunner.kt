/*
 * Runs one of many unrelated jobs from a single Runnable: the integer chosen at construction
 * selects a branch in run, and the one untyped target field supplies the object that branch casts
 * and works on. Each branch assumes the target has exactly the type it casts to, so pairing a type
 * number with the wrong target throws ClassCastException when the runner executes. Some branches
 * re-post this same runner instead of finishing: type 5 hands itself to an executor when on the
 * main thread, type 9 wraps itself in a type 8 runner, and type 23 resubmits itself after a task
 * fails. Types 6 and 23 loop instead of returning at once.
 */
package app.animation

import R4.H1_2
import R4.I1_2
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import java.io.IOException
import java.util.Date
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import org.json.JSONException
import org.json.JSONObject

/**
 * Runnable that performs one of several tasks, selected by [taskType], on [_target].
 */
class TaskRunner(@JvmField val taskType: Int) : java.lang.Runnable {
  /**
   * Object the selected branch casts and acts on. It is typed Any so one class can serve every
   * branch, and it must match the type the branch for taskType expects. For type 8 it is another
   * TaskRunner whose own target is the container.
   */
  @JvmField
  var _target: Any? = null

  /**
   * Pairs any type number with its target. The two constructors below fix the type number
   * themselves (13 and 15), so callers passing those target types cannot reach a mismatching
   * branch.
   */
  constructor(first: Int, firstNullable: Any?) : this(first) {
    _target = firstNullable
  }

  /**
   * Fixes the type to 13, whose branch reads the service from this target's d field and calls H on
   * it.
   */
  constructor(first: M4.D_2, second: Boolean) : this(13) {
    _target = first
  }

  /**
   * Fixes the type to 15, the branch that builds and wires this service's upload components before
   * calling H.
   */
  constructor(first: R4.w1_2, second: M4.q0_2) : this(15) {
    _target = first
  }
  override public fun run(): Unit {
    // Each branch returns after its work, except 6, whose loop has no exit, and 23, which returns
    // only when no task is left or rethrows a task failure.
    when (taskType) {
      0 -> {
        val view: E0.A_2 = _target as E0.A_2
        // Removing pending posts of this runner first keeps a resend from stacking with another
        // queued copy of itself on the view.
        view.removeCallbacks(this)
        val event: MotionEvent? = view.G0
        if (event != null) {
          val pointerType: Int = event.getToolType(0)
          val isMouse: Boolean = pointerType == 3
          val action: Int = event.getActionMasked()
          // A mouse event is resent unless it ended with a hover exit or an up action.
          val shouldResend: Boolean = when {
            isMouse -> (action != 10) && (action != 1)
            else -> (action != 1)
          }
          if (shouldResend) {
            // Hover move (7) and hover enter (9) are both resent as type 7; every other resent
            // action uses type 2.
            val eventType: Int = when {
              (action == 7) -> 7
              (action == 9) -> 7
              else -> 2
            }
            val host: E0.A_2 = _target as E0.A_2
            host.D(event, eventType, host.H0, false)
          }
        }

        return
      }
      1 -> {
        val dialog: H1.j_2 = _target as H1.j_2
        dialog.m0.onDismiss(dialog.u0)
        return
      }
      2 -> {
        val fragment: H1.n_2 = _target as H1.n_2
        if (fragment.Z != null) {
          fragment.l()
        }

        return
      }
      3 -> {
        (_target as H1.F_2).y(true)
        return
      }
      4 -> {
        val backend: M4.s_2 = _target as M4.s_2
        backend.I0()
        val analytics: M4.m_2 = backend.u as M4.m_2
        analytics.d
        i4.h.c()
        val context: Context = analytics.a as Context
        s4.y_2.i(context)
        // The receiver lookup is cached in a static field, so the manifest check through U runs
        // once per process and later runs reuse the stored true or false.
        val cachedReceiver: Boolean? = M4.x0_2.e
        val registered: Boolean = if (cachedReceiver != null) cachedReceiver else M4.x0_2.U(context, "com.google.android.gms.analytics.AnalyticsReceiver", false).also {
              M4.x0_2.e = it
            }
        if (!registered) {
          backend.w0("AnalyticsReceiver is not registered or is disabled. Register the receiver for reliable dispatching on non-Google Play devices. See http://goo.gl/8Rd3yj for instructions.")
        } else {
          if (!M4.x0_2.R(context)) {
            backend.s0("AnalyticsService is not registered or is disabled. Analytics service at risk of not starting. See http://goo.gl/8Rd3yj for instructions.")
          }
        }

        // The campaign receiver uses the same caching, stored in Y2.w_2.b, and calls U with true
        // as its third argument instead of false.
        val cachedCampaign: Boolean? = Y2.w_2.b
        val registered2: Boolean = if (cachedCampaign != null) cachedCampaign else M4.x0_2.U(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true).also {
              Y2.w_2.b = it
            }
        if (!registered2) {
          backend.w0("CampaignTrackingReceiver is not registered, not exported or is disabled. Installation campaign tracking is not possible. See http://goo.gl/8Rd3yj for instructions.")
        }

        backend.p0().L0()
        val networkWrapper = z4.b_2.a(analytics.a as Context)
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so any other value means the
        // permission is absent.
        val hasPermission: Boolean = networkWrapper.a.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        val service: M4.o_2 = backend.A
        if (!hasPermission) {
          backend.s0("Missing required android.permission.ACCESS_NETWORK_STATE. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions")
          backend.I0()
          i4.h.c()
          // Setting G marks analytics as disabled, and the check near the end then skips S0. Both
          // permission checks always run, so if both permissions are missing, both messages are
          // logged and the shutdown steps repeat.
          backend.G = true
          service.L0()
          backend.M0()
        }

        val internetWrapper = z4.b_2.a(analytics.a as Context)
        val hasPermission3: Boolean = internetWrapper.a.checkCallingOrSelfPermission("android.permission.INTERNET") == 0
        if (!hasPermission3) {
          backend.s0("Missing required android.permission.INTERNET. Google Analytics disabled. See http://goo.gl/8Rd3yj for instructions")
          backend.I0()
          i4.h.c()
          backend.G = true
          service.L0()
          backend.M0()
        }

        if (M4.x0_2.R(context)) {
          backend.u0("AnalyticsService registered in the app manifest and enabled")
        } else {
          backend.w0("AnalyticsService not registered in the app manifest. Hits might not be delivered reliably. See http://goo.gl/8Rd3yj for instructions.")
        }

        // S0 runs only when nothing above set G and x.O0 returns a non-zero value. M0 still runs
        // afterwards in every case.
        if (!backend.G) {
          if (backend.x.O0() != 0L) {
            backend.S0()
          }

        }

        backend.M0()
        return
      }
      5 -> {
        // On the main thread the branch only resubmits this same runner to the manager's executor,
        // so the work below runs on the executor's thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          val manager: i4.h = (_target as M4.r_2).a.f as i4.h
          s4.y_2.i(manager)
          (manager.c as M4.S_2).submit(this)
        } else {
          val delayed: M4.r_2 = _target as M4.r_2
          // Reading and then zeroing c makes the work one-shot: a later run that finds c already
          // at 0 does nothing.
          val scheduled: Boolean = delayed.c != 0L
          delayed.c = 0L
          if (scheduled) {
            val runnable: M4.r_2 = _target as M4.r_2
            // The d field chooses the job: 0 posts a type 14 n4.i_2 task through R0 with F, 1
            // deletes stale hits, and any other value may disconnect the service.
            when (runnable.d) {
              0 -> {
                val backend: M4.s_2 = runnable.e as M4.s_2
                backend.R0(n4.i_2(14, backend), backend.F)
              }
              1 -> {
                val backend: M4.s_2 = runnable.e as M4.s_2
                try {
                  backend.x.M0()
                  backend.M0()
                } catch (exception: SQLiteException) {
                  backend.x0("Failed to delete stale hits", exception)
                }

                // After the stale-hit delete, the cleanup is scheduled again 86400000 ms (24
                // hours) later. An SQLiteException is logged and does not stop this rescheduling.
                val cleanup: M4.r_2 = backend.D
                (backend.u as M4.m_2).d
                cleanup.a(86400000L)
              }
              else -> {
                i4.h.c()
                val service: M4.o_2 = runnable.e as M4.o_2
                // Disconnects only when M0 returns true; otherwise the service is left as it is.
                if (service.M0()) {
                  service.u0("Inactivity, disconnecting from device AnalyticsService")
                  service.L0()
                }

              }
            }
          }

        }

        return
      }
      6 -> {
        val poller: M4.M_2 = _target as M4.M_2
        // A priority of 10 is THREAD_PRIORITY_BACKGROUND, so this endless poll yields to
        // foreground threads.
        android.os.Process.setThreadPriority(10)
        while (true) {
          var info: h4.a_2? = null
          // Fetches only while a is true. The p4.g_2 handler clears a, so after that failure the
          // loop stops fetching but keeps waking and notifying.
          if (poller.a) {
            val holder: A.z_2 = poller.h
            try {
              info = h4.b_2.a((holder.u as M4.M_2).e)
            } catch (exception: IllegalStateException) {
              M4.x0_2.K("IllegalStateException getting Advertising Id Info", exception)
            } catch (exception: IOException) {
              M4.x0_2.K("IOException getting Ad Id Info", exception)
            } catch (exception: p4.g_2) {
              (holder.u as M4.M_2).a = false
              M4.x0_2.K("GooglePlayServicesNotAvailableException getting Advertising Id Info", exception)
            } catch (exception: Exception) {
              M4.x0_2.K("Unknown exception. Could not get the Advertising Id Info.", exception)
            }

          }

          // A failed or skipped fetch leaves the previous info and timestamp in b and d unchanged.
          if (info != null) {
            poller.b = info
            poller.d = System.currentTimeMillis()
            M4.x0_2.y("Obtained fresh AdvertisingId info from GmsCore.")
          }

          // Wakes every thread waiting on the poller's monitor after each attempt, whether or not
          // it produced fresh info.
          synchronized(poller) {
            (poller as java.lang.Object).notifyAll()
          }

          try {
            val lock: Any = poller.g
            // Waits up to 900000 ms (15 minutes), or until something notifies g, then polls again.
            // An interrupt is only logged, and the loop continues.
            synchronized(lock) {
              (poller.g as java.lang.Object).wait(900000L)
            }

          } catch (exception: InterruptedException) {
            M4.x0_2.y("sleep interrupted in AdvertiserDataPoller thread; continuing")
          }

        }

      }
      7 -> {
        val scheduled: M4.k0_2 = _target as M4.k0_2
        // f is cleared before b.a() runs, so code reached from that call already sees f as false.
        scheduled.f = false
        scheduled.b.a()
        return
      }
      8 -> {
        // Unwraps the outer TaskRunner created by branch 9 to reach the container.
        val container: M4.t0_2 = ((_target as TaskRunner)._target as M4.t0_2)
        // Only states 1 and 2 time out. They move to 4, and every runnable queued in l is handed
        // to executor d in queue order. A container in any other state ignores the timeout.
        if ((container.k == 1) || (container.k == 2)) {
          container.k = 4
          M4.x0_2.j("Container load timed out after 5000ms.")
          while (!container.l.isEmpty()) {
            val pending: Runnable = container.l.remove() as Runnable
            container.d.execute(pending)
          }
        }

        return
      }
      // Moves the timeout handling onto the container's executor d by making this runner the
      // target of a new type 8 runner.
      9 -> {
        (_target as M4.t0_2).d.execute(
            TaskRunner(8, this))
        return
      }
      10 -> {
        M4.x0_2.E("App's UI deactivated. Dispatching hits.")
        val connection: M4.z0_2 = (_target as M4.p0_2).t.c
        // Dispatches only when connection.a() is true. A RemoteException is logged and swallowed.
        if (connection.a()) {
          try {
            connection.x.e()
          } catch (exception: RemoteException) {
            M4.x0_2.K("Error calling service to dispatch pending events", exception)
          }

        }

        return
      }
      11 -> {
        val backend: M4.v0_2 = _target as M4.v0_2
        // With no containers loaded only a warning is logged; otherwise each container in c gets
        // an M4.N task on its own executor g.
        if (backend.c.isEmpty()) {
          M4.x0_2.I("TagManagerBackend dispatch called without loaded container.")
        } else {
          for (container: M4.O_2 in backend.c.values as Collection<M4.O_2>) {
            val task: M4.N = M4.N(container, 0)
            container.g.execute(task)
          }

        }

        return
      }
      12 -> {
        val request: P3.p_2 = _target as P3.p_2
        val client: P3.a_2 = request.v as P3.a_2
        // Calls l(0) and then r(24, 6, result) on the client before completing the request with
        // the same shared result object P3.A_2.i.
        client.l(0)
        val result: P3.d_2 = P3.A_2.i
        client.r(24, 6, result)
        request.a(result)
        return
      }
      13 -> {
        ((_target as M4.D_2).d as R4.w1_2).H()
        return
      }
      14 -> {
        val event: R4.n1_2 = _target as R4.n1_2
        val owner: io.sentry.e1_2 = event.v
        (owner.v as R4.k1_2).G0()
        val lifecycle: R4.k1_2 = owner.v as R4.k1_2
        lifecycle.r().G.d("Application going to the background")
        lifecycle.C0().N.a(true)
        lifecycle.G0()
        lifecycle.x = true
        val measurement: R4.k0_2 = lifecycle.u as R4.k0_2
        // The timer is touched only when U0 is false. Flag O0 then decides whether c runs before
        // or after the o1_2 a() call, and both paths pass the event time u.
        if (!measurement.z.U0()) {
          val flagEnabled: Boolean = measurement.z.S0(null, R4.v_2.O0)
          val timestamp: Long = event.u
          val timer: B.b0_2 = lifecycle.z
          if (flagEnabled) {
            timer.c(timestamp, false, false)
            (timer.v as R4.o1_2).a()
          } else {
            (timer.v as R4.o1_2).a()
            timer.c(timestamp, false, false)
          }
        }

        val logger: R4.O_2 = lifecycle.r()
        val backgroundedAt: Long? = event.t
        logger.F.c(backgroundedAt, "Application backgrounded at: timestamp_millis")
        val settings: R4.e_2 = measurement.z
        val flag: R4.D_2 = R4.v_2.c1
        if (settings.S0(null, flag)) {
          val client: R4.F0 = lifecycle.I0()
          client.G0()
          client.L0()
          val clientMeasurement: R4.k0_2 = client.u as R4.k0_2
          if (clientMeasurement.z.S0(null, flag)) {
            val service: R4.a1 = d3.a_2.d(clientMeasurement)
            // The Q0 follow-up is sent when X0 is false, or when D0's L1 is at least 242600. For
            // example, 242599 with X0 true skips it.
            if (!service.X0() || (service.D0().L1() >= 242600)) {
              val receiver: R4.a1 = d3.a_2.d(clientMeasurement)
              val info: R4.A1_2 = receiver.a1(true)
              receiver.Q0(R4.f1_2(receiver, info, 2))
            }

          }

        }

        return
      }
      15 -> {
        val service: R4.w1_2 = _target as R4.w1_2
        // Each component is built with the service and initialised with M0 before it is stored on
        // the service.
        service.A().G0()
        service.D = R4.b0_2(service)
        val store: R4.i_2 = R4.i_2(service)
        store.M0()
        service.v = store
        val settings: R4.e_2 = service.T()
        val scheduler: R4.e0_2 = service.t
        s4.y_2.i(scheduler)
        settings.x = scheduler
        val sessions: R4.j1_2 = R4.j1_2(service)
        sessions.M0()
        service.B = sessions
        val uploader: I1_2 = I1_2(service)
        uploader.M0()
        service.y = uploader
        val state: R4.S_2 = R4.S_2(service, 1)
        state.M0()
        service.A = state
        val reporter: R4.r1_2 = R4.r1_2(service)
        reporter.M0()
        service.x = reporter
        service.w = M4.D_2(service)
        // Unequal K and L counters are logged as incomplete upload setup, but startup continues
        // regardless.
        if (service.K != service.L) {
          service.r().z.b(service.K, service.L, "Not all upload components initialized")
        }

        // F becomes true only after every component above is stored.
        service.F = true
        service.A().G0()
        val firstStore: R4.i_2 = service.v
        R4.w1_2.p(firstStore)
        firstStore.U1()
        val secondStore: R4.i_2 = service.v
        R4.w1_2.p(secondStore)
        secondStore.G0()
        secondStore.L0()
        // Stale trigger cleanup runs only when u1() is true.
        if (secondStore.u1()) {
          val maxAge: R4.D_2 = R4.v_2.h0
          // A max age of 0 skips the delete. Otherwise, rows whose timestamp lies more than maxAge
          // ms from now in either direction are removed. With now 10000 and maxAge 3000,
          // timestamps 6000 and 14000 go (distance 4000), while 8000 stays (distance 2000).
          if ((maxAge.a(null) as Long) != 0L) {
            val sqlDatabase: SQLiteDatabase = secondStore.P0()
            val selectionArgs: Array<String> = arrayOf(
                System.currentTimeMillis().toString(),
                java.lang.String.valueOf(maxAge.a(null)))
            val delete: Int = sqlDatabase.delete("trigger_uris", 
                "abs(timestamp_millis - ?) > cast(? as integer)", selectionArgs)
            if (delete > 0) {
              val logger: R4.O_2 = secondStore.r()
              logger.H.c(delete, "Deleted stale trigger uris. rowsDeleted")
            }

          }

        }

        // Seeds B.B with the current time only while it still holds 0, so an existing value is
        // kept.
        if (service.B.B.g() == 0L) {
          val lastRun: R4.Y_2 = service.B.B
          lastRun.h(System.currentTimeMillis())
        }

        // H runs last, after F is set and all components are in place.
        service.H()
        return
      }
      16 -> {
        val measurement: R4.k0_2 = _target as R4.k0_2
        val utils: H1_2 = measurement.E
        R4.k0_2.c(utils)
        utils.G0()
        // Only a Q1 result of exactly 1 counts as eligible. Registration then runs on a new thread
        // instead of this one.
        if (utils.Q1() == 1L) {
          val client: R4.F0 = measurement.I
          R4.k0_2.d(client)
          val registration: R4.n0_2 = R4.n0_2(3)
          registration.u = client
          java.lang.Thread(registration).start()
        } else {
          val logger: R4.O_2 = measurement.B
          R4.k0_2.e(logger)
          logger.C.d("registerTrigger called but app not eligible")
        }

        return
      }
      17 -> {
        val wakeLock: U4.a_2 = _target as U4.a_2
        val lock: Any = wakeLock.a
        synchronized(lock) {
          // Acts only when b() is true. After d(), if b() is still true, c is set to 1 and e() is
          // called, all while holding lock a.
          if (wakeLock.b()) {
            io.sentry.android.core.s_2.c("WakeLock",
                java.lang.String.valueOf(wakeLock.j).plus(" ** IS FORCE-RELEASED ON TIMEOUT **"))
            wakeLock.d()
            if (wakeLock.b()) {
              wakeLock.c = 1
              wakeLock.e()
            }

          }

        }

        return
      }
      18 -> {
        val source: W4.n_2 = _target as W4.n_2
        // The listener w is read and invoked while holding source.v, so code that also locks v
        // cannot swap it between the null check and the call.
        synchronized(source.v) {
          val listener: W4.b_2? = (_target as W4.n_2).w as W4.b_2?
          if (listener != null) {
            listener.a()
          }

        }

        return
      }
      19 -> {
        val request: Y2.m_2 = _target as Y2.m_2
        val clients: HashMap<Any?, Any?> = request.g.x
        val messengerHolder: W5.q_2 = request.e
        // The entry is keyed by the messenger's binder. HashMap.remove on a missing key simply
        // returns null and changes nothing.
        clients.remove((messengerHolder.u as Messenger).getBinder())
        return
      }
      20 -> {
        val fetcher: a6.m_2 = _target as a6.m_2
        if (fetcher.a()) {
          val metadata: a6.j_2 = fetcher.o.b()
          val currentTimeMillis: Long = System.currentTimeMillis()
          // If now is still before metadata.b, h() runs instead of fetching. Otherwise tasks d()
          // and c() start together, are combined by m3.a_2.E, and continue with W5.o_2 on executor
          // f. W5.h is then attached to that continuation's result.
          if (Date(currentTimeMillis).before(metadata.b)) {
            fetcher.h()
          } else {
            val pendingFetch = arrayOfNulls<W4.p_2>(1)
            val installationTasks = arrayOfNulls<W4.p_2>(2)
            val installations: Q5.c_2 = fetcher.i as Q5.c_2
            val idTask: W4.p_2 = installations.d()
            installationTasks[0] = idTask
            val tokenTask: W4.p_2 = installations.c()
            installationTasks[1] = tokenTask
            val allTasks: W4.p_2 = m3.a_2.E(*installationTasks)
            val continuation: W5.o_2 = W5.o_2(fetcher, idTask, tokenTask, 7)
            val executor: ScheduledExecutorService = fetcher.f
            val fetchTask: W4.p_2 = allTasks.g(executor, continuation)
            pendingFetch[0] = fetchTask
            m3.a_2.E(*pendingFetch).f(executor, W5.h(fetcher, 18, fetchTask))
          }

        }

        return
      }
      21 -> {
        // Swaps f for the sentinel k while holding lock a, then passes the old value to h outside
        // the lock. A value set while h runs therefore lands in a fresh slot for the next run.
        val pending: Any? = synchronized((_target as androidx.lifecycle.z_2).a) {
          val value: Any? = (_target as androidx.lifecycle.z_2).f
          (_target as androidx.lifecycle.z_2).f = androidx.lifecycle.z_2.k
          value
        }
        (_target as androidx.lifecycle.z_2).h(pending)
        return
      }
      22 -> {
        val recorder: e7.o_2 = _target as e7.o_2
        val client: e7.n_2 = recorder.x
        // Both v and w must be true. v is cleared first, so a repeated run does nothing until v is
        // set again.
        if (recorder.v && recorder.w) {
          recorder.v = false
          try {
            // Session length is measured in milliseconds from the static start time z.
            val sessionLength: Double = (System.currentTimeMillis() - e7.o_2.z).toDouble()
            val config: e7.j_2 = recorder.y
            // A session is recorded only if its length is within [m, n) and client.d is true.
            if (sessionLength >= config.m && sessionLength < config.n && client.d) {
              // Rounds to tenths of a second. For example, 12345 ms gives 12.345, times 10 is
              // 123.45, rounded to 123, giving 12.3.
              val seconds: Double = Math.round(sessionLength / 1000.0 * 10.0) / 10.0
              val json: JSONObject = JSONObject()
              json.put("\$ae_session_length", seconds)
              client.f.j("\$ae_total_app_sessions", 1.0)
              client.f.j("\$ae_total_app_session_length", seconds)
              client.e("\$ae_session", json, true)
            }

          } catch (exception: JSONException) {
            exception.printStackTrace()
          }

          // Posts a message with what 2, obj client.e and arg1 0 only when client.c.c is true and
          // client.b() is false.
          if (client.c.c && !client.b()) {
            val handler: e7.h = client.b
            val message: Message = Message.obtain()
            message.what = 2
            message.obj = client.e
            message.arg1 = 0
            handler.a.b(message)
          }

        }

        return
      }
      23 -> {
        val runner: g8.d_2 = _target as g8.d_2
        while (true) {
          // Takes the next task while holding the runner's lock and returns once c() yields null.
          val task: g8.a_2 = synchronized(runner) {
            runner.c()
          } ?: return

          val queue: g8.c_2 = task.c!!
          val fine: Boolean = g8.d_2.j.isLoggable(Level.FINE)
          val startNanos: Long
          // Timing is taken only when FINE logging is on; otherwise startNanos stays -1 and is
          // never read.
          if (fine) {
            queue.a.a
            startNanos = System.nanoTime()
            P6.e_2.i(task, queue, "starting")
          } else {
            startNanos = -1L
          }

          try {
            g8.d_2.a(runner, task)
          } catch (failure: Throwable) {
            // On a failure this runner is resubmitted to the executor before the error is
            // rethrown. Remaining tasks therefore still get a thread while this one ends, and the
            // finally block logs the elapsed time.
            try {
              (runner.a.t as ThreadPoolExecutor).execute(this)
              throw failure
            } finally {
              if (fine) {
                queue.a.a
                P6.e_2.i(task, queue, "failed a run in ".plus(P6.e_2.p(System.nanoTime() - startNanos)))
              }

            }

          }

          if (fine) {
            queue.a.a
            P6.e_2.i(task, queue, "finished run in ".plus(P6.e_2.p(System.nanoTime() - startNanos)))
          }

        }

      }
      24 -> {
        val period: h2.P_2 = _target as h2.P_2
        // Each sample queue is reset with l(true). A held session is released with e before h and
        // g are cleared.
        for (sampleQueue: h2.W_2 in period.N) {
          sampleQueue.l(true)
          val session: d2.g_2? = sampleQueue.h
          if (session != null) {
            session.a(sampleQueue.e)
            sampleQueue.h = null
            sampleQueue.g = null
          }

        }

        val holder: W5.g_2 = period.G
        // The extractor is released and dropped when present. d is cleared in every case.
        val extractor: o2.m_2? = holder.c as o2.m_2?
        if (extractor != null) {
          extractor.b()
          holder.c = null
        }

        holder.d = null
        return
      }
      25 -> {
        val view: n.t0_2 = _target as n.t0_2
        // E is cleared before drawableStateChanged, so the refresh sees it as unset.
        view.E = null
        view.drawableStateChanged()
        return
      }
      26 -> {
        val searchField: SearchAutoComplete = _target as SearchAutoComplete
        // Shows the keyboard only while y is set and clears y, so repeated posts show it once.
        if (searchField.y) {
          val inputManager: InputMethodManager = searchField.getContext().getSystemService("input_method") as InputMethodManager
          inputManager.showSoftInput(searchField, 0)
          searchField.y = false
        }

        return
      }
      27 -> {
        val toolbar: Toolbar = _target as Toolbar
        // Nothing happens when there is no menu view or no presenter.
        val actionMenuView: ActionMenuView? = toolbar.t
        if (actionMenuView != null) {
          val presenter: n.k? = actionMenuView.M
          if (presenter != null) {
            presenter.l()
          }

        }

        return
      }
      28 -> {
        val timeout: IOException = IOException("TIMEOUT")
        // Fails the W4.h with an IOException reading TIMEOUT. The log is written only when b
        // returns true.
        if ((_target as W4.h).b(timeout)) {
          io.sentry.android.core.s_2.s("Rpc", "No response")
        }

        return
      }
      else -> {
        (_target as r4.r_2).e()
        return
      }
    }

  }
}
