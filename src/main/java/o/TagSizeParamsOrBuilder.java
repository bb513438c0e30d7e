package o;

/** Common type of {@link TagSizeParams} and its builder, as the tree's other *OrBuilder interfaces (members come from BaseHandler). */
public interface TagSizeParamsOrBuilder extends BaseHandler {
}
