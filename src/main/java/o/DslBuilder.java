/*
 * Runs a configuration block against a fresh BuilderScope, then returns what that scope builds.
 */
package o;

public final class DslBuilder {
    public static final BuildResult build(Function1<? super BuilderScope, Unit> block) {
        BuilderScope builder = new BuilderScope(0, 1, null);
        block.invoke(builder);
        return builder.build();
    }
}
