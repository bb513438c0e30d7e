package o;

/**
 * Base of the parameter objects that keys are created for (see {@link KeyCreatorRegistry}).
 */
public abstract class KeyCreationParameters {
}
