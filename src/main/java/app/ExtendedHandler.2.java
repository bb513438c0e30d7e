package app;

/**
 * Adds no members; implementers carry only the BaseHandler contract.
 */
public interface ExtendedHandler extends BaseHandler {
}
