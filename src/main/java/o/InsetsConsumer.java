/*
 * Lets an inset-consumer scope receive a callback. The nested helpers each wrap one kind of inset
 * event and install it with setCallback. The inset data parameters are null-checked, but the
 * consumer is not. bindConsumer installs a receiver only when the source is a ReceiverSource.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public interface InsetsConsumer extends ConsumerBase.Scope {
    void setCallback(EventReceiver<? super InsetsEvent> callback);

    final class InsetsConsumerHelper {
        public static void bindTopHeight(InsetsConsumer consumer, InsetsData insets) {
            Intrinsics.checkNotNullParameter(insets, "");
            consumer.setCallback(new EventWrapper(new TopHeightEvent(insets)));
        }

        public static void bindNavigationBars(InsetsConsumer consumer, InsetsData insets) {
            Intrinsics.checkNotNullParameter(insets, "");
            consumer.setCallback(new EventWrapper(new NavigationBarsEvent(insets)));
        }

        public static void bindConsumeWindowInsets(InsetsConsumer consumer, InsetsData insets) {
            Intrinsics.checkNotNullParameter(insets, "");
            consumer.setCallback(new EventWrapper(new ConsumeInsetsEvent(insets)));
        }

        public static void bindStartWidth(InsetsConsumer consumer, int firstValue, int secondValue) {
            // Passes both ints through with fixed trailing arguments; no inset data is involved
            // here.
            consumer.setCallback(new EventWrapper(new StartWidthEvent(firstValue, secondValue, null, 4, null)));
        }

        public static void bindConsumer(InsetsConsumer consumer, InsetsSource<SourceState> source) {
            Intrinsics.checkNotNullParameter(source, "");
            // Any other kind of source is ignored, and the consumer's callback is left unchanged.
            if (source instanceof ReceiverSource) {
                consumer.setCallback(((ReceiverSource) source).getReceiver());
            }

        }
    }
}
