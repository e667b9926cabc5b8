/*
 * A cold flow per call: LoadUserInfoLambda runs afresh, emitting into it, each time it is
 * collected.
 */
package app.session

import app.billing.AccountRepository
import app.billing.LoadUserInfoLambda
import device.PhoneInfo
import kotlinx.coroutines.flow.flow

// The signed-in user, from the phone's copy or else from the server.
class SessionStore(val accountRepository: AccountRepository, val phoneInfo: PhoneInfo) {
    fun currentUser() = flow { LoadUserInfoLambda(accountRepository)(this) }
}
