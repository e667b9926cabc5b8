/*
 * Maps the server's store name to its platform; fromValue throws NoSuchElementException for any
 * unknown name.
 */
package app.learning

/**
 * The store a subscription was bought in, by the name the server sends.
 */
enum class PurchasedPlatform(val value: String) {
    ANDROID("android"),
    IOS("ios"),
    WEB("web");

    companion object {
        fun fromValue(value: String): PurchasedPlatform = entries.first { it.value == value }
    }
}
