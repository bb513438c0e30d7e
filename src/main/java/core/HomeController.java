package core;

/**
 * Drives the home screen.
 */
public class HomeController {
}
