// Stand-ins for Jetpack Compose runtime's movable content entries, their pair key and the map they are grouped into.
package app.ui.dispatch

import collection.GroupMap

class SnapshotEntry(val key: Any, val objectKey: Any?)

data class SnapshotKey(val key: Any, val objectKey: Any?)

class SnapshotResult(val map: GroupMap)
