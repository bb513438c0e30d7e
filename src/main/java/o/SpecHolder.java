/*
 * Read-only view exposing a Node, its ProtoSyntax spec and a readiness flag.
 */
package o;

interface SpecHolder {
    Node getNode();
    ProtoSyntax getSpec();
    boolean isReady();
}
