/*
 * A Service whose onBind returns null, so a client that binds to it receives no IBinder to call
 * through.
 */
package com.iamviva.app.player

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The media session service the app's controllers connect to through its session token; the
 * player of its session lives on the device stand-in, so nothing binds to it here.
 */
class PlayerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
