// Stands in for Coil's image loader as its request service holds it.
package imageloader

import android.content.Context

class LoaderConfig(val context: Context)
