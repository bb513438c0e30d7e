// Stand-in for part of the bot-defence SDK (outside code, not in the tree; renamed into o/), written
// from o/CaptchaWebViewHandler: the SDK's text formatting, where each "%@" takes
// the next argument in turn.
package o;

public final class TextFormatter {
    public static final String defaultText = "";

    private TextFormatter() {
    }

    public static String format(String format, Object... args) {
        StringBuilder out = new StringBuilder();
        int from = 0;
        int arg = 0;
        int at;
        while ((at = format.indexOf("%@", from)) >= 0) {
            out.append(format, from, at).append(arg < args.length ? String.valueOf(args[arg++]) : "%@");
            from = at + 2;
        }
        return out.append(format.substring(from)).toString();
    }
}
