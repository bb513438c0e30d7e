/*
 * Holds two mutable boolean switches, both false until set.
 */
package core;

public final class Flags {

    public boolean enabled;

    public boolean autoStart;
}
