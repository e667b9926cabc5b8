/*
 * Base for components set up once through initialize, which calls onInitialize and then sets
 * initialized.
 */
package app.credentials;

public abstract class InitializableComponent extends AnalyticsComponent {

    public boolean initialized;

    public InitializableComponent(PluginContext session) {
        super(session);
    }

    public abstract void onInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        onInitialize();
        // Set only after onInitialize returns normally, so a throwing subclass stays
        // uninitialized.
        this.initialized = true;
    }
}
