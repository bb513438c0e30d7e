/*
 * Always yields a state fixed at VerticalAlignment.START, whatever scope is given.
 */
package o;

final class VerticalAlignNode implements WindowInsetsCompanion {
    public VerticalAlignNode() {
    }

    @Override
    public ValueState<VerticalAlignment> createState(Position<Integer> scope) {
        return ValueStates.of(VerticalAlignment.START);
    }

    @Override
    public String toString() {
        // The text form is a fixed string.
        return "SharingStarted.Eagerly";
    }
}
