/*
 * Looks up the ShareTargetEncodingType entry in the singleton service's sharingScope() registry by
 * class.
 */
package app;

public final class ShareTargetProvider {
    public final ShareTargetEncodingType shareTarget() {
        return CustomTabsService.getInstance().sharingScope().get(ShareTargetEncodingType.class);
    }
}
