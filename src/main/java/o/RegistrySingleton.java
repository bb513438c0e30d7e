/*
 * One eagerly built PrimitiveConfiguration, reached through getInstance, that forwards its three
 * operations. Primitive creation goes to the shared PrimitiveFactories, and wrapping and
 * input-class lookup go to WrapperRegistry's static methods. Any GeneralSecurityException from
 * those calls passes straight to the caller.
 */
package o;

import java.security.GeneralSecurityException;

public final class RegistrySingleton extends PrimitiveConfiguration {

    private static final RegistrySingleton INSTANCE = new RegistrySingleton();

    public static RegistrySingleton getInstance() {
        return INSTANCE;
    }

    private RegistrySingleton() {}

    @Override
    public <P> P createPrimitive(
            final SerializedKey wrapper, Class<P> primitiveClass)
            throws GeneralSecurityException {
        return PrimitiveFactories.getInstance().create(wrapper, primitiveClass);
    }

    @Override
    public <B, P> P wrap(PrimitiveGroup<B> vboKey, Class<P> primitiveClass) throws GeneralSecurityException {
        return WrapperRegistry.wrap(vboKey, primitiveClass);
    }

    @Override
    public Class<?> inputClassFor(Class<?> primitiveClass) {
        return WrapperRegistry.inputClassFor(primitiveClass);
    }
}
