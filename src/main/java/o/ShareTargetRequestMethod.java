/*
 * Retrieves the ShareTargetFileFormField entry from the CustomTabsService form-field registry.
 */
package o;

public final class ShareTargetRequestMethod {
    public final ShareTargetFileFormField getFormField() {
        return CustomTabsService.getInstance().getFormFieldRegistry().get(ShareTargetFileFormField.class);
    }
}
