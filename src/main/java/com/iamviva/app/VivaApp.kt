package com.iamviva.app

import android.app.Application
import app.di.AppComponent
import app.task.PackageQuery
import rest.RetrofitBuilder

/**
 * The application: points the backend calls at the base_url setting and builds the graph, whose
 * first three holders set up analytics, messaging and monitoring at start.
 */
class VivaApp : Application() {
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        RetrofitBuilder.baseUrl = getString(R.string.base_url)
        component = AppComponent(PackageQuery(this, 0))
        component.analyticsTracker.get()
        component.firebaseMessaging.get()
        component.apiClientHolder.get()
    }
}
