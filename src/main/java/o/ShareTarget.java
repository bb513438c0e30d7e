/*
 * Looks up the TrustedWebActivityServiceConnectionPoolBindToServiceAsyncTask instance held in the
 * shared CustomTabsService service registry.
 */
package o;

public final class ShareTarget {
    public final TrustedWebActivityServiceConnectionPoolBindToServiceAsyncTask getAsyncTask() {
        return CustomTabsService.getInstance().getServiceRegistry()
                .get(TrustedWebActivityServiceConnectionPoolBindToServiceAsyncTask.class);
    }
}
