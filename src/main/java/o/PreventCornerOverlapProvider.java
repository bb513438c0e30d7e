/*
 * Fetches the PreventCornerOverlapService from the service locator's corner-overlap module on
 * every call.
 */
package o;

public final class PreventCornerOverlapProvider {
    public final PreventCornerOverlapService preventCornerOverlap() {
        return ServiceLocator.getInstance().cornerOverlapModule().get(PreventCornerOverlapService.class);
    }
}
