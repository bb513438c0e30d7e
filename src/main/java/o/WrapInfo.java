/*
 * Interface that adds no members of its own to WrapInfoBase.
 */
package o;

public interface WrapInfo extends WrapInfoBase {
}
