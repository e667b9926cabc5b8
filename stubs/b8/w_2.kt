// Minified name (b8.w_2) of kotlinx-serialization-json's StringBuilder.printQuoted: the string as a quoted, escaped JSON string.
package b8

import kotlinx.serialization.json.JsonPrimitive

object w_2 {
    @JvmStatic fun a(builder: StringBuilder, value: String) {
        builder.append(JsonPrimitive(value).toString())
    }
}
