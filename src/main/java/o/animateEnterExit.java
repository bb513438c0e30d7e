/*
 * Holds one immutable int, set through a nested builder whose current value is copied once at
 * construction.
 */
package o;

import androidx.annotation.NonNull;

public class animateEnterExit
{
    private final int value;
    
    public animateEnterExit(@NonNull final Builder builder) {
        // Copied here, so later builder changes leave this object unchanged.
        this.value = Builder.readValue(builder);
    }
    
    public int getValue() {
        return this.value;
    }
    
    public static class Builder
    {
        /**
         * Zero unless setValue is called.
         */
        private int value;
        
        public animateEnterExit build() {
            return new animateEnterExit(this);
        }
        
        static int readValue(final Builder builder) {
            return builder.value;
        }
        
        public Builder setValue(final int value) {
            this.value = value;
            return this;
        }
    }
}
