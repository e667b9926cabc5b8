// Minified name (c0.q_2) of Jetpack Compose runtime's SnapshotStateList, joined to the stand-in.
package c0

typealias q_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
