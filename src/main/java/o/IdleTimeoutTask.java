/*
 * Timer task that, when run, sets the shared touch state to idle without touch.
 */
package o;

import java.util.TimerTask;

public final class IdleTimeoutTask extends TimerTask 
{
    @Override
    public final void run() 
	{
        TouchStateTracker tracker = TouchStateTracker.INSTANCE;
        TouchStateTracker.setState(TouchState.IDLE_WITHOUT_TOUCH);
    }
}
