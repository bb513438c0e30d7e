/*
 * Callback with separate no-argument hooks for left and right image clicks.
 */
package app;

public interface ImageClickListener
{
    void onLeftImageClick();
    
    void onRightImageClick();
}
