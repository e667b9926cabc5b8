// Stand-in for a merged library builder (made-up name app.core.MultiBuilder): five slots, among them OkHttp's Request.Builder
// (url, method, headers builder, body, tags).
package app.core

class MultiBuilder {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
}
