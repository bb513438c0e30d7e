package o;

/**
 * Posted on the bus when a settings refresh has finished, before any maintenance or upgrade status
 * event, so listeners read fresh settings.
 */
public class SettingsLoadedEvent {
}
