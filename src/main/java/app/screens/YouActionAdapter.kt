/*
 * Packs several UI callbacks into one function object: the selector chosen at construction picks
 * the branch that invoke runs, and the captured receiver is cast to what that branch acts on.
 * Selectors 0 to 11 change the You screen's tab or navigate, through an AppNavigator or a
 * NavController, with the argument cast to the type that destination needs, and they return Unit.
 * Selector 12 and every other value move focus into or out of a view embedded in a Compose focus
 * group and return a FocusResult.
 */
package app.screens

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import app.account.UserDataChangeParam as AccountLabel
import app.account.ChangeUserDataParam
import app.account.ChangeUserDataRoute
import app.account.ConfirmUserDataChangeScreen
import androidx.navigation.NavController
import app.coursedetail.addCourseItem
import app.coursedetail.toSession
import app.learning.Course
import app.learning.CourseWithLessonCount
import app.learning.Lesson
import app.learning.Program
import app.login.LoginCommand
import app.login.OtpRoute
import app.sessionrating.SessionRatingRoute as RatingRoute
import app.subscription.SubscriptionRoute
import app.player.navigateToPlayerScreen
import app.webview.WebViewRoute as WebViewScreenRoute
import focus.FocusDirections
import focus.FocusResult
import focus.MoveDirection
import interop.FocusGroupNode
import interop.FocusInterop
import navigation.AppNavigator
import nodes.NodeOwners
import platform.ComposeHostView
import programdetail.ProgramDetailScreen

/**
 * The receiver, the selector and the argument passed to invoke must match, because each branch
 * casts them without checking. A mismatch fails with ClassCastException when invoke runs, not at
 * construction.
 */
