package o;

final class JsonScope {
   /**
    * Types 1 and 2 append an index in brackets, types 3 to 5 append a dot plus any name, and other
    * types add nothing. For example, types {1,3}, indices {2,0}, names {null,"id"} give "$[2].id".
    */
   static String INotificationSideChannel(int length, int[] types, String[] names, int[] indices) {
      StringBuilder result = new StringBuilder();
      result.append('$');

      for(int i = 0; i < length; ++i) {
         switch(types[i]) {
         case 1:
         case 2:
            result.append('[');
            result.append(indices[i]);
            result.append(']');
            break;
         case 3:
         case 4:
         case 5:
            result.append('.');
            if (names[i] != null) {
               result.append(names[i]);
            }
         }
      }

      return result.toString();
   }
}
