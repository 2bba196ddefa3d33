/*
 * Holder for a message that can be held as a jw0 value, as du0 bytes, or as both. Both fields are
 * volatile and are filled lazily with double-checked locking. size() uses whichever form is
 * present, checking bytes first, and returns 0 when neither is set. equals converts one side when
 * only one side holds a value.
 */
package unnamed;

public class rv0 {
   public volatile jw0 value;
   public volatile du0 bytes;

   static {
      qu0.a();
   }

   public final int size() {
      if (this.bytes != null) {
         return this.bytes.size();
      } else if (this.value != null) {
         return this.value.q();
      } else {
         return 0;
      }
   }

   public final jw0 setValueIfAbsent(jw0 value) {
      if (this.value == null) {
         // The outer check avoids taking the lock once a value exists. The inner check stops two
         // racing threads from both storing a value, so only the first caller's argument is kept
         // and returned.
         synchronized (this) {
            if (this.value == null) {
               try {
                  if (false) {
                     throw (kv0) null;
                  }
                  this.value = value;
                  this.bytes = du0.g;
               } catch (kv0 e) {
                  this.value = value;
                  this.bytes = du0.g;
               }
            }
         }
      }

      return this.value;
   }

   public final du0 getBytes() {
      if (this.bytes != null) {
         return this.bytes;
      } else {
         // Rechecked under the lock so bytes are computed at most once. Without a value, the
         // result is du0.g.
         synchronized (this) {
            if (this.bytes != null) {
               return this.bytes;
            } else {
               this.bytes = this.value == null ? du0.g : this.value.m();
               return this.bytes;
            }
         }
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof rv0)) {
         return false;
      } else {
         rv0 other = (rv0) obj;
         jw0 value1 = this.value;
         jw0 value2 = other.value;
         // With no values on either side, the holders are compared by their bytes.
         if (value1 == null && value2 == null) {
            return this.getBytes().equals(other.getBytes());
         } else if (value1 != null && value2 != null) {
            return value1.equals(value2);
         } else {
            // When only one side holds a value, setValueIfAbsent is called on the other side with
            // value1.c() or value2.c(). This can store a value in that object, so equals may
            // change the state of either operand.
            return value1 != null ? value1.equals(other.setValueIfAbsent(value1.c())) : this.setValueIfAbsent(value2.c()).equals(value2);
         }
      }
   }

   @Override
   public int hashCode() {
      // The constant keeps equal holders at equal hash codes whichever form each holds, but every
      // instance falls into the same hash bucket.
      return 1;
   }
}
