package o;

import java.io.Serializable;

/** One entry of the "data" array that CollectionPlatformUtils reads with Gson. */
public class TagItem implements Serializable {
}
