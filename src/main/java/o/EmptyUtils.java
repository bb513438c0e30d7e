package o;

/**
 * Declares no fields or methods; only its default constructor exists.
 */
public final class EmptyUtils
{
}
