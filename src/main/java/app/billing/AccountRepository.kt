/*
 * observeUser returns a cold flow; each collection runs LoadUserInfoLambda again with this
 * repository.
 */
package app.billing

import api.ApiService
import app.learning.User
import app.network.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import storage.AccountStorage

// The signed-in user's data, kept on the phone once loaded.
class AccountRepository(val api: ApiService, val userStore: AccountStorage) {
    fun observeUser(): Flow<Result<User>> = flow { LoadUserInfoLambda(this@AccountRepository)(this) }
}
