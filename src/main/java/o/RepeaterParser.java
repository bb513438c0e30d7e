package o;

import java.io.IOException;

class RepeaterParser
{
    /**
     * The order of these keys fixes the case numbers below, "nm" as 0 through "hd" as 4, so
     * reordering them swaps which field each key fills.
     */
    private static final launchdefault.INotificationSideChannel NAMES = launchdefault.INotificationSideChannel
            .onTransact("nm", "c", "o", "tr", "hd");

    /**
     * Reads one object into a setOnBackScope. A key that never appears leaves its value null, or
     * false for hidden, and a repeated key keeps its last value.
     */
    static setOnBackScope onTransact(launchdefault reader, dispatchOnBackProgressed progressed) throws IOException
    {
        String name = null;
        LocalActivityKt firstValue = null;
        LocalActivityKt secondValue = null;
        getContract contract = null;
        boolean hidden = false;
        while (reader.cancelAll())
        {
            switch (reader.selectName(NAMES))
            {
                case 0:
                    name = reader.access000();
                    break;
                case 1:
                    firstValue = ContextAwareKt.asInterface(reader, progressed, false);
                    break;
                case 2:
                    secondValue = ContextAwareKt.asInterface(reader, progressed, false);
                    break;
                case 3:
                    contract = dispatchOnContextAvailable.parse(reader, progressed);
                    break;
                case 4:
                    hidden = reader.INotificationSideChannelDefault();
                    break;
                // Unknown keys have their value skipped so the reader stays aligned with the next
                // name.
                default:
                    reader.INotificationSideChannelStubProxy();
                    break;
            }
        }
        return new setOnBackScope(name, firstValue, secondValue, contract, hidden);
    }
}
