/*
 * Builder interface for combined contents that joins field, insets and part-based builders. Its
 * Delegates class holds static forwarders that null-check the argument and pass it, with the
 * builder, to a defaults class. FieldFormatBuilder.Defaults handles options, formats, variants and
 * some styles. InsetsConsumerHelper.Defaults handles embedded formats, ranges and the other
 * styles. The base and extra part forms skip both defaults classes and call appendPart directly.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public interface CombinedFormatBuilder extends FieldFormatBuilder, InsetsConsumerHelper, FormatBuilder.WithParts {
    /**
     * The only abstract method here; base and extra parts from the delegates end up in it.
     */
    void appendPart(FormatPart<? super CombinedContents> part);

    public final class Delegates {
        /**
         * Options go to the field builder defaults.
         */
        public static void appendOption(CombinedFormatBuilder companion, FieldFormatOption src) {
            Intrinsics.checkNotNullParameter(src, "");
            FieldFormatBuilder.Defaults.appendOption(companion, src);
        }

        /**
         * appendSegment, appendPiece and appendItem take a FieldStyle like appendComponent,
         * appendElement and appendValue, but go to the insets defaults instead of the field
         * defaults.
         */
        public static void appendSegment(CombinedFormatBuilder companion, FieldStyle src) {
            Intrinsics.checkNotNullParameter(src, "");
            InsetsConsumerHelper.Defaults.appendSegment(companion, src);
        }

        /**
         * Embedded formats use the insets defaults, while plain formats in appendFormat use the
         * field defaults.
         */
        public static void appendEmbeddedFormat(CombinedFormatBuilder companion, TypedFormat<EmbeddedValue> src) {
            Intrinsics.checkNotNullParameter(src, "");
            InsetsConsumerHelper.Defaults.appendEmbeddedFormat(companion, src);
        }

        /**
         * Component, element and value styles all route through the field builder defaults.
         */
        public static void appendComponent(CombinedFormatBuilder companion, FieldStyle src) {
            Intrinsics.checkNotNullParameter(src, "");
            FieldFormatBuilder.Defaults.appendComponent(companion, src);
        }

        public static void appendElement(CombinedFormatBuilder companion, FieldStyle src) {
            Intrinsics.checkNotNullParameter(src, "");
            FieldFormatBuilder.Defaults.appendElement(companion, src);
        }

        public static void appendFormat(CombinedFormatBuilder companion, TypedFormat<FormattedValue> src) {
            Intrinsics.checkNotNullParameter(src, "");
            FieldFormatBuilder.Defaults.appendFormat(companion, src);
        }

        /**
         * Variants go to the field builder defaults.
         */
        public static void appendVariant(CombinedFormatBuilder companion, FieldVariant src) {
            Intrinsics.checkNotNullParameter(src, "");
            FieldFormatBuilder.Defaults.appendVariant(companion, src);
        }

        public static void appendPiece(CombinedFormatBuilder companion, FieldStyle src) {
            Intrinsics.checkNotNullParameter(src, "");
            InsetsConsumerHelper.Defaults.appendPiece(companion, src);
        }

        public static void appendItem(CombinedFormatBuilder companion, FieldStyle src) {
            Intrinsics.checkNotNullParameter(src, "");
            InsetsConsumerHelper.Defaults.appendItem(companion, src);
        }

        /**
         * No null check is needed because both arguments are primitive ints; they are passed
         * unchanged.
         */
        public static void appendRange(CombinedFormatBuilder companion, int delay, int interval) {
            InsetsConsumerHelper.Defaults.appendRange(companion, delay, interval);
        }

        public static void appendValue(CombinedFormatBuilder companion, FieldStyle src) {
            Intrinsics.checkNotNullParameter(src, "");
            FieldFormatBuilder.Defaults.appendValue(companion, src);
        }

        /**
         * Calls this builder's own appendPart rather than a defaults class, so the implementing
         * builder decides how base parts are stored.
         */
        public static void appendBasePart(CombinedFormatBuilder companion, FormatPart<? super BaseContents> src) {
            Intrinsics.checkNotNullParameter(src, "");
            companion.appendPart(src);
        }

        /**
         * Extra parts take the same path as base parts, straight into appendPart.
         */
        public static void appendExtraPart(CombinedFormatBuilder companion, FormatPart<? super ExtraContents> src) {
            Intrinsics.checkNotNullParameter(src, "");
            companion.appendPart(src);
        }
    }
}
