package o;

/**
 * The steps held by Options; read through Options.getSteps once they are set.
 */
public interface StepSequence {
}
