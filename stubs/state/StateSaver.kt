// Stand-in for Compose's saveable-state Saver and its scope.
package state

interface SaveScope

interface StateSaver {
    fun toList(scope: SaveScope, value: Any?): Any
    fun fromList(values: Any?): Any
}
