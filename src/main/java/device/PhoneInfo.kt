/*
 * Reads country, language, app version and OS release once, at construction. Only the language
 * changes afterwards, through update.
 */
package device

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * What the backend is told about this phone with each call: country, language and system.
 */
class PhoneInfo(context: Context, val telephonyManager: TelephonyManager) {
    /**
     * The network country is used first, then the SIM country, then the locale's country,
     * upper-cased. With empty network and SIM values and a de_AT locale the result is AT, and it
     * is empty when all three are empty.
     */
    val countryIso: String = telephonyManager.networkCountryIso.ifEmpty { telephonyManager.simCountryIso }
        .ifEmpty { Locale.getDefault().country }.uppercase()

    var locale: String = Locale.getDefault().language
        private set

    /**
     * A null versionName becomes an empty string.
     */
    val appVersion: String = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()

    val system: String = "Android ${Build.VERSION.RELEASE}"

    // The user's chosen language is sent from now on.
    fun update(locale: String) {
        this.locale = locale
    }
}
