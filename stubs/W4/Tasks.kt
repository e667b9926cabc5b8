// Minified names (package W4) of Play services' Task and OnCompleteListener, joined to them; value is getResult.
package W4

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

open class IconSchema(isSuccessful: Boolean, value: Any?) : Task<Any?>(isSuccessful, value) {
    fun value(): Any? = getResult()
}

interface CompleteListener : OnCompleteListener<Any?> {
    fun onTaskComplete(signal: IconSchema)

    override fun onComplete(task: Task<Any?>) = onTaskComplete(task as IconSchema)
}
