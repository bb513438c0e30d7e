/*
 * Fetches the TrustedWebActivityServiceConnectionPoolLambda entry from the shared
 * CustomTabsService service registry.
 */
package o;

public final class ShareData {
    public final TrustedWebActivityServiceConnectionPoolLambda getLambda() {
        return CustomTabsService.getInstance().getServiceRegistry()
                .get(TrustedWebActivityServiceConnectionPoolLambda.class);
    }
}
