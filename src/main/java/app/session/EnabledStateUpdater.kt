package app.session

/**
 * Updates the enabled state of the owner.
 */
public class EnabledStateUpdater(private val owner: StateOwner, private val enabled: Boolean) {

    public fun update() {
        // Only a change from enabled to disabled cancels running progress. Re-disabling or
        // enabling leaves the scope alone.
        if (!enabled && owner.isEnabled) {
            owner.progressScope?.cancel()
        }
        owner.isEnabled = enabled
        // The listener runs after the new state is stored, so it sees the updated value.
        owner.onChanged?.invoke()
    }
}
