package com.iamviva.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.home.AppNavigation
import app.splash.SplashRoute
import com.iamviva.app.ui.theme.VivaTheme

/**
 * The one activity: the app's theme around the NavHost of the whole graph, opened at the splash.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            VivaTheme {
                val navController = rememberNavController()
                NavHost(navController, SplashRoute) { AppNavigation(navController, 1)(this) }
            }
        }
    }
}
