// Stands in for media3's MediaController.Builder.
package media

import android.content.Context

class MediaControllerBuilder(val context: Context, val token: SessionToken)
