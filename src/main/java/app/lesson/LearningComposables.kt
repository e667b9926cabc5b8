/*
 * Learning composables that take composer and changed arguments they never read: a slider that
 * maps its 0 to 1 position onto whole values, and a box whose tap hands its session back.
 */
@file:JvmName("LearningComposables")

package app.lesson

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.learning.LearningSession

/** A slider over whole values from [minValue] to [maxValue]; moving it reports the value reached. */
fun LearningSlider(modifier: Modifier?, minValue: Int, maxValue: Int, enabled: Boolean, onChange: (Int) -> Unit, composer: Composer, changed: Int) {
    // The position starts at 0, so the thumb begins at minValue; it is remembered here, not taken
    // from a parameter.
    val position = remember { mutableStateOf(0f) }
    // Slider's default range is 0 to 1, so with minValue 1, maxValue 5 and position 0.6, 1 +
    // round(2.4) reports 3.
    Slider(value = position.value, onValueChange = { position.value = it; onChange(minValue + Math.round(it * (maxValue - minValue))) }, modifier = modifier ?: Modifier, enabled = enabled)
}

/** A learning session's screen: a tap hands [session] to [onChange]. */
fun LearningScreen(modifier: Modifier, session: LearningSession, onChange: (LearningSession) -> Any?, composer: Composer, changed: Int) {
    Box(modifier.clickable { onChange(session) })
}
