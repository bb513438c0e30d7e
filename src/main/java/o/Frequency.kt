package o

enum class Frequency(var symbol: Char?) {
    MONTH('m'),
    QUARTER('q');

    companion object {
        // Falls back to MONTH when no entry matches the symbol.
        fun fromSymbol(value: Char): Frequency {
            for (freq in values()) {
                // Matches the symbol anywhere in the name, ignoring case. 'r' or 'u' also select
                // QUARTER.
                if (freq.name.contains(value.toString(), true)) return freq
            }
            return MONTH
        }
    }
}
