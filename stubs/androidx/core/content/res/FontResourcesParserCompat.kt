// Stand-in for AndroidX core's FontResourcesParserCompat (androidx.core.content.res): a font family read from resources.
package androidx.core.content.res

object FontResourcesParserCompat {
    class FontFamilyFilesResourceEntry
}
