/*
 * Pairs a parameters type with a serialization type and converts the former into the latter.
 * Instances come only from create, which wraps a Converter in an anonymous subclass and records
 * both Class objects so callers can look converters up by type.
 */
package o;

import java.security.GeneralSecurityException;

public abstract class ParametersConverter<ParametersT extends ParametersBase, SerializationT extends SerializationBase> {
    private final Class<ParametersT> parametersClass;
    private final Class<SerializationT> serializationClass;

    /**
     * Private, so the anonymous subclass in create is the only way to obtain an instance.
     */
    private ParametersConverter(Class<ParametersT> cls, Class<SerializationT> cls2) {
        this.parametersClass = cls;
        this.serializationClass = cls2;
    }

    public Class<ParametersT> getParametersClass() {
        return this.parametersClass;
    }

    public Class<SerializationT> getSerializationClass() {
        return this.serializationClass;
    }

    /**
     * The returned object's convert forwards unchanged to the given converter, including any
     * GeneralSecurityException it throws.
     */
    public static <ParametersT extends ParametersBase, SerializationT extends SerializationBase> ParametersConverter<ParametersT, SerializationT> create(final Converter<ParametersT, SerializationT> converter, Class<ParametersT> cls, Class<SerializationT> cls2) {
        return new ParametersConverter<ParametersT, SerializationT>(cls, cls2) {
            @Override
            public SerializationT convert(ParametersT parameters) throws GeneralSecurityException {
                return converter.convert(parameters);
            }
        };
    }

    public interface Converter<ParametersT extends ParametersBase, SerializationT extends SerializationBase> {
        SerializationT convert(ParametersT parameters) throws GeneralSecurityException;
    }

    public abstract SerializationT convert(ParametersT parameters) throws GeneralSecurityException;
}
