// Stand-in for AndroidX activity result contracts (androidx.activity.result.contract): the permission request contract.
package androidx.activity.result.contract

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** A result known without starting anything, or null. */
    open fun getSynchronousResult(context: Context, input: I): O? = null
}

class ActivityResultContracts {
    /** Asks for one permission; the result is whether it is granted. */
    open class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun createIntent(context: Context, input: String): Intent =
            Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", arrayOf(input))

        /**
         * resultCode is ignored here; the library returns false unless it is RESULT_OK.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            intent?.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                ?.any { it == PackageManager.PERMISSION_GRANTED } == true

        /**
         * Gives the Boolean itself, where the library wraps it in a SynchronousResult.
         */
        override fun getSynchronousResult(context: Context, input: String): Boolean? =
            if (context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED) true else null
    }
}
