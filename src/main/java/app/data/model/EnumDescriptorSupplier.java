/*
 * Builds enum serializers lazily when invoked, choosing by id. Id 0 yields the SessionRating
 * serializer with the serial names positive and negative. Any other id yields the LoginProvider
 * serializer with google and apple.
 */
package app.data.model;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

public final class EnumDescriptorSupplier implements Function0 {
    public final int id;

    public EnumDescriptorSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The serial names match the enum constants by position, and each null annotation
                // entry means that constant carries no annotations.
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.iamviva.app.data.model.SessionRatingDTO", SessionRating.values(), new String[]{"positive", "negative"}, new Annotation[][]{null, null});
            default:
                return kotlinx.serialization.internal.EnumsKt.createMarkedEnumSerializer("com.iamviva.app.data.model.ThirdPartyProvider", LoginProvider.values(), new String[]{"google", "apple"}, new Annotation[][]{null, null});
        }
    }
}
