// Made-up name (W5.LessonActionHandler) of Sentry's PropagationContext: a new trace id (first) and span id (second); kind 20 makes a fresh one.
package W5

import io.sentry.J1
import io.sentry.protocol.t_2

class LessonActionHandler(val kind: Int) {
    val first = t_2()
    val second = J1()
}
