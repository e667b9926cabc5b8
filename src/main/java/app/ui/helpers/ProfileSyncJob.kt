/*
 * Ignores its argument, suspends on owner.syncSignal.await(), then returns HomeSuspendAdapter(1,
 * Unit).
 */
package app.ui.helpers

import app.home.HomeSuspendAdapter

class ProfileSyncJob(val owner: SettingsViewModel) : suspend (Any?) -> HomeSuspendAdapter<Unit> {

    override suspend fun invoke(value: Any?): HomeSuspendAdapter<Unit> {
        owner.syncSignal.await()
        return HomeSuspendAdapter(1, Unit)
    }
}
