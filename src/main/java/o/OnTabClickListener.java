/*
 * Callback that receives the index of a clicked tab.
 */
package o;

public interface OnTabClickListener {

    void onTabClicked(int index);
}
