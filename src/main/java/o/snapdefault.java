/*
 * Declares an abstract subtype of KeyCreationParameters that adds no members of its own.
 */
package o;

public abstract class snapdefault extends KeyCreationParameters {


}
