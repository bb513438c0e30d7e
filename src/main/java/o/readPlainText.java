/*
 * Stores a resumed value and re-enters the outer BotDefenceInstance's asBinder, passing itself so
 * that method can read result and flags.
 */
package o;

public final class readPlainText extends alignBy {
    public int flags;
    public Object result;

    public BotDefenceInstance handler;
    public final BotDefenceInstance this$0;

    public readPlainText(BotDefenceInstance update, columnMeasurePolicy columnmeasurepolicy) {
        super(columnmeasurepolicy);
        this$0 = update;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of flags before asBinder reads them.
        flags |= 0x80000000;
        return this$0.asBinder(this);
    }
}
