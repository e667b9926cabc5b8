/*
 * Runs once per process, before any activity. It sets the shared base URL first, then creates the
 * component that MainActivity reads through the application, and finally installs the global
 * tracker.
 */
package com.iamviva.app

import analytics.JsonEventLogger
import analytics.NavAnalyticsHandler
import analytics.Tracker
import analytics.TrackerManager
import android.app.Application
import app.di.AppComponent
import app.task.PackageQuery
import rest.RetrofitBuilder

/**
 * The application: points the backend calls at the base_url setting, builds the graph, whose
 * first three holders set up analytics, messaging and monitoring at start, and sets the app-wide
 * tracker over the analytics and the JSON event logger.
 */
class VivaApp : Application() {
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        RetrofitBuilder.baseUrl = getString(R.string.base_url)
        component = AppComponent(PackageQuery(this, 0))
        // These gets make the three holders create their values now rather than on first use
        // elsewhere.
        component.analyticsTracker.get()
        component.firebaseMessaging.get()
        component.apiClientHolder.get()
        TrackerManager.tracker = Tracker(listOf(NavAnalyticsHandler(0), JsonEventLogger(this)))
    }
}
