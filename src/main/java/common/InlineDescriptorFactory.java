package common;

public final class InlineDescriptorFactory {
    public static final <T> ValueDescriptor createInlineDescriptor(final String name, final ValueSerializer<T> serializer) {
        NullChecks.checkParameterNotNull(name, "");
        NullChecks.checkParameterNotNull(serializer, "");
        // Only the child serializer is usable; all other operations are unsupported
        return new InlineValueDescriptor(name, new GeneratedValueSerializer<T>() {
            @Override
            public final ValueSerializer<?>[] childSerializers() {
                return new ValueSerializer[]{serializer};
            }

            @Override
            public final ValueDescriptor getDescriptor() {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public final void serialize(ValueEncoder encoder, T value) {
                NullChecks.checkParameterNotNull(encoder, "");
                throw new IllegalStateException("unsupported");
            }

            @Override
            public final T deserialize(ValueDecoder decoder) {
                NullChecks.checkParameterNotNull(decoder, "");
                throw new IllegalStateException("unsupported");
            }
        });
    }
}
