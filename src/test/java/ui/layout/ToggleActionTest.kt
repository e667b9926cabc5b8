/*
 * Checks that invoking ToggleAction hands its callback the answer's id and the inverse of its
 * selected flag: answer 3, unselected, reports true, and answer 4, selected, reports false.
 */
package ui.layout

import app.learning.Answer
import app.ui.callbacks.ComposeLambda
import org.junit.Assert.assertEquals
import org.junit.Test

class ToggleActionTest {
    @Test
    fun reportsTheAnswerWithItsSelectionInverted() {
        val reported = ArrayList<Pair<Any?, Any?>>()
        val callback = object : ComposeLambda {
            override fun invoke(id: Any?, selected: Any?): Any? = reported.add(id to selected)
        }
        ToggleAction(callback, Answer(3, "Sleep", false), 0).invoke()
        ToggleAction(callback, Answer(4, "Stress", true), 1).invoke()
        assertEquals(listOf<Pair<Any?, Any?>>(3 to true, 4 to false), reported)
    }
}