class YouActionAdapter(private val receiver: Any?, private val selector: Int) : (Any?) -> Any?, java.io.Serializable {
    override fun invoke(value: Any?): Any? {
        when (selector) {
            0 -> {
                val viewModel = receiver as YouViewModel
                val tab = value as YouTab
                // Makes the same state change as YouViewModel.selectTab, and copy keeps every
                // other field.
                viewModel.setUiState(viewModel.getUiState().copy(tabSelected = tab))
                return Unit
            }
            1 -> {
                val navigator = receiver as AppNavigator
                val user = value as LoginCommand
                AppNavigator.navigate(navigator, OtpRoute(user), null, 6)
                return Unit
            }
            2 -> {
                val navigator = receiver as NavController
                val program = value as Lesson
                // Selectors 2 and 7 do the same thing: the Lesson becomes a session before the
                // player screen opens.
                navigator.navigateToPlayerScreen(program.toSession())
                return Unit
            }
            3 -> {
                val navigator = receiver as NavController
                val course = value as CourseWithLessonCount
                // Selectors 3 and 8 both add a course item, taking a CourseWithLessonCount here
                // and a Course in selector 8.
                navigator.addCourseItem(course)
                return Unit
            }
            4 -> {
                val navigator = receiver as AppNavigator
                val course = value as String
                AppNavigator.navigate(navigator, WebViewScreenRoute(course), null, 6)
                return Unit
            }
            5 -> {
                val navigator = receiver as AppNavigator
                val program = value as ChangeUserDataParam
                AppNavigator.navigate(navigator, ChangeUserDataRoute(program), null, 6)
                return Unit
            }
            6 -> {
                val navigator = receiver as AppNavigator
                val course = value as AccountLabel
                AppNavigator.navigate(navigator, ConfirmUserDataChangeScreen(course), null, 6)
                return Unit
            }
            7 -> {
                val navigator = receiver as NavController
                val course = value as Lesson
                navigator.navigateToPlayerScreen(course.toSession())
                return Unit
            }
            8 -> {
                val navigator = receiver as NavController
                val program = value as Course
                navigator.addCourseItem(program)
                return Unit
            }
            9 -> {
                val navigator = receiver as AppNavigator
                val program = value as Program
                // Only the program's id, image, title, course count and background colour go into
                // the route, not the Program itself.
                AppNavigator.navigate(navigator, ProgramDetailScreen(program.id, program.image, program.title, program.coursesCount, program.backgroundColor), null, 6)
                return Unit
            }
            10 -> {
                val user = receiver as AppNavigator
                val course = value as Boolean
                AppNavigator.navigate(user, SubscriptionRoute(course), null, 6)
                return Unit
            }
            11 -> {
                val user = receiver as AppNavigator
                // Any Number is accepted, and toInt truncates a fractional value, so 4.7 becomes
                // 4.
                val course = (value as Number).toInt()
                AppNavigator.navigate(user, RatingRoute(course), null, 6)
                return Unit
            }
            12 -> {
                // Focus entering the embedded view: pass focus on to it unless it already holds focus.
                val direction = (value as MoveDirection).value
                val node = receiver as FocusGroupNode
                val embeddedView = FocusInterop.getEmbeddedView(node)
                // hasFocus also covers a focused descendant, so focus is requested only when
                // nothing inside the embedded view holds it.
                if (!embeddedView.isFocused() && !embeddedView.hasFocus()) {
                    val focusOwner = (NodeOwners.requireOwner(node) as ComposeHostView).getFocusOwner()
                    val hostView = NodeOwners.requireOwner(node) as View
                    // The search starts from the current focus owner's rectangle. If the embedded
                    // view refuses focus, the result is CANCEL.
                    return if (FocusDirections.requestViewFocus(embeddedView, FocusDirections.toAndroidDirection(direction), FocusInterop.getCurrentlyFocusedRect(focusOwner, hostView, embeddedView))) {
                        FocusResult.DEFAULT
                    } else FocusResult.CANCEL
                } else {
                    return FocusResult.DEFAULT
                }
            }
            else -> {
                // Focus leaving the embedded view: move within it if a next view exists inside, else back to the host.
                val direction = (value as MoveDirection).value
                val node = receiver as FocusGroupNode
                val embeddedView = FocusInterop.getEmbeddedView(node)
                if (!embeddedView.hasFocus()) {
                    return FocusResult.DEFAULT
                } else {
                    val focusOwner = (NodeOwners.requireOwner(node) as ComposeHostView).getFocusOwner()
                    val hostView = NodeOwners.requireOwner(node) as View
                    if (embeddedView is ViewGroup) {
                        val focusedRect = FocusInterop.getCurrentlyFocusedRect(focusOwner, hostView, embeddedView)
                        // toAndroidDirection can return null, and the search then runs as if
                        // moving down.
                        val androidDirection = (FocusDirections.toAndroidDirection(direction)) ?: (View.FOCUS_DOWN)
                        val focusFinder = (FocusFinder.getInstance())
                        val focusedChild = ((node.focusedChild))
                        val nextView: View?
                        if ((focusedChild) != null) {
                            nextView = focusFinder.findNextFocus((hostView as ViewGroup), (focusedChild), (androidDirection))
                        } else {
                            nextView = focusFinder.findNextFocusFromRect((hostView as ViewGroup), (focusedRect), (androidDirection))
                        }
                        // A candidate inside the embedded view takes focus and the result is
                        // CANCEL. A candidate outside it, or no candidate at all, sends focus back
                        // to the host.
                        return if ((nextView) != null && FocusInterop.containsDescendant((embeddedView), (nextView))) {
                            nextView.requestFocus((androidDirection), (focusedRect))
                            FocusResult.CANCEL
                        } else {
                            if (hostView.requestFocus()) {
                                FocusResult.DEFAULT
                            } else {
                                // If the host refuses focus, the code throws instead of returning
                                // a FocusResult.
                                throw IllegalStateException("host view did not take focus")
                            }
                        }
                    } else {
                        // A plain View has no children to move between, so leaving it goes
                        // straight to the host.
                        return if (hostView.requestFocus()) {
                            FocusResult.DEFAULT
                        } else {
                            throw IllegalStateException("host view did not take focus")
                        }
                    }
                }
            }
        }
    }

}
