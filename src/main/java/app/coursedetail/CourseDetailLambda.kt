/*
 * Runs one of four bodies in a single four-argument lambda, chosen by caseIndex: lazy-list item
 * content for a lesson, for an answer option or for a course, and a navigation entry renderer for
 * any other index. The three list cases share a prologue that reads the item scope, index,
 * composer and change bits, then either calls composer.K() or looks up items[index] and builds the
 * row. Each case casts items, onCourseClick and onLessonClick to different types, so the field
 * names do not fix what they hold. Callbacks are rebuilt and passed to composer.Z() only when a
 * composer.f check returns true or composer.G() returned the S.m_2.a value.
 */
package app.coursedetail

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.style.TextAlign
import ui.layout.ToggleAction as AnswerClickCallback
import app.ui.SelectLambda as CourseClickCallback
import app.ui.SelectLambda as LessonClickCallback
import app.courses.CourseItem
import app.learning.Answer
import app.learning.CourseWithSubscriptionCourseId
import app.learning.Lesson
import app.lessons.LessonItem
import app.screens.YouActionAdapter
import app.theme.schemes.LessonStatus
import app.theme.schemes.SelectOptionsScheme
import app.theme.schemes.ThemeTextStyles
import kotlin.jvm.internal.Lambda

// One invoke body shared by several list item and navigation lambdas; caseIndex selects which one runs.
class CourseDetailLambda(
    val items: Any?,
    val onCourseClick: Any?,
    val onLessonClick: Any?,
    val caseIndex: Int
) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {

    /**
     * In the three list cases arg1 is the item scope, arg2 the index, arg3 the composer and arg4
     * the change bits; an argument of the wrong type throws ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?) {
        // Only 0, 1 and 2 pick list items; every other value, negative ones included, falls to the
        // navigation branch.
        when (caseIndex) {
            0 -> {
                val itemScope = arg1 as A.d_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as S.q_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                // When the bits under mask 6 are empty, composer.f(itemScope) picks 4 or 2; the
                // bits under 0x30 do the same for the index, picking 32 or 16.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // 0x93 keeps the bits 1, 2, 16 and 128, and the match needs exactly 146: bits 2,
                // 16 and 128 set, bit 1 clear, and composer.x() true. For example 2|16|128 = 146
                // matches, while 4|16|128 = 148 does not, so the lesson is built.
                if ((dirty and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    // items must be a List whose element at index is a Lesson; an index outside
                    // the list throws.
                    val lesson = (items as List<*>)[index] as Lesson
                    composer.P(-1517887175)
                    val title = lesson.title
                    val isCompleted = lesson.isCompleted
                    val completedPercentage = lesson.completedPercentage
                    // Completed wins first, and then a seek above 1000 gives InProgress. Seek 1500
                    // gives InProgress, while seek 1000 exactly does not count. Seek 500 with no
                    // playing and 0 percent gives Default, and seek 500 while playing gives
                    // InProgress.
                    val status = if (isCompleted) {
                        LessonStatus.Completed
                    } else if (lesson.seek > 1000L) {
                        LessonStatus.InProgress
                    } else if (!lesson.isPlaying && completedPercentage <= 0) {
                        LessonStatus.Default
                    } else {
                        LessonStatus.InProgress
                    }
                    // In this case onCourseClick must be a one-argument function, which is paired
                    // with the lesson in the callback tagged 0.
                    val onClick = onCourseClick as (Any?) -> Any?
                    val clickChanged = composer.f(onClick) or composer.f(lesson)
                    var clickCallback = composer.G()
                    val empty = S.m_2.a
                    // A new callback is made when composer.f returns true for either the function
                    // or the lesson, or when G() returned the S.m_2.a value; otherwise the value
                    // from G() is reused.
                    if (clickChanged || clickCallback === empty) {
                        clickCallback = LessonClickCallback(onClick, lesson, 0)
                        composer.Z(clickCallback)
                    }
                    val onSecondClick = onLessonClick as (Any?) -> Any?
                    val secondChanged = composer.f(onSecondClick) or composer.f(lesson)
                    var secondCallback = composer.G()
                    if (secondChanged || secondCallback === empty) {
                        // Tag 1 separates this callback, built from onLessonClick, from the tag 0
                        // one built from onCourseClick.
                        secondCallback = LessonClickCallback(onSecondClick, lesson, 1)
                        composer.Z(secondCallback)
                    }
                    // The tag 0 callback goes in the second-to-last slot and the tag 1 callback in
                    // the last, both cast to () -> Unit.
                    LessonItem(
                        null,
                        null,
                        lesson.audioBackgroundImage,
                        lesson.durationInMinutes,
                        title,
                        completedPercentage,
                        lesson.isPlaying,
                        lesson.isLocked,
                        status,
                        clickCallback as () -> Unit,
                        secondCallback as () -> Unit
                    )
                    // Matches the composer.P(-1517887175) call that opens this branch's item body.
                    composer.p(false)
                }
            }
            1 -> {
                val itemScope = arg1 as A.d_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as S.q_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    // In this case items must hold Answer elements.
                    val answer = (items as List<*>)[index] as Answer
                    composer.P(1185970473)
                    val modifier = e0.o_2.t
                    val sized = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        64f,
                        Float.NaN
                    )
                    // Here onCourseClick must hold a RoundedCornerShape, which is used both for
                    // the background and for the border.
                    val shape = onCourseClick as RoundedCornerShape
                    val background = androidx.compose.foundation.a_2.b(Y6.e_2.p(sized, shape), l0.u_2.g, l0.p_2.a)
                    val schemeLocal = ThemeTextStyles.localSelectOptionsScheme
                    val borderScheme = composer.k(schemeLocal) as SelectOptionsScheme
                    // The border color follows answer.selected: selectedBackgroundColor when
                    // selected, otherwise unselectedBackgroundColor, from the scheme returned by
                    // composer.k.
                    val bordered = G6.M_2.h(
                        background,
                        4f,
                        if (answer.selected) borderScheme.selectedBackgroundColor else borderScheme.unselectedBackgroundColor,
                        shape
                    )
                    // In this case onLessonClick must be a ComposeLambda; the answer is checked
                    // with composer.h rather than composer.f, and the callback uses tag 1.
                    val onSelect = onLessonClick as app.ui.callbacks.ComposeLambda
                    val selectChanged = composer.f(onSelect) or composer.h(answer)
                    var selectCallback = composer.G()
                    if (selectChanged || selectCallback === S.m_2.a) {
                        selectCallback = AnswerClickCallback(onSelect, answer, 1)
                        composer.Z(selectCallback)
                    }
                    val clickable = androidx.compose.foundation.a_2.e(
                        bordered,
                        true,
                        answer.name,
                        null,
                        selectCallback as () -> Unit,
                        4
                    )
                    val measurePolicy = z.n_2.e(e0.b_2.x, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = e0.a_2.d(composer, clickable)
                    val constructor = D0.i_2.b
                    // From T() onward the order is fixed: composer.O chooses between
                    // l(constructor) and c0(). The U calls then take the measure policy, the map
                    // from composer.m() and the materialized modifier, with the key hash step
                    // between them.
                    composer.T()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.c0()
                    }
                    S.e_2.U(D0.i_2.f, composer, measurePolicy)
                    S.e_2.U(D0.i_2.e, composer, localMap)
                    val setCompositeKeyHash = D0.i_2.h_2
                    // s.a_2.h runs when composer.O is true or when G() returns a value different
                    // from the hash read from composer.P.
                    if (composer.O || composer.G() != compositeKeyHash) {
                        s.a_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    S.e_2.U(D0.i_2.c, composer, materialized)
                    // The same 24f goes into both arguments of b_2.f, which starts from the base
                    // modifier and not from the clickable one.
                    val padding = 24f
                    val textModifier = androidx.compose.foundation.layout.b_2.f(modifier, padding, padding)
                    val baseStyle = (composer.k(P.m2_2.a) as P.l2_2).j
                    // The text color follows answer.selected in the same way as the border, using
                    // selectedTextColor or unselectedTextColor.
                    val textScheme = composer.k(schemeLocal) as SelectOptionsScheme
                    val style = M0.H_2.a(
                        baseStyle,
                        if (answer.selected) textScheme.selectedTextColor else textScheme.unselectedTextColor,
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        0,
                        16777214
                    )
                    val textAlign = TextAlign(3)
                    P.k2_2.b(
                        answer.name,
                        textModifier,
                        0L,
                        0L,
                        0L,
                        null,
                        textAlign,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        48,
                        0,
                        65020
                    )
                    // p(true) follows the earlier composer.T() and comes before the p(false) that
                    // pairs with composer.P(1185970473).
                    composer.p(true)
                    composer.p(false)
                }
            }
            2 -> {
                val itemScope = arg1 as A.d_2
                val index = (arg2 as Number).toInt()
                val composer = arg3 as S.q_2
                val changed = (arg4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    // In this case items must hold CourseWithSubscriptionCourseId elements.
                    val course = (items as List<*>)[index] as CourseWithSubscriptionCourseId
                    composer.P(945484009)
                    val title = course.title
                    val onClick = onCourseClick as (Any?) -> Any?
                    val clickChanged = composer.f(onClick) or composer.f(course)
                    var clickCallback = composer.G()
                    val empty = S.m_2.a
                    if (clickChanged || clickCallback === empty) {
                        // Tags 5 and 6 mark the CourseClickCallback of the card
                        // click and the adapter action.
                        clickCallback = CourseClickCallback(onClick, course, 5)
                        composer.Z(clickCallback)
                    }
                    // In this case onLessonClick must be a YouActionAdapter; it is checked with
                    // composer.f together with the course.
                    val adapter = onLessonClick as YouActionAdapter
                    val adapterChanged = composer.f(adapter) or composer.f(course)
                    var actionCallback = composer.G()
                    if (adapterChanged || actionCallback === empty) {
                        actionCallback = CourseClickCallback(adapter, course, 6)
                        composer.Z(actionCallback)
                    }
                    val textColor = course.textColor
                    // CourseItem takes its title, count, colors, logo and visibility straight from
                    // the course, then the two tagged callbacks.
                    CourseItem(
                        null,
                        title,
                        course.lessonsCount,
                        course.backgroundColor,
                        textColor,
                        course.logo,
                        course.isVisible,
                        clickCallback as () -> Unit,
                        actionCallback as () -> Unit
                    )
                    composer.p(false)
                }
            }
            else -> {
                // Any caseIndex other than 0, 1 or 2 lands here; arg1 is an s.i_2 scope and arg2 a
                // possibly null Z2.m_2.
                val scope = arg1 as s.i_2
                val backStackEntry = arg2 as Z2.m_2?
                val composer = arg3 as S.q_2
                // When the boolean in onCourseClick's value is false, the entry is the last
                // element of onLessonClick's list equal to backStackEntry, or null if none
                // matches. When it is true, backStackEntry is used directly.
                val entry = if (!((onCourseClick as S.Y_2).value as Boolean)) {
                    ((onLessonClick as S.S0_2).value as List<*>).lastOrNull { backStackEntry == it } as Z2.m_2?
                } else {
                    backStackEntry
                }
                // A null entry, from a null argument or from no match, draws nothing.
                if (entry != null) {
                    val content = a0.f_2.b(-1263531443, B.u_2(entry, 16, scope), composer)
                    // items must be a b0.g_2 here; the content built from entry, 16 and scope is
                    // passed along with it.
                    U6.b_2.i(entry, items as b0.g_2, content, composer, 384)
                }
            }
        }
    }
}
