package o;

import com.google.gson.annotations.SerializedName;

/**
 * Base class for serialized domain objects.
 */
public class DisplayCode {

    /**
     * Internal code for the object.
     */
    @SerializedName("code")
    protected String code;

    /**
     * User-readable value for the object.
     */
    @SerializedName("displayValue")
    protected String displayValue;
}
