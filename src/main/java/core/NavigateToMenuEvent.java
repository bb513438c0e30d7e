package core;

/**
 * Posted when the user asks to go to the menu.
 */
public class NavigateToMenuEvent {
}
