/*
 * Loads the current user and emits one Result<User> per invoke, preferring values stored in shared
 * preferences over a network call.
 */
package app.billing

import app.data.model.UserDto
import app.learning.User
import app.network.ApiError
import app.network.ApiSuccess
import app.result.Outcome
import app.result.Result
import mapping.toUser
import kotlinx.coroutines.flow.FlowCollector

class LoadUserInfoLambda(
    private val repository: AccountRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<User>>) {
        val prefs = repository.userStore.prefs
        val hasData = prefs.sharedPreferences().getBoolean("has_user_data", false)

        // Use the locally cached user when present, otherwise load and cache it
        collector.emit(if (hasData) {
            // Each field is read under its own key, and a missing key or a stored null both end as
            // an empty string, so no UserDto field is null.
            val dto = UserDto(
                name = prefs.sharedPreferences().getString("user_name", "") ?: "",
                email = prefs.sharedPreferences().getString("user_email", "") ?: "",
                phoneNumber = prefs.sharedPreferences().getString("user_phone", "") ?: "",
                gender = prefs.sharedPreferences().getString("user_gender", "") ?: "",
                localeCode = prefs.sharedPreferences().getString("user_language", "") ?: ""
            )
            Outcome.success(dto.toUser())
        } else {
            when (val res = repository.api.getUserInfo()) {
                is ApiError -> Outcome.failure(res.code, res.message)
                is ApiSuccess -> {
                    // The fresh user is saved through userStore before it is mapped and emitted,
                    // and a network failure saves nothing.
                    repository.userStore.save(res.value.user)
                    Outcome.success(res.value.user.toUser())
                }
            }
        })
    }
}
