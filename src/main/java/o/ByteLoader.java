package o;

public final class ByteLoader {

	/**
	 * Returns the bytes for the given index.
	 */
	public static byte[] loadBytes(int i) {
		return ByteSource.get(i);
	}

}
