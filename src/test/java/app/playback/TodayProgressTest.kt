/*
 * Builds PlayerViewModel over a SignedInBackend and the graph's PlayerListener, enrols program 1,
 * then loads content. It then pushes a playing media state for track 11 at half progress into the
 * listener. awaitMain is used after the load and after the state change, because both reach the
 * view model state asynchronously.
 */
package app.playback

import androidx.media3.common.MediaMetadata
import app.account2.AuthenticationUseCases
import app.account2.CourseDetailUseCases
import app.billing.AuthenticationRepository
import app.billing.SignedInBackend
import app.cmac.CmacNetworkHelper
import com.iamviva.app.VivaApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import media.playback.PlayerListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PreferencesHolder

// The player's progress reaches only the Today course whose lesson is playing.
@RunWith(RobolectricTestRunner::class)
class TodayProgressTest {
    private val backend = SignedInBackend()

    @After
    fun stop() = backend.server.stop()

    @Test
    fun progressUpdatesOnlyThePlayingCourse() {
        // first() waits for the enrolment to finish, so loadContent already sees the program.
        runBlocking { backend.courses.addProgram(1).first() }
        val app = RuntimeEnvironment.getApplication() as VivaApp
        val player = app.component.mediaControllerBuilderHolder.get() as PlayerListener
        val viewModel = PlayerViewModel(CourseDetailUseCases(backend.courses), player,
            AuthenticationUseCases(app.component.apiRetrofitHolder.get() as AuthenticationRepository),
            CmacNetworkHelper(app, PreferencesHolder(app), null), backend.account)
        viewModel.loadContent()
        backend.awaitMain { viewModel.state.state is SuccessState }
        // Track number 11 matches lessonId 11, and progress 0.5 is half of that lesson.
        player.mediaState.value = player.mediaState.value.copy(
            metadata = MediaMetadata.Builder().setTrackNumber(11).build(), progress = 0.5f, isPlaying = true)
        backend.awaitMain { viewModel.state.isPlayerActive }
        val courses = (viewModel.state.state as SuccessState).courses
        // 0.5 becomes 50 percent for lesson 11, while lesson 21 stays at 0.
        assertEquals(listOf(11 to 50, 21 to 0), courses.map { it.lessonId to it.completedPercent })
    }
}
