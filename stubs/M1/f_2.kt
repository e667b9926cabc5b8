// Minified name (M1.f_2) of lifecycle-runtime-compose's LocalLifecycleOwner holder.
package M1

object f_2 {
    @JvmField val a = androidx.lifecycle.compose.LocalLifecycleOwner
}
