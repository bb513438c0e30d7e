/*
 * Fetches the BottomService from the service locator's bottom module on every call.
 */
package o;

public final class BottomServiceProvider {
    public final BottomService getBottomService() {
        return ServiceLocator.getInstance().bottomModule().get(BottomService.class);
    }
}
