// Minified name (x0.ContainerLog) of Jetpack Compose ui's PointerInputChange.
package x0

typealias ContainerLog = androidx.compose.ui.input.pointer.PointerInputChange
