// Stands in for Firebase's start-up initializer, which holds the application context.
package startup

import android.content.Context

class ContextInitializer(val context: Context)
