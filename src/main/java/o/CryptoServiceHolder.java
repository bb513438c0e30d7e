/*
 * Fetches the CryptoService from the ServiceLocator container on each call and holds no state.
 */
package o;

public final class CryptoServiceHolder {

    public final CryptoService getCryptoService() {
        return ServiceLocator.getInstance().getContainer().get(CryptoService.class);
    }
}
