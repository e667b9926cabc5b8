/*
 * Makes Block values serialize through BlockPolymorphicSerializer, which is reached through
 * NavItem as Companion.
 */
package app.data.model;

import kotlinx.serialization.Serializable;

@Serializable(with = BlockPolymorphicSerializer.class)
public interface Block {
    NavItem Companion = NavItem.INSTANCE;

}
