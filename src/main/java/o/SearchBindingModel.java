package o;

/** The model bound to a search row (AbstractSearchBinding). */
public interface SearchBindingModel {
}
