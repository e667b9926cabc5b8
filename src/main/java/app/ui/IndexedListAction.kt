/*
 * A one-argument function object whose behaviour is fixed by kind when it is built. Kinds 0
 * through 11 treat the argument as an index into items. Every other kind treats the argument as a
 * receiver and passes it the items joined into one string.
 */
package app.ui

class IndexedListAction(
    val kind: Int,
    val items: List<*>,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kinds 0..11 only read the item at the given index and yield no value.
        when (kind) {
            0 -> {
                // The argument must be a Number. toInt truncates, so 2.7 reads index 2, and the
                // item that is read is discarded.
                items.get((value as Number).toInt())
                return null
            }
            1 -> {
                items.get((value as Number).toInt())
                return null
            }
            2 -> {
                items.get((value as Number).toInt())
                return null
            }
            3 -> {
                items.get((value as Number).toInt())
                return null
            }
            4 -> {
                items.get((value as Number).toInt())
                return null
            }
            5 -> {
                items.get((value as Number).toInt())
                return null
            }
            6 -> {
                items.get((value as Number).toInt())
                return null
            }
            7 -> {
                items.get((value as Number).toInt())
                return null
            }
            8 -> {
                items.get((value as Number).toInt())
                return null
            }
            9 -> {
                items.get((value as Number).toInt())
                return null
            }
            10 -> {
                items.get((value as Number).toInt())
                return null
            }
            11 -> {
                items.get((value as Number).toInt())
                return null
            }
            else -> {
                // Every kind outside 0..11 lands here, negative kinds included, and the argument
                // must cast to io.sentry.Q_2.
                val v = value as io.sentry.Q_2
                // Attach the joined list under "proxies" when there is anything to report.
                if (items.isNotEmpty()) {
                    // The default separator is a comma and a space, and each item first goes
                    // through the supplied transform. For example, if the transform returns "a"
                    // and "b" unchanged, the result is "a, b".
                    val s = items.joinToString(transform = io.sentry.okhttp.c_2.v)
                    v.C(s, "proxies")
                }
                // This branch returns Unit, while the index-reading kinds return null, so callers
                // get a different result depending on kind.
                return Unit
            }
        }
    }
}
