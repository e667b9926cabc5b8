/*
 * Returns the kotlinx serialization KSerializer for ColorName by delegating to ColorName's
 * companion.
 */
package app.theme.schemes;

import com.iamviva.app.ui.theme.ColorName;

import kotlinx.serialization.KSerializer;

public final class ColorNameSerializerHolder {

    public final KSerializer serializer() {
        return ColorName.Companion.serializer();
    }
}
