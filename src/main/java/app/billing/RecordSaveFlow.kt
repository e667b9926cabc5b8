/*
 * Stores the SessionToken's fields in the token store and then emits Outcome(Fine); no network
 * call is made and there is no error branch.
 */
package app.billing

import app.network.Outcome
import app.result.Empty as Fine
import kotlinx.coroutines.flow.FlowCollector
import app.learning.SessionToken

internal suspend fun FlowCollector<Any>.recordSaveFlow(req: SessionToken, repository: AuthenticationRepository) {
    repository.tokenStore.save(
        accessToken = req.token,
        type = req.type,
        refreshToken = req.refreshToken,
        expiresIn = req.expiresIn,
        createdAt = req.createdAt
    )
    emit(Outcome(Fine))
}
