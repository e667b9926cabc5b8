// Stands in for media3's bitmap loader bound to a context.
package loader

import android.content.Context

class ContextLoader(val context: Context)
