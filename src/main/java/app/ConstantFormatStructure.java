/*
 * A format structure for a fixed string: buildParts splits it into digit and literal parts, and
 * getLayoutType prints it verbatim.
 */
package app;

import o.KeyedItemProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConstantFormatStructure<T> implements KeyedItemProvider<T> {
    private final String value;

    public final String toString() {
        return "ConstantFormatStructure(" + value + ")";
    }

    public final boolean equals(Object other) {
        return other instanceof ConstantFormatStructure && Intrinsics.areEqual((Object) value, (Object) ((ConstantFormatStructure) other).value);
    }

    public final int hashCode() {
        // Hashes only the string, which agrees with equals comparing only the string.
        return this.value.hashCode();
    }

    public ConstantFormatStructure(String str) {
        // A null string is rejected here, so later calls can read value without a null check.
        Intrinsics.checkNotNullParameter(str, "");
        this.value = str;
    }

    // Leading and trailing digit runs become separate digit groups, the rest stays a literal part.
    @Override
    public final FormatParts<T> buildParts() {
        List value2;
        // An empty string gives an empty part list with no groups.
        if (this.value.length() == 0) {
            value2 = ListFactory.empty();
        } else {
            List parts = ListFactory.newMutable();
            String str = this.value;
            // Example "12ab34": this branch keeps "12" as the first digit group. It then sets str
            // to "ab34", the rest after the leading digits.
            if (CharTypes.isDigit(str.charAt(0))) {
                String str2 = this.value;
                String str3 = str2;
                int length = str3.length();
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (!CharTypes.isDigit(str3.charAt(i))) {
                        str3 = str3.substring(0, i);
                        Intrinsics.checkNotNullExpressionValue((Object) str3, "");
                        break;
                    } else {
                        i++;
                    }
                }
                parts.add(new DigitsGroup(ListFactory.single(new DigitsPart(str3))));
                String str4 = this.value;
                int length2 = str4.length();
                // Finds the first non-digit again to cut off the leading run. If every character
                // is a digit, str becomes "" and no more parts are added.
                int i2 = 0;
                while (true) {
                    if (i2 >= length2) {
                        str = "";
                        break;
                    } else if (!CharTypes.isDigit(str4.charAt(i2))) {
                        str = str4.substring(i2);
                        Intrinsics.checkNotNullExpressionValue((Object) str, "");
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            // Here str is empty or starts with a non-digit, so the literal part made below is
            // never empty.
            if (str.length() > 0) {
                if (CharTypes.isDigit(str.charAt(str.length() - 1))) {
                    String str5 = str;
                    // Walks back from the end to the last non-digit and keeps the text up to it,
                    // inclusive. With "ab34" this gives the literal "ab".
                    int index = TextIndices.lastIndex((CharSequence) str5);
                    while (true) {
                        if (-1 >= index) {
                            str5 = "";
                            break;
                        } else if (!CharTypes.isDigit(str5.charAt(index))) {
                            str5 = str5.substring(0, index + 1);
                            Intrinsics.checkNotNullExpressionValue((Object) str5, "");
                            break;
                        } else {
                            index--;
                        }
                    }
                    parts.add(new LiteralPart(str5));
                    String str6 = str;
                    // A second backward scan cuts off the trailing digits, so "ab34" gives the
                    // group "34". The full result is digits "12", literal "ab", digits "34".
                    int index2 = TextIndices.lastIndex((CharSequence) str6);
                    while (true) {
                        if (-1 >= index2) {
                            break;
                        } else if (!CharTypes.isDigit(str6.charAt(index2))) {
                            str6 = str6.substring(index2 + 1);
                            Intrinsics.checkNotNullExpressionValue((Object) str6, "");
                            break;
                        } else {
                            index2--;
                        }
                    }
                    parts.add(new DigitsGroup(ListFactory.single(new DigitsPart(str6))));
                } else {
                    parts.add(new LiteralPart(str));
                }
            }
            value2 = ListFactory.build(parts);
        }
        // The second list passed to FormatParts is always empty for a constant.
        return new FormatParts<>(value2, ListFactory.empty());
    }

    @Override
    public final FormatPrinter<T> getLayoutType() {
        // Printing ignores the split and writes the whole string as given.
        return new ConstantPrinter<>(this.value);
    }
}
