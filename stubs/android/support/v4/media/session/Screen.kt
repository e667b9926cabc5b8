// The app's screen wrapper under the merged minified package (android.support.v4.media.session) its callers name: a destination's content under its screen name.
package android.support.v4.media.session

import androidx.compose.runtime.Composable

/** Shows [content] as the screen named [name] (the name analytics gives the destination). */
@Composable
fun screen(name: String, content: @Composable () -> Unit) = content()
