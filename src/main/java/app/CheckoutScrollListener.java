/*
 * Callback with two no-argument hooks, for checkout text updates and for scrolling.
 */
package app;

public interface CheckoutScrollListener
{
    void onCheckoutTextUpdate();
    
    void onScroller();
}
