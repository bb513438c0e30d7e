/*
 * Builds strings shaped like Name{value, name=value}. The of method takes the object's simple
 * class name, add appends each value to a singly linked list of holders, and toString walks that
 * list and joins the entries it keeps with ", ". Both omit flags start false, so by default every
 * value, including null and empty ones, is printed.
 */
package o;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class ObjectToStringHelper {
    public static Helper of(Object self) {
        return new Helper(self.getClass().getSimpleName());
    }

    public static final class Helper {
        private final String className;
        /**
         * Sentinel holder that never carries a value; real entries begin at head.next, and tail
         * tracks the last one so each append takes constant time.
         */
        private final Holder head = new Holder();
        private boolean omitEmptyValues = false;
        private boolean omitNulls = false;
        private Holder tail = this.head;

        private Helper(String str) {
            // A null class name fails here rather than later in toString.
            this.className = NullChecks.requireNonNullRef(str);
        }

        public Helper add(Object obj) {
            return appendValue(obj);
        }

        /**
         * Only reached for non-null values: empty means zero-length text, an empty collection or
         * map, an absent OptionalValue, or a zero-length array.
         */
        private static boolean isEmptyValue(Object obj) {
            if (obj instanceof CharSequence) {
                return ((CharSequence) obj).length() == 0;
            } else if (obj instanceof Collection) {
                return ((Collection) obj).isEmpty();
            } else {
                if (obj instanceof Map) {
                    return ((Map) obj).isEmpty();
                }
                if (obj instanceof OptionalValue) {
                    return !((OptionalValue) obj).isPresent();
                }
                if (obj.getClass().isArray() && Array.getLength(obj) == 0) {
                    return true;
                }
                return false;
            }
        }

        static class Holder {
            Holder next;

            String name;
            Object value;

            private Holder() {
            }
        }

        /**
         * Holders of this subtype are printed even when the omit flags would skip their value.
         */
        static final class Unconditional extends Holder {
            private Unconditional() {
                super();
            }
        }

        @Override
        public String toString() {
            boolean skipNulls = this.omitNulls;
            boolean skipEmpty = this.omitEmptyValues;
            StringBuilder sb = new StringBuilder(32);
            sb.append(this.className);
            sb.append('{');
            Holder holder = this.head.next;
            String separator = "";
            while (holder != null) {
                Object value = holder.value;
                // With omitNulls true, a null value is skipped; with omitEmptyValues true, "" is
                // skipped but "x" is printed.
                if (holder instanceof Unconditional
                        || (value == null ? !skipNulls : !skipEmpty || !isEmptyValue(value))) {
                    sb.append(separator);
                    String holderName = holder.name;
                    // Holders added through add carry no name, so only the value appears.
                    if (holderName != null) {
                        sb.append(holderName);
                        sb.append('=');
                    }
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        // Wrap the array so nested arrays print their contents, then strip the outer brackets
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        // For an int array {1, 2}, deepToString gives "[[1, 2]]", and the
                        // substring drops the outer pair, leaving "[1, 2]".
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    }
                    // The separator turns to ", " only after the first printed entry, so skipped
                    // holders leave no stray commas.
                    separator = ", ";
                }
                holder = holder.next;
            }
            return sb.append('}').toString();
        }

        /**
         * Links a new holder after tail and moves tail to it, keeping entries in the order they
         * were added.
         */
        private Holder appendHolder() {
            Holder holder = new Holder();
            this.tail.next = holder;
            this.tail = holder;
            return holder;
        }

        private Helper appendValue(Object obj) {
            appendHolder().value = obj;
            return this;
        }
    }
}
