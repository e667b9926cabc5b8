/*
 * Loads app identity into one of two targets chosen by constructor: a Tracker that is simply
 * initialized, or an AppMetadata filled from the package manager and the plugin config. The
 * package-derived metadata is built once per ContextHolder under that holder's lock and then
 * copied into each loader's own AppMetadata. recordTimestamp stamps the Tracker's lastTimestamp
 * with wall-clock time, which DelegatingRunnable later sends with a hit.
 */
package app.credentials;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.analytics.ContextHolder;

public final class AppInfoLoader extends InitializableComponent {

    // 0: target is a Tracker, 1: target is an AppMetadata
    public final int mode;
    public final Object target;

    /**
     * Tracker mode (mode 0); only loaders built here may use recordTimestamp or be wrapped by
     * DelegatingRunnable, since both cast target to Tracker.
     */
    public AppInfoLoader(PluginContext session, io.sentry.internal.debugmeta.c_2 options) {
        super(session);
        this.mode = 0;
        this.target = new Tracker(session, options);
    }

    /**
     * Metadata mode (mode 1); target starts as an empty AppMetadata that onInitialize fills.
     */
    public AppInfoLoader(PluginContext session) {
        super(session);
        this.mode = 1;
        this.target = new AppMetadata();
    }

    @Override
    public final void onInitialize() {
        switch (this.mode) {
            case 0:
                ((Tracker) this.target).initialize();
                break;
            default:
                ContextHolder holder = getTrackSelector();
                // Build the shared app metadata once per holder.
                if (holder.metadata == null) {
                    synchronized (holder) {
                        // Second null check inside the lock stops two threads that both saw null
                        // from each building and storing metadata.
                        if (holder.metadata == null) {
                            AppMetadata metadata = new AppMetadata();
                            PackageManager packageManager = ((Context) holder.context).getPackageManager();
                            String packageName = ((Context) holder.context).getPackageName();
                            metadata.appId = packageName;
                            metadata.appInstallerId = packageManager.getInstallerPackageName(packageName);
                            String versionName = null;
                            // If getPackageInfo throws, appName stays the package name and
                            // appVersion stays null; the error is only logged.
                            try {
                                PackageInfo packageInfo = packageManager.getPackageInfo(((Context) holder.context)
                                        .getPackageName(), 0);
                                if (packageInfo != null) {
                                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                    // A null or empty label keeps the package name as appName.
                                    if (!TextUtils.isEmpty(applicationLabel)) {
                                        packageName = applicationLabel.toString();
                                    }
                                    versionName = packageInfo.versionName;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                io.sentry.android.core.SentryLogcatAdapter.c("GAv4",
                                        "Error retrieving package info: appName set to " + packageName);
                            }
                            metadata.appName = packageName;
                            metadata.appVersion = versionName;
                            holder.metadata = metadata;
                        }
                    }
                }
                ((AppMetadata) holder.metadata).copyTo((AppMetadata) this.target);
                // Copied values are then overridden field by field: a non-null config appName or
                // appVersion wins, a null one leaves the package value.
                app.credentials.AppConfig config = (app.credentials.AppConfig) ((PluginContext) this.pluginContext).config;
                PluginContext.register(config);
                config.checkInitialized();
                String str = config.appName;
                if (str != null) {
                    ((AppMetadata) this.target).appName = str;
                }
                config.checkInitialized();
                String str2 = config.appVersion;
                if (str2 != null) {
                    ((AppMetadata) this.target).appVersion = str2;
                }
                break;
        }
    }

    public void recordTimestamp() {
        ContextHolder.assertMainThread();
        app.credentials.Tracker tracker = (app.credentials.Tracker) this.target;
        // Calling getClass on tracker and on its clock throws if either is null; the stored time
        // comes from System.currentTimeMillis, not from the clock.
        tracker.getClass();
        ContextHolder.assertMainThread();
        ((PluginContext) tracker.pluginContext).clock.getClass();
        tracker.lastTimestamp = System.currentTimeMillis();
    }
}
