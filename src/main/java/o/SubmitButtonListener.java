/*
 * Receives click events for the title, image, icon, clear and edit-title controls.
 */
package o;

public interface SubmitButtonListener {
    void onTitleClick();
    void onImageClick();
    void onIconClick();
    void onClearClick();
    void onEditTitleClick();
}
