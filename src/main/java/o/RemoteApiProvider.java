/*
 * Asks the ApiClient singleton's service factory for a RemoteApi implementation on every getApi
 * call.
 */
package o;

public final class RemoteApiProvider {
    public final RemoteApi getApi() {
        return ApiClient.getInstance().getServiceFactory().create(RemoteApi.class);
    }
}
