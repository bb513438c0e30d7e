/*
 * Contract for a node with a size, child reader and serialisation to ByteData or a ByteOutput,
 * plus Builders that append input or nodes before build().
 */
package o;

import app.ByteOutput;

import java.io.IOException;

public interface Node extends InterpolatorSource {
    int size();

    NodeReader<? extends Node> children();

    interface Builder extends InterpolatorSource, Cloneable {
        Builder append(ByteInput input, AppendOptions options) throws IOException;

        Builder append(Node node);

        Node build();

        Node getRootNode();
    }

    Builder builder();

    ByteData write();

    Builder toBuilder();

    void writeTo(ByteOutput output) throws IOException;
}
