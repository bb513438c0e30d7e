package o;

/** Common type of {@link BasicMessage} and its builder, as the tree's other *OrBuilder interfaces (members come from BaseHandler). */
public interface BasicMessageOrBuilder extends BaseHandler {
}
