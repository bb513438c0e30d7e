/*
 * A channel-backed job that cancels its channel when it is cancelled, and sends failures it is
 * asked to handle to the context's exception dispatcher.
 */
package o;

import java.util.concurrent.CancellationException;

class DeferredJobImpl<E>
  extends ChannelJob<E>
  implements ChannelJobScope<E>
{
  public DeferredJobImpl(JobContext parentContext, MessageChannel<E> channel, boolean active)
  {
    super(parentContext, channel, false, active);
    // Registers with the parent job stored in the context under ParentJob.KEY.
    initParent((ParentJob)parentContext.get(ParentJob.KEY));
  }
  
  @Override
  protected void onCancelling(Throwable cause)
  {
    CancellableChannel channel = getChannel();
    CancellationException cancellation = null;
    // A cause that is already a CancellationException is passed on as is, and any other cause is
    // wrapped with a message naming this class. A null cause cancels the channel with null.
    if (cause != null)
    {
      if (cause instanceof CancellationException) {
        cancellation = (CancellationException)cause;
      }
      if (cancellation == null) {
        cancellation = CancellationFactory.create(DebugNames.simpleClassName(this) + " was cancelled", cause);
      }
    }
    channel.cancel(cancellation);
  }
  
  @Override
  protected boolean handleJobException(Throwable exception)
  {
    ExceptionDispatcher.dispatch(getContext(), exception);
    // Returns true to report the exception as handled once it is dispatched.
    return true;
  }
}
