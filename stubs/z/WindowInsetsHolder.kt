// Minified names (package z) of foundation layout's WindowInsetsHolder (X_2) and its companion (b_2, X_2.u).
package z

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The window's insets; [c] is the keyboard's (ime), whose [ImeInsets.d] says whether it shows: no keyboard shows here. */
class X_2 {
    @JvmField val c = ImeInsets()

    class ImeInsets {
        @JvmField val d: MutableState<Boolean> = mutableStateOf(false)
    }

    companion object {
        /**
         * One shared holder for every composition; Compose keeps one per window view.
         */
        private val holder = X_2()

        val u: Companion get() = this

        /** The holder of the composition's window. */
        @JvmStatic fun e(composer: Composer): X_2 = holder

        /** Made-up names (layout.LayoutHolders) of the companion and of e. */
        val instances: Companion get() = this
        fun current(composer: Composer): X_2 = e(composer)
    }

    /** Made-up name of the keyboard's insets (ime). */
    val value: ImeInsets get() = c
}

typealias b_2 = X_2.Companion
