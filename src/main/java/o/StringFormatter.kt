package o

/**
 * Fills "%@" placeholders of a template in order with the given values (String.valueOf each);
 * placeholders without a value stay as they are.
 */
object StringFormatter {
    @JvmStatic
    fun format(template: String, vararg args: Any?): String {
        val out = StringBuilder(template.length + 16)
        var start = 0
        var i = 0
        while (true) {
            val at = template.indexOf("%@", start)
            if (at < 0 || i >= args.size) break
            out.append(template, start, at).append(args[i++].toString())
            start = at + 2
        }
        return out.append(template, start, template.length).toString()
    }
}
