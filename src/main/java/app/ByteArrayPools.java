/*
 * Shares one pool built with capacity 128 that creates 4096-byte arrays whenever it needs a new
 * instance.
 */
package app;

public final class ByteArrayPools {
    private static final InstancePool<byte[]> pool = new CapacityPool<byte[]>(128) {
        @Override
        public Object produceInstance() {
            return allocate();
        }

        protected byte[] allocate() {
            return new byte[4096];
        }
    };

    public static final InstancePool<byte[]> getPool() {
        return pool;
    }
}
