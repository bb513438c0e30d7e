/*
 * Turns a PrimitiveSet of CryptoPrimitive entries into a single WrappedPrimitive that holds every
 * entry's primitive plus the primary's. registerWithRegistry puts both the shared wrapper and a
 * factory that converts KeyMaterial to CryptoPrimitive into the PrimitiveRegistry. The input and
 * output primitive classes are the same type.
 */
package app;

import java.security.GeneralSecurityException;
import java.util.ArrayList;

public class CryptoPrimitiveWrapper implements KeysetWrapper {
    private static final CryptoPrimitiveWrapper instance = new CryptoPrimitiveWrapper();
    /**
     * The factory converts KeyMaterial into CryptoPrimitive through
     * PrimitiveConversions::toPrimitive.
     */
    private static final PrimitiveFactory<KeyMaterial, CryptoPrimitive> binding = PrimitiveFactory.create(PrimitiveConversions::toPrimitive, KeyMaterial.class, CryptoPrimitive.class);

    @Override // app.KeysetWrapper
    public Class<CryptoPrimitive> getPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    CryptoPrimitiveWrapper() {
    }

    @Override // app.KeysetWrapper
    public Class<CryptoPrimitive> getInputPrimitiveClass() {
        return CryptoPrimitive.class;
    }

    @Override // app.KeysetWrapper
    public Object wrap(PrimitiveSet primitiveSet) throws GeneralSecurityException {
        return buildKeyset(primitiveSet);
    }

    // Collects the primitives of all entries; a primary entry is required.
    public CryptoPrimitive buildKeyset(PrimitiveSet<CryptoPrimitive> primitiveSet) throws GeneralSecurityException {
        ArrayList arrayList = new ArrayList();
        KeysetEntries entries = primitiveSet.getEntries();
        // The primary entry is part of the set, so its primitive also shows up in this list.
        for (int i = 0; i < entries.getEntryCount(); i++) {
            arrayList.add(primitiveSet.getPrimitive(entries.getEntry(i)));
        }
        KeysetEntries.Entry primary = entries.getPrimary();
        // A missing primary entry and a primary with no primitive both throw the same exception.
        if (primary != null) {
            CryptoPrimitive primitive = primitiveSet.getPrimitive(primary);
            if (primitive != null) {
                return new WrappedPrimitive(arrayList, primitive);
            }
            throw new GeneralSecurityException("No primary set");
        }
        throw new GeneralSecurityException("No primary set");
    }

    /**
     * Registers the wrapper first and then the factory on the same registry instance.
     */
    public static void registerWithRegistry() throws GeneralSecurityException {
        PrimitiveRegistry.getInstance().registerWrapper(instance);
        PrimitiveRegistry.getInstance().registerFactory(binding);
    }
}
