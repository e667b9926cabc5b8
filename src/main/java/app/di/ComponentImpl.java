/*
 * Holds the application-level AppComponent and one ValueProvider for RetainedHelper instances,
 * built once per ComponentImpl.
 */
package app.di;

import inject.CachedProvider;
import inject.ValueProvider;

import markers.ComponentMarker;

import retained.RetainedComponent;
import retained.RetainedEntry;

public final class ComponentImpl implements RetainedComponent, RetainedEntry, ComponentMarker {
    public final ComponentImpl self;
    public final AppComponent applicationContext;
    public final ValueProvider helperProvider;

    public ComponentImpl(AppComponent applicationContext) {
        this.self = this;
        this.applicationContext = applicationContext;
        // HelperProviderFactory returns a new RetainedHelper on each get(), and CachedProvider.of
        // wraps it.
        this.helperProvider = CachedProvider.of(new HelperProviderFactory());
    }

}
