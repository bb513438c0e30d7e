package o;

public final class RecentItemEntity {
   private int count;
   /**
    * The label starts empty rather than null, and setLabel stores whatever it is passed without
    * checks.
    */
   private String label = "";

   public final int getCount() {
      return this.count;
   }

   public final void setLabel(String label) {
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }
}
