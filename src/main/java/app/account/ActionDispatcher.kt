/*
 * Packs one of several click actions into a single function object, so that invoke uses the parser
 * value fixed at construction to decide how p1, p2 and p3 are cast and used. Kinds 0, 2 and 3
 * launch z1_2.b() in the given scope and pass completion on to another callback. Kind 1 launches
 * sendMessage. Any other kind starts course removal in the view model's scope and then runs the
 * callback.
 */
package app.account

import P.W1_2
import P.z1_2
import androidx.lifecycle.viewModelScope
import app.coursedetail.sendMessage
import app.learning.CourseWithSubscriptionCourseId
import app.login.OtpViewModel
import app.screens.RemoveCourseCoroutine
import app.screens.YouViewModel
import app.ui.MultiActionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Several click actions share this class; parser selects which one runs.
class ActionDispatcher(
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
    private val parser: Int,
) : () -> Unit {

    /**
     * Reorders the arguments so that p1 is the scope and p2 the state, which is what kind 3's
     * casts expect.
     */
    constructor(otpState: z1_2, coroutineScope: CoroutineScope, onFinished: () -> Unit) :
            this(coroutineScope, otpState, onFinished, 3)

    override fun invoke() {
        when (parser) {
            0 -> (p1 as CoroutineScope).launch {
                (p2 as z1_2).b()
            }.invokeOnCompletion(MultiActionCallback(3, p3 as SyncRepository)::invoke)

            1 -> (p1 as CoroutineScope).launch {
                sendMessage(p2 as W1_2, p3 as String)
            }

            2 -> (p1 as CoroutineScope).launch {
                (p2 as z1_2).b()
            }.invokeOnCompletion(MultiActionCallback(5, p3 as OtpViewModel)::invoke)

            3 -> (p1 as CoroutineScope).launch {
                (p2 as z1_2).b()
            }.invokeOnCompletion(LambdaDispatcher(p3 as () -> Unit, 7, null)::invoke)

            else -> {
                val vm = p1 as YouViewModel
                val item = p2 as CourseWithSubscriptionCourseId
                // The removal is only launched here, so p3 runs right away without waiting for the
                // removal to finish.
                vm.viewModelScope.launch {
                    RemoveCourseCoroutine(vm, item).removeCourse()
                }
                (p3 as () -> Unit)()
            }
        }
    }
}
