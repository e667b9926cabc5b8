// Stand-in for the analytics XML config: app name and version overrides.
package app.credentials;

public final class AppConfig extends InitializableComponent {
    public String appName;
    public String appVersion;

    public AppConfig(PluginContext context) {
        super(context);
    }

    @Override
    public void onInitialize() {
    }
}
