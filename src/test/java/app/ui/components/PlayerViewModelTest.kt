/*
 * Runs PlayerViewModel end to end under Robolectric. The first test gets the view model through a
 * ViewModelProvider whose extras carry a serialized Session as the saved-state route. It then
 * advances the main looper to move playback time, checking the UI state and the analytics events
 * recorded along the way. The second test builds the view model directly on a signed-in backend's
 * courses and loads lesson text through SessionLoader.
 */
package app.ui.components

import androidx.activity.ComponentActivity
import androidx.lifecycle.SAVED_STATE_HANDLE_KEY
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.account2.CourseListUseCases
import app.billing.SignedInBackend
import app.serialization.ColorSerializers
import com.iamviva.app.VivaApp
import kotlinx.coroutines.runBlocking
import analytics.TrackerManager
import analytics.recordEvents
import analytics.api.AnalyticsEvent
import androidx.navigation.NavHostController
import media.playback.PlayerListener
import panel.PanelState
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.MILLISECONDS

// The player's view model from the app's graph, playing a lesson on the media3 controller stand-in.
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    @Test
    fun lessonPlaysPausesAndSeeksFifteenSecondsEachWay() {
        val events = ArrayList<String>()
        val appTracker = TrackerManager.tracker
        // Replaces the global tracker with a recorder that stores each event as its name followed
        // by its params map. The previous tracker is saved just above and put back at the end.
        recordEvents { event -> events.add(event.name + event.params) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The positions below are traced from 30 000 ms: 15 s of playback then reads 45 000.
        val session = Session(11, "Falling asleep", 11, "Breathe in", "Session 1", "http://127.0.0.1/11.mp3", 30_000, "http://127.0.0.1/11.png", false, true)
        val route = ColorSerializers.factory().encodeToString(Session.serializer(), session)
        // The route is the Session encoded as JSON under the key "session", and the title, session
        // name and lesson id checked below come from it.
        val extras = MutableCreationExtras().also { it[SAVED_STATE_HANDLE_KEY] = SavedStateHandle(mapOf("session" to route)) }
        val factory = i7.f_2.d(activity, activity.defaultViewModelProviderFactory)
        val player = ViewModelProvider(activity.viewModelStore, factory, extras)[PlayerViewModel::class.java]
        // Idling runs the pending main-looper work, and only after that does the state show
        // playback.
        ShadowLooper.idleMainLooper()
        assertTrue(player.uiState.isPlaying)
        assertEquals(listOf("Breathe in", "Session 1"), listOf(player.uiState.title, player.uiState.session))
        assertEquals(11, player.uiState.lessonId)

        ShadowLooper.idleMainLooper(15_000, MILLISECONDS)
        assertEquals(45_000L, player.uiState.position)
        player.pause()
        ShadowLooper.idleMainLooper()
        assertFalse(player.uiState.isPlaying)

        // Rewind moves the position paused at 45 000 back by 15 s to 30 000, and 500 ms of play
        // then gives 30 500.
        player.rewind()
        player.play()
        ShadowLooper.idleMainLooper(500, MILLISECONDS)
        assertEquals(30_500L, player.uiState.position)
        // Forward adds 15 s, taking 30 500 to 45 500, and another 500 ms gives 46 000.
        player.forward()
        ShadowLooper.idleMainLooper(500, MILLISECONDS)
        assertEquals(46_000L, player.uiState.position)
        player.onBottomSheetStateChanged(PanelState.Expanded)
        assertTrue(player.uiState.isSSMLExpanded)
        // Events whose names start with player_state are filtered out, leaving the user-facing
        // events in order. Rewind and forward add none of them.
        assertEquals(listOf("player_play{}", "player_pause{}", "player_play{}", "player_click_ssml_content{is_expanded=true}"), events.filter { !it.startsWith("player_state") })
        TrackerManager.tracker = appTracker
    }

    @Test
    fun lessonTextLoadsIntoTheStateAndAMissingLessonLeavesNone() = runBlocking {
        val backend = SignedInBackend()
        try {
            val graph = (RuntimeEnvironment.getApplication() as VivaApp).component
            // The controller comes from the application graph's holder and is cast to
            // PlayerListener for the constructor.
            val player = PlayerViewModel(SavedStateHandle(), CourseListUseCases(backend.courses), graph.mediaControllerBuilderHolder.get() as PlayerListener)
            SessionLoader(player, 11)
            // Loading lesson 11 fills the text and clears the loading flag.
            assertEquals("How the evening shapes the night.", player.uiState.ssml)
            assertFalse(player.uiState.isSSMLLoading)
            SessionLoader(player, 99)
            // Lesson 99 yields no text, and the state does not keep lesson 11's text either.
            assertNull(player.uiState.ssml)
        } finally {
            // The server is stopped in finally, so it goes down even when an assertion fails.
            backend.server.stop()
        }
    }
}
