package o;

/** The bound of a ContainerWidthRange. */
public interface ContainerWidthBound {
}
