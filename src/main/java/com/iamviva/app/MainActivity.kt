/*
 * Runs the app's single activity. Its view-model factory is built lazily from the application's
 * component together with a reflective factory. onCreate sets the Compose content to the theme
 * wrapping a NavHost whose start destination is SplashRoute.
 */
package com.iamviva.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.home.AppNavigation
import app.splash.SplashRoute
import com.iamviva.app.ui.theme.VivaTheme

/**
 * The one activity: the app's theme around the NavHost of the whole graph, opened at the splash.
 */
class MainActivity : ComponentActivity() {
    /** The screens' view models from the app's graph; others by their no-argument constructor. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory by lazy {
        // The cast needs the process's application to be a VivaApp, and it needs the component to
        // be set already, which VivaApp.onCreate does before any activity exists.
        i7.f_2((application as VivaApp).component, object : ViewModelProvider.Factory {
            // Creates the class through its no-argument constructor by reflection. A view model
            // without one makes getDeclaredConstructor throw NoSuchMethodException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            VivaTheme {
                val navController = rememberNavController()
                // rememberNavController keeps one controller across recompositions.
                // AppNavigation's result is called on the NavHost's graph builder.
                NavHost(navController, SplashRoute) { AppNavigation(navController, 1)(this) }
            }
        }
    }
}
