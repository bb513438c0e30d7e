/*
 * Contract for a format element that supplies both a parser plan and a formatter plan.
 */
package app;

public interface FormatPart<T> {
    ParserPlan<T> parser();

    FormatterPlan<T> getLayoutType();
}
