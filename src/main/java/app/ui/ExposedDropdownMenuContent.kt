/*
 * Builds one clickable menu entry per option, using each option's resolved label both as the shown
 * text and inside the click handler. The handler is cached in the composer and rebuilt only when
 * the state, label, callback or option changes.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.input.TextFieldState
import kotlin.enums.EnumEntries
import options.LabeledOption
import strings.StringResolver

class ExposedDropdownMenuContent(
    @JvmField val options: EnumEntries<*>,
    @JvmField val menuState: TextFieldState,
    @JvmField val onSelect: B7.c_2,
    @JvmField val selected: S.Y_2
) : B7.f_2 {
    override fun a(o: Any?, o1: Any?, o2: Any?): Any? {
        o as ColumnScope
        val composer = o1 as S.q_2
        val flags = (o2 as Number).toInt()
        if ((flags and 0x11) == 16 && composer.x()) {
            composer.K()
        } else {
            // Every option must be both a QuizAction and a LabeledOption, or the casts throw.
            for (option in options as Iterable<QuizAction>) {
                val label = StringResolver.resolve((option as LabeledOption).labelRes, composer)
                val labelContent = a0.f_2.b(-1674218147, LabelText(0, label), composer)
                val state = menuState
                val changed = composer.f(state) or composer.f(label)
                val select = onSelect
                val shouldUpdate = changed or composer.f(select) or composer.h(option)
                var clickAction = composer.G()
                // Reuses the DismissAction returned by composer.G() unless an input changed or the
                // slot holds S.m_2.a; in that case a new one is built and stored with composer.Z.
                if (shouldUpdate || clickAction === S.m_2.a) {
                    val clickHandler = DismissAction(state, label, select, option, selected)
                    composer.Z(clickHandler)
                    clickAction = clickHandler
                }
                P.b_2.a(labelContent, clickAction as B7.a_2, null, false, null, P.e0_2.c, composer, 6)
            }
        }
        return Unit
    }
}
