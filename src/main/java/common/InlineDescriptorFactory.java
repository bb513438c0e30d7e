/*
 * Builds a SerialDescriptor for an inline class with the given serial name, whose single element
 * is described by the given serializer. The anonymous GeneratedSerializer exists only so
 * InlineClassDescriptor can ask it for child and type parameter serializers; it cannot encode,
 * decode or describe itself.
 */
package common;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

public final class InlineDescriptorFactory {
    public static final <T> SerialDescriptor createInlineDescriptor(final String name, final KSerializer<T> serializer) {
        // Both arguments are checked, and a null throws before any descriptor is built.
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(serializer, "");
        // Only the child serializer is usable; all other operations are unsupported
        return new InlineClassDescriptor(name, new GeneratedSerializer<T>() {
            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{serializer};
            }

            @Override
            public final KSerializer<?>[] typeParametersSerializers() {
                // An empty array, since the wrapper has no type parameters.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                // Calling this throws, so nothing may ask the wrapper for its own descriptor.
                throw new IllegalStateException("unsupported");
            }

            @Override
            public final void serialize(Encoder encoder, T value) {
                Intrinsics.checkNotNullParameter(encoder, "");
                throw new IllegalStateException("unsupported");
            }

            @Override
            public final T deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "");
                throw new IllegalStateException("unsupported");
            }
        });
    }
}
