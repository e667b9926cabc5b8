package app.billing

import kotlinx.coroutines.flow.FlowCollector
import app.learning.SessionToken

/**
 * Persists the session locally with no network call, so it always emits success.
 */
internal suspend fun FlowCollector<Any>.recordSaveFlow(req: SessionToken, repository: ClientDependencies) {
    repository.tokenStore.save(
        accessToken = req.token,
        type = req.type,
        refreshToken = req.refreshToken,
        expiresIn = req.expiresIn,
        createdAt = req.createdAt
    )
    emit(Outcome(Fine))
}
