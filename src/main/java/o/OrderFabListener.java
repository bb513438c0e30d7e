/*
 * Declares three click callbacks for viewing an order and for the order buttons, plus a nested
 * Notifier of static helpers.
 */
package o;

public interface OrderFabListener
{
    void onViewOrderClick();
    
    void onOrderFABClick();
    
    void onStartOrderFABClick();
    
    final class Notifier
    {
        public static void notifyOrderFabClick(final OrderFabListener orderFabListener) {
        }
        
        public static void notifyStartOrderFabClick(final OrderFabListener orderFabListener) {
        }
    }
}
