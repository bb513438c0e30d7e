package o;

/** Common type of {@link SessionConfig} and its builder, as the tree's other *OrBuilder interfaces (members come from BaseHandler). */
public interface SessionConfigOrBuilder extends BaseHandler {
}
