/*
 * Declares a FlowArrangement subclass with only a public no-argument constructor.
 */
package o;

class HorizontalFlowArrangement extends FlowArrangement {
    public HorizontalFlowArrangement() {
    }
}
