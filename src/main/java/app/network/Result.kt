/*
 * Either an Outcome with the value or a Failure with a code and message; as a Result<Nothing>, a
 * Failure fits any Result<T>.
 */
package app.network

/**
 * The result of one backend call or of a step built on it: a value, or an error code with its
 * message. Also known as ApiSuccess / ApiError.
 */
sealed class Result<out T>

data class Outcome<out T>(@JvmField val value: T) : Result<T>() {
    companion object {
        fun <T> success(value: T) = Outcome(value)

        /**
         * Builds the same Outcome as success.
         */
        fun <T> Success(value: T) = Outcome(value)

        fun failure(code: Int, message: String) = Failure(code, message)
    }
}

data class Failure(@JvmField val code: Int, @JvmField val message: String) : Result<Nothing>()

typealias ApiSuccess<T> = Outcome<T>

typealias ApiError = Failure
