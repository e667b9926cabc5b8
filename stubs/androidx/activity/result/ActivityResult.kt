// Stand-in for AndroidX activity result (androidx.activity.result): launchers of activity results.
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContract

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
    /**
     * options is dropped here; the library passes it on to the launch.
     */
    fun launch(input: I, options: Any?) = launch(input)
    abstract fun unregister()
    abstract val contract: ActivityResultContract<I, *>
}
