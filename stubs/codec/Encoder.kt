// Stands in for EmojiCompat's metadata loader callback.
package codec

interface Encoder {
    fun onLoaded(metadata: Any)

    fun onFailed(throwable: Throwable?)
}
