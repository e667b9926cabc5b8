// Stand-in for Sentry's Compose SentryTraced: the content in a box tagged with the name its traces use.
package io.sentry.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

@Composable
fun SentryTraced(tag: String, modifier: Modifier = Modifier, enableUserInteractionTracing: Boolean = true, content: @Composable BoxScope.() -> Unit) {
    // Starts no spans and ignores enableUserInteractionTracing, whereas Sentry's SentryTraced
    // traces composition and rendering.
    Box(modifier.semantics { testTag = tag }, content = content)
}
