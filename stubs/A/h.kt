// Minified item content (A.h) of a lazy list's items(list) call: each item shown as its text.
package A

import androidx.compose.material3.Text

class h(private val kind: Int, private val list: List<*>) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) = Text(list[index as Int].toString())
}
