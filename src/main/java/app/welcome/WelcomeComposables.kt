/*
 * Draws the welcome greeting as a single titleLarge Text from opening_title. @file:JvmName exposes
 * it to Java under WelcomeComposables.
 */
@file:JvmName("WelcomeComposables")

package app.welcome

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.iamviva.app.R

/** The welcome screen: the app's greeting. */
fun WelcomeScreen(modifier: Modifier, composer: Composer, changed: Int) {
    Text(stringResource(R.string.opening_title), modifier, style = MaterialTheme.typography.titleLarge)
}
