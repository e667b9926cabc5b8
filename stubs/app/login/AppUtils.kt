// Made-up name (app.login.AppUtils) of Kotlin's ranges coerceIn for Int; it also holds the app's own lessonContent and
// subscriptionContent, which QuizUiLambda calls under this name.
package app.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.learning.SubscriptionInfo
import app.ui.ScreenCallback
import functions.ClickCallback
import functions.ValueCallback

object AppUtils {
    @JvmStatic
    fun coerceInInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /** The code screen's content, as QuizUiLambda's kind 2 shows it: the code typed so far, each change handed on. */
    @JvmStatic
    fun lessonContent(modifier: Modifier?, state: OtpUiState, onCodeChange: ValueCallback, first: ClickCallback, callback: ScreenCallback, second: ClickCallback, composer: Composer, changed: Int) {
        BasicTextField(state.code, { onCodeChange(it) }, modifier ?: Modifier)
    }

    /** The subscription's content, as QuizUiLambda's last kind shows it: its type, price and dates. */
    @JvmStatic
    fun subscriptionContent(modifier: Modifier?, info: SubscriptionInfo, first: ClickCallback, second: ClickCallback, third: ClickCallback, callback: ScreenCallback, composer: Composer, changed: Int) {
        Column(modifier ?: Modifier) {
            Text("${info.subscriptionType} ${info.price}")
            Text("${info.renewDate} ${info.expireDate}")
        }
    }
}
