/*
 * Read-only holder implementing EasingSource: the spec, easing curve and validity flag come
 * through the interface getters, and the index and step arrays are returned as the stored arrays,
 * not copies.
 */
package o;

final class EasingSpec implements EasingSource
{
    private ProtoSyntax spec;
    private EasingCurve easing;
    private int[] indices;
    private EasingStep[] steps;
    private boolean valid;
    
    @Override
    public ProtoSyntax getSpec() {
        return this.spec;
    }
    
    @Override
    public boolean isValid() {
        return this.valid;
    }
    
    public int[] getIndices() {
        return this.indices;
    }
    
    public EasingStep[] getSteps() {
        return this.steps;
    }
    
    @Override
    public EasingCurve getEasing() {
        return this.easing;
    }
}
