// Minified name (g.ResultCallback) of activity's ActivityResultCallback, joined to it; dispatch is its onActivityResult.
package g

import androidx.activity.result.ActivityResultCallback

interface ResultCallback : ActivityResultCallback<Any?> {
    fun dispatch(event: Any?)

    override fun onActivityResult(result: Any?) = dispatch(result)
}
