/*
 * Base for components where only dismissComponent must be implemented; the other hooks do nothing
 * and the title is empty.
 */
package o;

public abstract class ComponentBase {
    public abstract void dismissComponent();
    public void leftButtonClick(){}
    public String getTitle() {
        return "";
    }
    public void searchBtnClick() {
    }
    public void onCTAClick(){}
}
