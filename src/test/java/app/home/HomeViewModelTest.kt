/*
 * Drives `HomeViewModel` with a real `PlayerListener` over a media controller for the app's player
 * service. Tests change the listener's `mediaState` directly and then wait for the view model's
 * reaction, either on the main looper or on the server. The first test checks the mini-player
 * state, the stop position saved for lesson 11, and the two bottom-sheet dismiss actions. The
 * second test starts from the login: a finished lesson that asks for feedback must reach
 * `onBottomSheetDismiss` with the lesson id, but only after a delay.
 */
package app.home

import android.content.ComponentName
import androidx.lifecycle.SavedStateHandle
import androidx.media3.common.MediaMetadata
import app.account2.AuthenticationUseCasesHolder
import app.account2.CourseDetailUseCases
import app.billing.AuthenticationRepository
import app.billing.SignedInBackend
import app.core.ApplicationScope
import app.ipc2.SessionToken
import app.network.Outcome
import com.iamviva.app.VivaApp
import core.Binding
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import media.MediaControllerBuilder
import media.playback.PlayerListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

// Home's view model over the player: the mini player's state, a stop saved on the server, close, the sheet's dismiss;
// from the login, a lesson ending with feedback leads to its rating.
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val backend = SignedInBackend()
    private val app = RuntimeEnvironment.getApplication() as VivaApp
    /**
     * The session token names the player service by class name. The listener's `mediaState` is the
     * input both tests change.
     */
    private val player = PlayerListener(MediaControllerBuilder(app, SessionToken(app, ComponentName(app, "com.iamviva.app.player.PlayerService"))))
    /**
     * The track number 11 is the lesson id: it is used for the seek lookup and it is what the
     * rating callback receives.
     */
    private val lesson = MediaMetadata.Builder().setTitle("Breathe in").setAlbumTitle("Falling asleep").setTrackNumber(11).build()

    @After
    fun stop() = backend.server.stop()

    /**
     * `fromLogin` reaches the view model through its `SavedStateHandle` under the key
     * `"fromLogin"`.
     */
    private fun viewModel(fromLogin: Boolean) = HomeViewModel(SavedStateHandle(mapOf("fromLogin" to fromLogin)), backend.courses,
        AuthenticationUseCasesHolder(app.component.apiRetrofitHolder.get() as AuthenticationRepository), player,
        CourseDetailUseCases(backend.courses), ApplicationScope, Binding(Any(), Any()))

    /**
     * Reads lesson 11's saved seek position from course 1 on the server, so the test sees what the
     * view model stored.
     */
    private fun seek() = runBlocking { (backend.courses.apiService.getCourse(1) as Outcome).value.courseDetail.lessons.first { it.courseLessonId == 11 }.seek }

    @Test
    fun aStoppedLessonShowsOnTheMiniPlayerIsSavedAndClosesWithItsSheet() {
        val viewModel = viewModel(false)
        player.mediaState.update { it.copy(metadata = lesson, position = 300_000, isActive = true) }
        // The mini player shows the lesson's title and album taken from the metadata, and its last
        // flag follows `isActive`.
        backend.awaitMain { viewModel.uiState.value == PlayerComponentUiState("Breathe in", "Falling asleep", false, true) }
        backend.awaitMain { seek() == 300.0 }
        var dismissed = 0
        // The sheet is made visible with a `HomeBottomSheetImpl` whose second callback counts
        // dismissals.
        viewModel.bottomSheetState.value = HomeBottomSheetUiState(true, HomeBottomSheetImpl({}, { dismissed++ }))
        // Dismiss action 0 hides the sheet and runs the sheet's dismiss callback exactly once.
        BottomSheetDismissAction(viewModel, 0)()
        assertEquals(false to 1, viewModel.getBottomSheetUiState().isVisible to dismissed)
        // Dismiss action 1 leads to the player becoming inactive, which the next line waits for.
        BottomSheetDismissAction(viewModel, 1)()
        backend.awaitMain { !viewModel.uiState.value.isActive }
    }

    @Test
    fun fromTheLoginALessonEndingWithFeedbackLeadsToItsRatingShortlyAfter() {
        val rated = ArrayList<Int?>()
        // The callback is set on the view model created on this same line, so later state changes
        // reach `rated`.
        viewModel(true).onBottomSheetDismiss = { rated.add(it) }
        player.mediaState.update { it.copy(metadata = lesson, isFinished = true, needFeedback = true) }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // Nothing has been rated after 200 ms.
        assertFalse(rated.isNotEmpty())
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // By 400 ms the rating callback has received lesson 11, so the delay falls between 200 and
        // 400 ms of looper time.
        assertEquals(listOf(11), rated)
    }
}
