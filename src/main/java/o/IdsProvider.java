/*
 * Supplies a three-part Ids value. The static of factories build callWithFrameNanos instances
 * either from one string with nulls for the other two arguments, or with those two taken from a
 * source.
 */
package o;

public interface IdsProvider {
    abstract class Ids {
        public static Ids of(String str) {
            return new callWithFrameNanos(str, null, null);
        }
        static Ids of(String str, animateToanimation_core_release source) {
            return new callWithFrameNanos(
                    str, source.INotificationSideChannel(), source.asInterface());
        }
        public abstract String getFirstPart();
        public abstract String getSecondPart();
        public abstract String getThirdPart();
    }
    Ids getValue();
}
