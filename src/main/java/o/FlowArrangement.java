package o;

/** Base of the flow arrangements (HorizontalFlowArrangement). */
public class FlowArrangement {
    public FlowArrangement() {
    }
}
