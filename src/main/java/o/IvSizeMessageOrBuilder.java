package o;

/** Common type of {@link IvSizeMessage} and its builder, as the tree's other *OrBuilder interfaces (members come from BaseHandler). */
public interface IvSizeMessageOrBuilder extends BaseHandler {
}
