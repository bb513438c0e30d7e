/*
 * Static shortcuts that wrap an InsetsNode in a StatusBarsPaddingElement and fetch the node
 * factory from the InsetsNode companion singleton.
 */
package o;

public final class InsetsPaddingHelper {
   public static final StatusBarsPaddingElement statusBarsPadding(InsetsNode insetsNode) {
      return new StatusBarsPaddingElement(insetsNode);
   }

   public static final ElementFactory<InsetsNode> statusBarsPaddingFactory() {
      return InsetsNode.Companion.INSTANCE.createFactory();
   }
}
