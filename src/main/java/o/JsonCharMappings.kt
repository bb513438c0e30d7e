package o

object JsonCharMappings {
    /** Character that each escape letter after a backslash stands for; 'u' escapes are not in this table. */
    @JvmField
    val escapes = CharArray(0x75)

    /** Class of each character: 1 quote, 2 backslash, 3 whitespace, 4 comma, 5 colon, 6-9 braces and brackets, 127 other control characters. */
    @JvmField
    val flags = ByteArray(0x7E)

    init {
        initEscapes()
        initFlags()
    }

    private fun initEscapes() {
        for (i in 0..0x1f) {
            setEscape(i, 'u')
        }
        setEscape('\b'.code, 'b')
        setEscape('\t'.code, 't')
        setEscape('\n'.code, 'n')
        setEscape('\u000c'.code, 'f')
        setEscape('\r'.code, 'r')
        addEscape('/', '/')
        addEscape('"', '"')
        addEscape('\\', '\\')
    }

    private fun initFlags() {
        // Control characters and space are first marked 127. The later calls then override tab,
        // newline, return and space to 3, so the order matters.
        for (i in 0..32) {
            setFlag(i, 127)
        }
        setFlag('\t'.code, 3)
        setFlag('\n'.code, 3)
        setFlag('\r'.code, 3)
        setFlag(' '.code, 3)
        setFlag(',', 4)
        setFlag(':', 5)
        setFlag('{', 6)
        setFlag('}', 7)
        setFlag('[', 8)
        setFlag(']', 9)
        setFlag('"', 1)
        setFlag('\\', 2)
    }

    /**
     * Stores the character under its escape letter, so escapes['n'.code] becomes '\n'. 'u' is
     * skipped, which makes the loop over 0..0x1f store nothing.
     */
    private fun setEscape(i: Int, c: Char) {
        if (c == 'u') {
            return
        }
        escapes[c.code] = i.toChar()
    }

    private fun addEscape(c: Char, escaped: Char) {
        setEscape(c.code, escaped)
    }

    private fun setFlag(i: Int, flag: Byte) {
        flags[i] = flag
    }

    private fun setFlag(c: Char, flag: Byte) {
        setFlag(c.code, flag)
    }
}
