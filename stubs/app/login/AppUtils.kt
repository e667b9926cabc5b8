// Made-up name (app.login.AppUtils) of Kotlin's ranges coerceIn for Int.
package app.login

object AppUtils {
    @JvmStatic
    fun coerceInInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}
