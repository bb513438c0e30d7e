/*
 * A marker interface that only extends entrySet and adds no members.
 */
package o;

public interface containsAll extends entrySet {}
