// Stands in for Jetpack Compose's GraphicsLayer as a draw context holds it (made-up name settings.ConfigSettings): the
// layer's recorded operations.
package settings

class ConfigSettings {
    @JvmField
    val ops = ArrayList<String>()
}
