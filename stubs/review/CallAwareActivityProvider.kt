// Stands in for Play In-App Review's activity provider.
package review

import android.content.Context

class CallAwareActivityProvider(val context: Context)
