/*
 * Holds the single INSTANCE that Block exposes as Companion, and hands out
 * BlockPolymorphicSerializer.INSTANCE.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class NavItem {
    public static final NavItem INSTANCE = new NavItem();

    public NavItem() {
    }

    public final KSerializer serializer() {
        return BlockPolymorphicSerializer.INSTANCE;
    }
}
