/*
 * Turns a qualified Executor from a Firebase component container into a coroutine dispatcher. The
 * qualifier is chosen by the integer mode given at construction: 0 asks for Background, 1 for
 * Lightweight, 2 for Blocking, and every other value asks for UiThread. The companion holds one
 * shared instance per mode, ready to be passed where a ComponentFactory is expected.
 */
package app.components

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorFactory(val mode: Int) : ComponentFactory<CoroutineDispatcher> {
  override fun create(dep: ComponentContainer): CoroutineDispatcher {
    return when (mode) {
      0 -> {
        val key = Qualified.qualified(Background::class.java, Executor::class.java)
        val raw = dep.get(key) as Executor
        raw.asCoroutineDispatcher()
      }
      1 -> {
        val key = Qualified.qualified(Lightweight::class.java, Executor::class.java)
        val raw = dep.get(key) as Executor
        raw.asCoroutineDispatcher()
      }
      2 -> {
        val key = Qualified.qualified(Blocking::class.java, Executor::class.java)
        val raw = dep.get(key) as Executor
        raw.asCoroutineDispatcher()
      }
      else -> {
        // Any mode outside 0 to 2 lands here, for example ExecutorFactory(7), which yields the
        // UI-thread dispatcher.
        val key = Qualified.qualified(UiThread::class.java, Executor::class.java)
        val raw = dep.get(key) as Executor
        raw.asCoroutineDispatcher()
      }
    }
  }

  companion object {
    val BACKGROUND_EXECUTOR = ExecutorFactory(0)
    val LITE_EXECUTOR = ExecutorFactory(1)
    val BLOCKING_EXECUTOR = ExecutorFactory(2)
    val UI_EXECUTOR = ExecutorFactory(3)
  }
}
