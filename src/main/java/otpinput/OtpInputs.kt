@file:JvmName("OtpInputs")

package otpinput

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.learning.CountryInfo
import app.ui.components.CountryCodeBottomSheet
import functions.ValueCallback
import otp.OtpState

/** The country code picker (CountryCodeBottomSheet) in its compiled form, as its restart lambda (LoginComposableLambda's kind 0) calls it again. */
@Suppress("UNCHECKED_CAST")
fun content(modifier: Modifier?, sheetState: OtpState, countries: List<*>, onCountrySelected: ValueCallback, composer: Composer, changed: Int) =
    CountryCodeBottomSheet(modifier, sheetState as SheetState, countries as List<CountryInfo>) { onCountrySelected(it) }
