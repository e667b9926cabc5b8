/*
 * Shared Compose pieces for the course, lesson and onboarding screens: buttons, an error banner, a
 * lifecycle observer hook, headers, loading placeholders, a lesson row for lazy lists, a country
 * picker sheet, and the serializable arguments a lesson route carries. ErrorBanner builds on
 * PrimaryButton, and shimmerAnimation is built from shimmerPlaceholder.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.learning.CountryInfo
import app.learning.Lesson
import coil.compose.rememberAsyncImagePainter
import com.iamviva.app.R
import kotlinx.serialization.Serializable

/** The app's filled button; while loading it shows a spinner and takes no clicks. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    showLoading: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge
) {
    // The background comes before clickable, so the coloured box and the tap area match; the click
    // needs both enabled true and showLoading false.
    Box(
        modifier
            .background(MaterialTheme.colorScheme.primary)
            .clickable(enabled = enabled && !showLoading, onClick = onClick)
    ) {
        // While loading, the spinner replaces the text rather than sitting beside it.
        if (showLoading) CircularProgressIndicator() else Text(text, style = textStyle)
    }
}

/** An error message with a retry button. */
@Composable
fun ErrorBanner(modifier: Modifier = Modifier, onButtonClicked: () -> Unit) {
    Column(modifier) {
        // The title and the button label both come from string resources, so they follow the
        // device language.
        Text(stringResource(R.string.error_title), style = MaterialTheme.typography.titleMedium)
        PrimaryButton(text = stringResource(R.string.try_again), onClick = onButtonClicked)
    }
}

/** Keeps [observer] on the screen's lifecycle while the screen is shown. */
@Composable
fun ObserveLifecycle(observer: LifecycleObserver) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The effect is keyed on the lifecycle only. When the owner's lifecycle changes, the observer
    // is removed from the old one and added to the new one. A different observer with the same
    // lifecycle is not picked up until the lifecycle changes. Adding an observer also replays the
    // events up to the lifecycle's current state.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(observer)
        // Removal on dispose stops events once the screen leaves the composition.
        onDispose { lifecycle.removeObserver(observer) }
    }
}

/** The back control at the top of a screen. */
@Composable
fun BackControl(onBack: () -> Unit) {
    // The only content is the semantics label and the tap; nothing is drawn here.
    Box(Modifier.semantics { contentDescription = "Back" }.clickable(onClick = onBack))
}

/** The coloured header of a course page: its logo and a back control. */
@Composable
fun CourseHeader(backgroundColor: Color, logo: Painter, onBack: () -> Unit) {
    // A fixed 240 dp height across the full width.
    Box(Modifier.fillMaxWidth().height(240.dp).background(backgroundColor)) {
        // The back control is placed before the logo, so the centred logo lies above it where they
        // overlap.
        BackControl(onBack)
        Image(logo, null, Modifier.align(Alignment.Center))
    }
}

/**
 * Loads the logo from url through Coil, remembered across recompositions.
 */
@Composable
fun rememberCourseLogo(url: String?): Painter = rememberAsyncImagePainter(url)

/** Grey block standing in for content that is still loading. */
fun Modifier.shimmerPlaceholder(visible: Boolean): Modifier =
    if (visible) background(Color.Gray) else this

/** One loading row. */
@Composable
fun shimmerAnimation() {
    // 72 dp tall and always visible, so one call is one grey row.
    Box(Modifier.fillMaxWidth().height(72.dp).shimmerPlaceholder(true))
}

/** A lesson row: a tap opens it, and a playing lesson's row stops it instead. */
fun LazyListScope.addLessonItem(lesson: Lesson, onLessonClick: (Lesson) -> Unit, onStop: (Lesson) -> Unit) {
    // lesson.id is the lazy key, so ids must be unique within the list; a repeated id makes the
    // lazy list throw.
    item(key = lesson.id) {
        // isPlaying is read at tap time from the lesson passed in. A playing lesson goes to onStop
        // and never to onLessonClick.
        Row(Modifier.fillMaxWidth().clickable { if (lesson.isPlaying) onStop(lesson) else onLessonClick(lesson) }) {
            Column {
                Text(lesson.session, style = MaterialTheme.typography.labelSmall)
                Text(lesson.title, style = MaterialTheme.typography.titleMedium)
                // 12 minutes at 40 percent reads "12 min · 40%"; the percentage is shown as given.
                Text("${lesson.durationInMinutes} min · ${lesson.completedPercentage}%")
            }
        }
    }
}

/** The onboarding header: a block of the given height and the step's text, highlighted or not. */
@Composable
fun HeaderIllustration(modifier: Modifier?, height: Int, highlighted: Boolean, step: Int, textRes: Int, composer: Composer, changed: Int) {
    // A null modifier falls back to Modifier. height is taken in dp, so 200 gives a 200 dp block.
    Box((modifier ?: Modifier).fillMaxWidth().height(height.dp)) {
        Text(
            stringResource(textRes),
            color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onBackground
        )
    }
}

/** The country code picker, a bottom sheet on [sheetState]: one row a country, a tap selects it. */
@Composable
fun CountryCodeBottomSheet(modifier: Modifier?, sheetState: SheetState, countries: List<CountryInfo>, onCountrySelected: (CountryInfo) -> Unit) {
    // The dismiss request is an empty lambda, so gestures that dismiss the sheet report nothing to
    // this composable's callers.
    ModalBottomSheet({}, modifier ?: Modifier, sheetState) {
        LazyColumn {
            // The name falls back to the tag when it is null, and a code of 44 shows as "+44".
            // Padding comes before clickable, so the 16 dp margin around each row takes no taps.
            items(countries) { country ->
                Text(
                    "${country.countryName ?: country.countryTag} +${country.countryCode}",
                    Modifier.fillMaxWidth().padding(16.dp).clickable { onCountrySelected(country) }
                )
            }
        }
    }
}

/** Confirmation shown once the code is accepted. */
@Composable
fun SuccessDialog(modifier: Modifier?) {
    Box(modifier ?: Modifier) {
        // Only a title from a string resource; this offers no action or dismissal.
        Text(stringResource(R.string.success_title), style = MaterialTheme.typography.titleMedium)
    }
}

/** The player's control that opens the lesson text. */
@Composable
fun SpeechBubble(onClick: () -> Unit) {
    // Like BackControl, this is only a semantics label and a tap.
    Box(Modifier.semantics { contentDescription = "Lesson text" }.clickable(onClick = onClick))
}

/** What the lesson screen is opened with. */
@Serializable
data class LessonArgs(
    val id: Int,
    val title: String,
    val audioId: Int,
    val session: String,
    val courseTitle: String,
    val imageUrl: String,
    val durationInSeconds: Int,
    val audioUrl: String,
    val isCompleted: Boolean,
    val isUnlocked: Boolean
)

@Serializable
data class LessonRoute(val args: LessonArgs)
