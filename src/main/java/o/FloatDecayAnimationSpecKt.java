/*
 * Holds an owner, a string and an argument array, and decodes an int flag word from the string's
 * leading chars when constructed. Those flags answer getSpec and isFlagSet.
 */
package o;

final class FloatDecayAnimationSpecKt implements getFastOutLinearInEasing {
    private final getFastOutSlowInEasing owner;
    private final int flags;
    private final String string;
    private final Object[] args;

    FloatDecayAnimationSpecKt(getFastOutSlowInEasing getfastoutslowineasing, String str, Object[] objArr) {
        this.owner = getfastoutslowineasing;
        this.string = str;
        this.args = objArr;
        // Flags are stored as 13-bit chunks in chars at or above 0xD800, ending with a plain char
        int iCharAt = str.charAt(0);
        // Worked example: a first char of 3 gives flags 3 directly. Chars 0xE005 then 2 give 5 |
        // (2 << 13) = 16389. An empty string, or one ending on a chunk char, throws
        // StringIndexOutOfBoundsException.
        if (iCharAt < 55296) {
            this.flags = iCharAt;
            return;
        }
        int iCharAt2 = iCharAt & 8191;
        int i = 1;
        int i2 = 13;
        while (true) {
            int i3 = iCharAt2;
            int iCharAt3 = str.charAt(i);
            if (iCharAt3 < 55296) {
                this.flags = i3 | (iCharAt3 << i2);
                return;
            } else {
                iCharAt2 = i3 | ((iCharAt3 & 8191) << i2);
                i2 += 13;
                i++;
            }
        }
    }

    String getString() {
        return this.string;
    }

    Object[] getArgs() {
        return this.args;
    }

    @Override
    public getFastOutSlowInEasing getOwner() {
        return this.owner;
    }

    @Override
    public ProtoSyntax getSpec() {
        // Bit 1 wins over bit 4. For example, flags 5 gives PROTO2, flags 4 gives EDITIONS, and
        // flags 2 gives PROTO3 while isFlagSet returns true.
        return (this.flags & 1) != 0 ? ProtoSyntax.PROTO2 : (this.flags & 4) == 4 ? ProtoSyntax.EDITIONS : ProtoSyntax.PROTO3;
    }

    @Override
    public boolean isFlagSet() {
        return (this.flags & 2) == 2;
    }
}
