/*
 * Reads one keyed object from the reader and builds a
 * PredictiveBackHandlerKtPredictiveBackHandler4 from the four recognised fields, ignoring any
 * others.
 */
package o;

import java.io.IOException;

class ActivityResultKt {
   /**
    * selectName returns a position in this list, so case 0 is "nm", 1 "ind", 2 "ks" and 3 "hd";
    * reordering the names breaks the switch.
    */
   static launchdefault.INotificationSideChannel lookup = launchdefault.INotificationSideChannel.onTransact("nm", "ind", "ks", "hd");

   /**
    * Fields absent from the input keep their defaults: a null name, an indent of 0, not hidden and
    * a null shape path.
    */
   static PredictiveBackHandlerKtPredictiveBackHandler4 asInterface(launchdefault reader, dispatchOnBackProgressed importer) throws IOException {
      String name = null;
      int indent = 0;
      boolean hidden = false;
      LocalFullyDrawnReporterOwnerLocalFullyDrawnReporterOwner1 shapePath = null;

      while(reader.cancelAll()) {
         int selection = reader.selectName(lookup);
         switch(selection) {
         case 0:
            name = reader.access000();
            break;
         case 1:
            indent = reader.cancel();
            break;
         case 2:
            // The importer is passed down so the nested value is parsed with the same context.
            shapePath = ContextAwareKt.INotificationSideChannelStub(reader, importer);
            break;
         case 3:
            hidden = reader.INotificationSideChannelDefault();
            break;
         default:
            // Unmatched names land here, where the reader handles their value instead of storing
            // it.
            reader.INotificationSideChannelStubProxy();
         }
      }

      return new PredictiveBackHandlerKtPredictiveBackHandler4(name, indent, shapePath, hidden);
   }
}
