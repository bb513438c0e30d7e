/*
 * Stores a mutable width and height pair that defaults to 1 by 1 and can be replaced in place.
 */
package o;

public class ActivityResultRegistryCompanion {
   private float width;
   private float height;

   public ActivityResultRegistryCompanion(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public ActivityResultRegistryCompanion() {
      this(1.0F, 1.0F);
   }

   public float asInterface() {
      return this.width;
   }

   public float getHeight() {
      return this.height;
   }

   public void asBinder(float width, float height) {
      this.width = width;
      this.height = height;
   }

   /**
    * Uses exact float equality, so values that differ only by rounding do not match, and NaN never
    * matches.
    */
   public boolean matchesSize(float width, float height) {
      return this.width == width && this.height == height;
   }

   @Override
   public String toString() {
      // For a width of 2 and a height of 3 this yields "2.0x3.0".
      return this.asInterface() + "x" + this.getHeight();
   }
}
