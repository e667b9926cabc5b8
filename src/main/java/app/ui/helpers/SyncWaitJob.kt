/*
 * Same body as ProfileSyncJob: waits on owner.syncSignal.await(), ignores its argument, then
 * returns HomeSuspendAdapter(1, Unit).
 */
package app.ui.helpers

import app.home.HomeSuspendAdapter

class SyncWaitJob(val owner: SettingsViewModel) : suspend (Any?) -> HomeSuspendAdapter<Unit> {

    override suspend fun invoke(value: Any?): HomeSuspendAdapter<Unit> {
        owner.syncSignal.await()
        return HomeSuspendAdapter(1, Unit)
    }
}
