// Stands in for Firebase messaging's handler of an incoming intent.
package common

import android.content.Intent

fun interface IntentHandler {
    fun handle(intent: Intent)
}
