// The lifecycle owner local under its former package (androidx.compose.ui.platform.LocalLifecycleOwner), joined to lifecycle-compose's.
package androidx.compose.ui.platform

val LocalLifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner
