// Stands in for media3's SessionToken: the service whose session a controller binds to.
package media

import android.content.ComponentName
import android.content.Context

class SessionToken(context: Context, val component: ComponentName)
