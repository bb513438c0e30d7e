package o;

import androidx.annotation.NonNull;

/**
 * Base of a named motion (Motion): holds the name it was made with.
 */
public class MotionBase {
    private final String name;

    public MotionBase(@NonNull String name) {
        this.name = name;
    }

    @NonNull
    @Override
    public String toString() {
        return name;
    }
}
