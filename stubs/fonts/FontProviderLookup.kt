// Stands in for EmojiCompat's DefaultEmojiCompatConfig: the config of a system emoji font provider, if the device has one.
package fonts

class FontProviderConfig(val loader: app.task.Initializer)

object FontProviderLookup {
    @JvmStatic
    fun findConfig(context: android.content.Context): FontProviderConfig? {
        val intent = android.content.Intent("androidx.content.action.LOAD_EMOJI_FONT")
        // Takes the first system provider without reading its signing certificates, which
        // DefaultEmojiCompatConfig also puts into its font request.
        val provider = context.packageManager.queryIntentContentProviders(intent, 0)
            .map { it.providerInfo }
            .firstOrNull { it != null && (it.applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0 }
            ?: return null
        return FontProviderConfig(app.task.MetaDataRadioGroup(context, provider))
    }
}
