/*
 * A single future type that is both a ScheduledFuture and a ListenableFuture.
 */
package o;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ScheduledFuture;

public interface NonNullScheduledFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {}
