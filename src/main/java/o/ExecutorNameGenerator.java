package o;

/** Naming argument an ExecutorFactory builds its executor with. */
public interface ExecutorNameGenerator {
}
