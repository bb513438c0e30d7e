package o;

/** Common type of {@link VersionedKeyValue} and its builder, as the tree's other *OrBuilder interfaces (members come from BaseHandler). */
public interface VersionedKeyValueOrBuilder extends BaseHandler {
}
