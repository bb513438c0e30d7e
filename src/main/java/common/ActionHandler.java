package common;

/**
 * Handles the actions of the store filter sheet; the sheet creates one when it is created.
 */
public class ActionHandler {
}
