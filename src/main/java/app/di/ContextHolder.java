/*
 * Keeps a single AppComponent reference on a public final field for whoever reads it.
 */
package app.di;

import holders.ContextComponent;

import markers.ComponentMarker;

public final class ContextHolder implements ContextComponent, ComponentMarker {
    public final AppComponent context;

    public ContextHolder(AppComponent context) {
        this.context = context;
    }
}
