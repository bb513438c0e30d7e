/*
 * Holds fixed tables of integer constants as public static arrays inside one nested class. It has
 * no methods or state beyond these arrays, so callers read a table by field name and index into
 * it.
 */
package o;

public final class ActivityResultContractsPickVisualMedia {
   /**
    * A container for the arrays only. Each array keeps the length and order given here, so any
    * code that reads one by position depends on that order.
    */
   public static final class onTransact {
      public static final int[] pickerStyleable = new int[]{2130970437};
      public static final int[] cancelAll = new int[]{2130969193, 2130969194};
      public static final int[] INotificationSideChannelStubProxy = new int[]{2130969472, 2130970183, 2130970340};
      public static final int[] access000 = new int[]{2130970058, 2130970059, 2130970060};
      public static final int[] getInterfaceDescriptor = new int[]{2130969119};
      public static final int[] INotificationSideChannel_Parcel = new int[]{2130969560, 2130970315, 2130970333};
      public static final int[] access100 = new int[]{2130969610};
      /**
       * The longest table, with eight entries. It shares its name with the enclosing nested class,
       * which Java allows because fields and types use separate namespaces.
       */
      public static final int[] onTransact = new int[]{2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969741, 2130969742};
      public static final int[] asBinder = new int[]{2130969604, 2130970271};
      public static final int[] INotificationSideChannel = new int[]{2130969641, 2130970048, 2130970055, 2130970056, 2130970365, 2130970366};
      public static final int[] asInterface = new int[]{2130969658};
      public static final int[] notify = new int[]{2130969430, 2130969551, 2130969571, 2130969575};
      public static final int[] INotificationSideChannelDefault = new int[]{2130970043, 2130970044, 2130970045, 2130970046};
      public static final int[] INotificationSideChannelStub = new int[]{2130969073, 2130969075, 2130969076, 2130969078};
      public static final int[] cancel = new int[]{2130969561, 2130970167};
   }
}
