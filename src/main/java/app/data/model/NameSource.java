/*
 * Makes NameSource values serialize through NameSourceSerializer, reached through
 * NameSourceCompanion.INSTANCE.
 */
package app.data.model;

import kotlinx.serialization.Serializable;

@Serializable(with = NameSourceSerializer.class)
public interface NameSource {
    NameSourceCompanion Companion = NameSourceCompanion.INSTANCE;

}
