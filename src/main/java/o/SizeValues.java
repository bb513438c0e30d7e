/*
 * Immutable pair of long sizes made through SizeBuilder. The builder's setters return the builder
 * for chaining, and both values default to zero.
 */
package o;

public final class SizeValues {
    /**
     * Built from an untouched builder, so both sizes are 0.
     */
    private static final SizeValues DEFAULT_INSTANCE = new SizeBuilder().build();
    private final long sizeX;
    private final long sizeY;

    /**
     * Package-private, so code outside the package gets instances only through the builder.
     */
    SizeValues(long sizeX, long sizeY) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }

    public static SizeBuilder builder() {
        return new SizeBuilder();
    }

    public long getSizeX() {
        return this.sizeX;
    }

    public long getSizeY() {
        return this.sizeY;
    }

    public static final class SizeBuilder {
        private long sizeX = 0;
        private long sizeY = 0;

        SizeBuilder() {
        }

        public SizeBuilder setSizeX(long sizeX) {
            this.sizeX = sizeX;
            return this;
        }

        public SizeBuilder setSizeY(long sizeY) {
            this.sizeY = sizeY;
            return this;
        }

        /**
         * Each build makes a new instance from the current values; the builder can still be
         * changed and reused afterwards.
         */
        public SizeValues build() {
            return new SizeValues(this.sizeX, this.sizeY);
        }
    }
}
