/*
 * Removal event that holds its cause. toString shows it as Removed[cause], and a null cause prints
 * as Removed[null].
 */
package unnamed;

public final class RemovedEvent {
   public final lt4 cause;

   @Override
   public String toString() {
      return (new StringBuilder()).append("Removed[").append(this.cause).append(']').toString();
   }

   public RemovedEvent(lt4 cause) {
      this.cause = cause;
   }
}
