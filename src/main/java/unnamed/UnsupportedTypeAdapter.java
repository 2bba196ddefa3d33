/*
 * Timeline2 whose three methods all throw NoSuchMethodError, so any call on it fails at once
 * instead of returning data.
 */
package unnamed;

public final class UnsupportedTypeAdapter implements Timeline2 {
   @Override
   public final JsonToken getItem() {
      throw new NoSuchMethodError();
   }

   @Override
   public final int getCount() {
      throw new NoSuchMethodError();
   }

   @Override
   public final boolean isEmpty() {
      throw new NoSuchMethodError();
   }
}
