// Made-up name (dispose.DisposeAction) of Jetpack Compose's effect disposals by kind, joined to B.DisposeAction.
package dispose

typealias DisposeAction = B.DisposeAction
