/*
 * Flow source that also exposes its flow and classifies errors as recoverable.
 */
package o;

@InternalApi
public interface ErrorAwareFlowSource extends FlowSource {
    boolean isRecoverable(Throwable error);

    FlowNode getFlow();
}
