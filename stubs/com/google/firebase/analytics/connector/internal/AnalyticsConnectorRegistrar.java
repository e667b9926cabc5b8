// Stand-in for the Firebase analytics connector registrar.
package com.google.firebase.analytics.connector.internal;

import components.DependencyContainer;

public final class AnalyticsConnectorRegistrar {
    public final DependencyContainer container;

    public AnalyticsConnectorRegistrar(DependencyContainer container) {
        this.container = container;
    }

    // Builds the connector from the component container.
    public static Object _lambda$getComponents$0(DependencyContainer container) {
        return new AnalyticsConnectorRegistrar(container);
    }
}
