/*
 * Declares three alignment modes that carry no fields or behavior of their own.
 */
package o;

public enum AlignmentMode {
    IMMEDIATE,
    BOUNDARY,
    END
}
