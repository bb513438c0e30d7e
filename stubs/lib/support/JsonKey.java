// Stand-in for Moshi's @Json name annotation under the name the location SDK's Java enums use
// (outside code renamed into support/): the JSON name of an enum constant or field.
// common.JsonProvider's Moshi reads it for enums (see JsonKeyEnumAdapterFactory).
package support;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JsonKey {
    /** The name used in JSON. */
    String name();
}
