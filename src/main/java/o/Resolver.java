/*
 * A single-method interface that turns an input, a scope and options into a Resolution.
 */
package o;

public interface Resolver {
  Resolution resolve(ResolutionInput source, ResolutionScope scope, ResolutionOptions options);
}
