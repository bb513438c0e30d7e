/*
 * Declares a final class that itself declares no fields, methods or constructors.
 */
package o;

public final class register
{
}
