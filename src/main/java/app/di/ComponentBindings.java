/*
 * Builds a fixed lookup of nineteen string keys, each mapped to Boolean.TRUE, and hands it out
 * wrapped in a ClassKeyMap. The two constructor arguments are only stored on public final fields.
 */
package app.di;

import maps.MapBuilder;

import collect.Checks;
import collect.ReadOnlyMap;

import components.BindingsSource;
import components.KeySetSource;

import inject.ClassKeyMap;

import markers.ComponentMarker;

import z6.BindingsEntry;

public final class ComponentBindings implements BindingsEntry, BindingsSource, KeySetSource, ComponentMarker {
    public final AppComponent componentFactory;
    public final ComponentImpl providerCache;

    public ComponentBindings(AppComponent component, ComponentImpl providerCache) {
        this.componentFactory = component;
        this.providerCache = providerCache;
    }

    /**
     * Each call builds a new map. The size check, the builder capacity and the number of put calls
     * below are all 19, so adding or removing a key means changing all three together.
     */
    public final ClassKeyMap createBindings() {
        Checks.checkSize(19, "expectedSize");
        MapBuilder place = new MapBuilder(19);
        place.put("z6.c", Boolean.TRUE);
        place.put("C6.K", Boolean.TRUE);
        place.put("C6.b0", Boolean.TRUE);
        place.put("D6.s", Boolean.TRUE);
        place.put("E6.r", Boolean.TRUE);
        place.put("F6.D", Boolean.TRUE);
        place.put("G6.H", Boolean.TRUE);
        place.put("H6.s", Boolean.TRUE);
        place.put("G6.T", Boolean.TRUE);
        place.put("I6.l", Boolean.TRUE);
        place.put("J6.j", Boolean.TRUE);
        place.put("K6.s", Boolean.TRUE);
        place.put("M6.i", Boolean.TRUE);
        place.put("N6.r", Boolean.TRUE);
        place.put("P6.B", Boolean.TRUE);
        place.put("T6.v", Boolean.TRUE);
        place.put("U6.d", Boolean.TRUE);
        place.put("V6.l", Boolean.TRUE);
        place.put("X6.j", Boolean.TRUE);
        // The builder's result is what ClassKeyMap wraps, and no key is added after this point.
        ReadOnlyMap map = place.build();
        return new ClassKeyMap(map);
    }
}
