// Minified name (m3.DateHelper) of Sentry's DateUtils.getDateTime(millis).
package m3

import java.util.Date

object DateHelper {
    @JvmStatic fun toDate(millis: Long): Date = Date(millis)
}
