// Stands in for Firebase Cloud Messaging: the one instance, no server.
package com.google.firebase.messaging

class FirebaseMessaging private constructor() {
    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
