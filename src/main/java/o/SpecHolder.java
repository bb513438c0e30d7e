package o;

interface SpecHolder {
    Node getNode();
    FiniteAnimationSpec getSpec();
    /**
     * Reports whether the node and spec are ready to be used.
     */
    boolean isReady();
}
