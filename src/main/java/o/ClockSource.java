/*
 * Supplies the current wall-clock time through one lazily created shared instance.
 */
package o;

public class ClockSource implements TimeSource {

	private static ClockSource instance = null;
	private ClockSource() {}

	public static ClockSource getInstance() {
		if(instance == null) {
			ClockSource.instance = new ClockSource();
		}
		return ClockSource.instance;
	}

	@Override
	public long now() {
		// Milliseconds since the Unix epoch, read from the system clock.
		return System.currentTimeMillis();
	}

}
