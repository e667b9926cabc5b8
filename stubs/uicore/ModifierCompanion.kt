// Made-up name (uicore.ModifierCompanion) of Jetpack Compose ui's Modifier.Companion, which implements it.
package uicore

interface ModifierCompanion : androidx.compose.ui.Modifier {
    companion object {
        @JvmField val instance: ModifierCompanion = androidx.compose.ui.Modifier
        @JvmField val INSTANCE: ModifierCompanion = androidx.compose.ui.Modifier
    }
}
