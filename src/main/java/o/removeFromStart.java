package o;

import java.io.Serializable;

/** One entry of the "data" array that CollectionPlatformUtils reads with Gson. */
public class removeFromStart implements Serializable {
}
