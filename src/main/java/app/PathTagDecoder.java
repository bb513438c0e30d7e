/*
 * Builds dotted path tags for decoded elements: each child's tag is its element name joined onto
 * the last tag on the stack, and pathString renders the whole stack.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public abstract class PathTagDecoder extends TagStackDecoder {
	@Override
	public Object tagAt(ElementDescriptor descriptor, int index) {
		return tagFor(descriptor, index);
	}

	protected final String tagFor(ElementDescriptor descriptor, int index) {
		Intrinsics.checkNotNull(descriptor, "");
		return childPath(elementName(descriptor, index));
	}

	protected final String childPath(String name) {
		Intrinsics.checkNotNull(name, "");
		// With no parent tag the empty string is used, so a top-level element's tag is just its
		// name. Under a parent "a", element "b" becomes "a.b".
		String parentTag = (String) lastTagOrNull();
		if (parentTag == null) {
			parentTag = "";
		}
		return joinPath(parentTag, name);
	}

	protected String elementName(ElementDescriptor descriptor, int index) {
		Intrinsics.checkNotNull(descriptor, "");
		return descriptor.getElementName(index);
	}

	protected String joinPath(String parent, String child) {
		Intrinsics.checkNotNull(parent, "");
		Intrinsics.checkNotNull(child, "");
		if (parent.length() == 0) {
			return child;
		}
		return parent + '.' + child;
	}

	// Renders the tag stack as a path such as "$.a.b", or "$" when empty.
	protected final String pathString() {
		return tags().isEmpty() ? "$" : IterableJoins.joinToString(tags(), ".", "$.", null, 0, null, null, 60, null);
	}
}
