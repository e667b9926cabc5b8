package app.theme.schemes;

import com.iamviva.app.ui.theme.ColorName;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer ColorName caches in its lazy delegate.
 */
public final class ColorNameSerializerHolder {

    public final a_2 serializer() {
        return (a_2) ColorName.$cachedSerializer$delegate.getValue();
    }
}
