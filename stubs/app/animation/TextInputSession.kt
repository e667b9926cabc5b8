// Stand-in for Jetpack Compose ui's platform text input session: the job that runs it.
package app.animation

import kotlinx.coroutines.Job

class TextInputSession(val job: Job)
