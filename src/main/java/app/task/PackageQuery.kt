/*
 * Holds a Context and uses it to start emoji font config loading on a background pool, to query
 * the package manager, and to tell whether a binder caller is an instant app. initialize does not
 * load anything itself: it creates a one-thread pool and posts a kind-0 DispatchTask, which finds
 * the config and reports to the callback. The companion turns an asynchronous credential request
 * into a suspending call that resumes through a continuation callback.
 */
package app.task

import app.credentials.CredentialProviderFactory
import app.credentials.RequestListener
import codec.Encoder
import credentialapi.CredentialRequest
import credentialerrors.CredentialException
import exec.InlineExecutor
import instant.InstantAppCheck
import kotlinx.coroutines.suspendCancellableCoroutine
import net.ContinuationCallback

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Binder
import android.os.CancellationSignal
import android.os.Process

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class PackageQuery : Initializer {

    @JvmField
    val context: Context

    constructor(context: Context, marker: Byte) {
        this.context = context
    }

    constructor(intent: Intent, context: Context, otherContext: Context, listener: RequestListener) {
        this.context = context
    }

    /**
     * Kind 3 keeps the context exactly as given, while every other kind stores its application
     * context.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            3 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    override fun initialize(callback: Encoder) {
        val threadFactory = app.billing2.NamedThreadFactory("EmojiCompatInitializer")

        // With a core size of 0 and a maximum of 1, at most one worker thread exists, and it exits
        // after 15 idle seconds.
        val threadPoolExecutor = ThreadPoolExecutor(
            /* corePoolSize = */ 0,
            /* maximumPoolSize = */ 1,
            /* keepAliveTime = */ 15L,
            /* unit = */ TimeUnit.SECONDS,
            /* workQueue = */ LinkedBlockingDeque(),
            /* threadFactory = */ threadFactory,
        )

        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // The pool is passed to the task along with this query and the callback, so the loader can
        // use the pool and the task can shut it down on failure.
        threadPoolExecutor.execute(
            DispatchTask(
                this,
                callback,
                threadPoolExecutor,
                0,
            ),
        )
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(flags: Int, packageName: String): ApplicationInfo {
        return context.packageManager.getApplicationInfo(packageName, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String): PackageInfo {
        return context.packageManager.getPackageInfo(packageName, flags)
    }

    /**
     * A call that comes from this same uid, including one that is not a binder call, checks this
     * app itself. Otherwise the caller's package is resolved by uid, and an unknown uid yields
     * false.
     */
    fun isCallerInstantApp(): Boolean {
        val myUid = Process.myUid()
        val context1 = context
        if (Binder.getCallingUid() == myUid) {
            return InstantAppCheck.isInstantApp(context1)
        }
        val packageName = context1.packageManager.getNameForUid(Binder.getCallingUid())
        if (packageName != null) {
            return context1.packageManager.isInstantApp(packageName)
        }
        return false
    }

    companion object {

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        suspend fun getCredential(
            context: Context,
            request: CredentialRequest,
        ): Any? = suspendCancellableCoroutine<Any?> { cont ->

            val cancellationSignal = CancellationSignal()
            // Cancelling the coroutine cancels the signal that was handed to the provider.
            cont.invokeOnCancellation { cancellationSignal.cancel() }

            val outcome = ContinuationCallback(cont)

            val executor = InlineExecutor(1)

            val credentialProviderInfo =
                CredentialProviderFactory.findProvider(CredentialProviderFactory(context, 5))

            // With no provider found, the continuation resumes through onError with a
            // CredentialException, and no provider is called.
            if (credentialProviderInfo == null) {
                val exception = CredentialException(
                    "androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION",
                    "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                    0,
                )
                outcome.onError(exception)
                return@suspendCancellableCoroutine
            }

            // The result or error comes back through outcome, which resumes the suspended caller.
            credentialProviderInfo.onGetCredential(
                context,
                request,
                cancellationSignal,
                executor,
                outcome,
            )
        }
    }
}
