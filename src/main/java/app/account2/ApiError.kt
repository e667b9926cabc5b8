/*
 * Sign-in state holding an error code and message, given directly or copied from a Failure.
 */
package app.account2

import app.network.Failure

data class ApiError(val code: Int, val message: String) : SignInState {
    constructor(error: Failure) : this(error.code, error.message)

    override fun toString() = "Error(code=$code, message=$message)"
}
