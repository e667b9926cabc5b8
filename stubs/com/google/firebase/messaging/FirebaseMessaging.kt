// Stands in for Firebase Cloud Messaging: the one instance, its context and token, no server.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {
    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance

        private val handler by lazy { android.os.Handler(android.os.Looper.getMainLooper()) }

        // Runs a sync task after the given delay in seconds.
        @JvmStatic
        fun b(task: Runnable, delaySeconds: Long) {
            handler.postDelayed(task, delaySeconds * 1000)
        }
    }

    // The application context the messaging instance works in.
    lateinit var b: android.content.Context

    // The registration token; with no server one is made the first time it is asked for.
    @Volatile
    var token: String? = null

    @Synchronized
    fun blockingGetToken(): String = token ?: java.util.UUID.randomUUID().toString().also { token = it }
}
