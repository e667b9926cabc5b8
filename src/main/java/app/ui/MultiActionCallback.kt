/*
 * A one-argument function object that picks one of sixteen branches by kind: kinds 0 through 14,
 * plus a default for every other value. The branch acts on target and uses the argument as its
 * input. Each branch casts both target and the argument to the types it needs, so passing the
 * wrong objects for a kind fails at the cast. The branches toggle a Boolean holder, reset login
 * and OTP view-model state before passing follow-up work to M7.x_2.s, create and show a WebView,
 * build serial descriptors, format element names, and send error events. Kind 9 relies on
 * IndexedListAction.
 */
package app.ui

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import java.io.IOException

class MultiActionCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                (value as Boolean).javaClass
                val s = target as S.Y_2
                // The argument is only type-checked. The stored Boolean is negated, so true
                // becomes false and false becomes true.
                s.value = !(s.value as Boolean)
                return Unit
            }
            1 -> {
                val s = value as String
                dropdown.updateDropdownText(target as dropdown.DropdownItem, s)
                return Unit
            }
            2 -> {
                val h = target as androidx.compose.ui.graphics.painter.Painter
                val s = value as n0.e_2
                with(h) { s.draw(s.size, 1f) }
                return Unit
            }
            3 -> {
                value as Throwable?
                val s = target as app.account.LoginViewModel
                // The copy keeps every other field of the current state and only switches off
                // showError and loading.
                val s2 = s.getState().copy(showError = false, loading = false)
                s.setState(s2)
                M7.x_2.s(s.viewModelScope, null, app.account.SendLoginCode(s, null), 3)
                return Unit
            }
            4 -> {
                val v = target as app.screens.YouActionAdapter
                (value as app.login.LoginCommand).javaClass
                v.invoke(value)
                return Unit
            }
            5 -> {
                value as Throwable?
                val s = target as app.login.OtpViewModel
                // Retry until the state holder accepts the updated value.
                while (true) {
                    // Each pass rereads the current value, so a change made by another writer
                    // between the read and compareAndSet is kept rather than overwritten.
                    val ref = s.state
                    val prev = ref.value
                    val next = (prev as app.login.LessonUiState).copy(
                        hasError = false,
                        isLoading = false
                    )
                    if (ref.compareAndSet(prev, next)) break
                }
                M7.x_2.s(s.viewModelScope, null, otp.RetryOtp(s), 3)
                return Unit
            }
            6 -> {
                val w = WebView(value as Context)
                w.webViewClient = target as app.webview.PageLoadListener
                // -1 is the ARGB value 0xFFFFFFFF, which is opaque white. Visibility 4 is
                // View.INVISIBLE, so the WebView is returned hidden.
                w.setBackgroundColor(-1)
                w.visibility = 4
                return w
            }
            // Loads the target URL, then sets visibility 0 (View.VISIBLE), which reverses the
            // hidden state that kind 6 gives a new WebView.
            7 -> {
                (value as WebView).loadUrl(target as String)
                (value as android.view.View).visibility = 0
                return Unit
            }
            8 -> {
                val builder = value as X7.a_2
                builder.element("type", Z7.q0_2.b)
                val b = target as V7.d_2
                // The serial name is built from the base class's simple name. For example, a base
                // class Shape gives "kotlinx.serialization.Polymorphic<Shape>". A null simpleName
                // would be concatenated as "null".
                val desc = H1.B_2.u(
                    "kotlinx.serialization.Polymorphic<" + b.baseClass.simpleName + ">",
                    X7.j_2.c,
                    arrayOf<X7.g_2>()
                )
                builder.element("value", desc)
                builder.annotations = emptyList()
                return Unit
            }
            9 -> {
                val list = target as List<*>
                val size = list.size
                // Kind 11 of IndexedListAction only reads list[index] and returns null. The list
                // size and that action are passed together to v.
                val action = IndexedListAction(11, list)
                val composed = A.h(2, list)
                (value as A.i_2).v(size, null, action, a0.a_2(-632812321, composed, true))
                return Unit
            }
            10 -> {
                val h = target as X7.g_2
                val i = value as Int
                // Reads name and descriptor at the same index, so both must hold at least i + 1 entries.
                // For example, i = 0 gives the first name and the first descriptor's serial name.
                return "${h.getElementName(i)}: ${h.getElementDescriptor(i).serialName}"
            }
            11 -> {
                (value as X7.a_2).annotations = (target as kotlinx.serialization.KSerializer<*>).descriptor.annotations
                return Unit
            }
            12 -> {
                val d = target as X7.g_2
                val i = value as Int
                // Uses the same format as kind 10. For example, element name "id" with serial name
                // "kotlin.Int" gives "id: kotlin.Int".
                return "${d.getElementName(i)}: ${d.getElementDescriptor(i).serialName}"
            }
            13 -> {
                val builder = value as X7.a_2
                val s = (target as kotlinx.serialization.KSerializer<*>).descriptor
                // The descriptor must have at least three elements. Elements 0, 1 and 2 become
                // first, second and third, in that order.
                builder.element("first", s.getElementDescriptor(0))
                builder.element("second", s.getElementDescriptor(1))
                builder.element("third", s.getElementDescriptor(2))
                return Unit
            }
            14 -> {
                value as IOException
                (target as q3.f_2).D = true
                return Unit
            }
            else -> {
                // Any kind outside 0..14 wraps the text in an ErrorState and passes it to the channel.
                val s = value as String
                // The whole argument string becomes the ErrorState's content, unchanged.
                val event = app.billing3.ErrorState(s)
                (target as O7.t_2 as O7.s_2).trySend(event)
                return Unit
            }
        }
    }
}
