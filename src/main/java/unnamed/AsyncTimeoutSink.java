/*
 * Wraps another a05 so that each write, flush and close is bracketed by calls on the shared ez4. h
 * runs before the delegate call, and i runs after it on every exit path. When i returns true, the
 * exception thrown is built by j. Writes are cut into chunks so that each bracketed call covers a
 * bounded amount of data. Checked exceptions leave through an unchecked rethrow.
 */
package unnamed;

import java.io.IOException;

public final class AsyncTimeoutSink implements a05 {
   public final ez4 timeout;
   public final a05 delegate;

   public AsyncTimeoutSink(ez4 timeout, a05 delegate) {
      this.timeout = timeout;
      this.delegate = delegate;
   }

   @Override
   public void A(hz4 source, long byteCount) {
      try {
         hi4.m(source.g, 0L, byteCount);

         // Each pass sends one chunk and subtracts it from byteCount. A byteCount of 0 skips the
         // loop, so the delegate is not called at all.
         while(byteCount > 0L) {
            // Write about 64 KiB at most per timed call, stopping at a segment boundary.
            long toWrite = 0L;
            xz4 segment = source.f;
            // Sums c minus b over the linked segments until the total reaches byteCount, where it
            // is clamped, or reaches 65536. The last segment counts in full, so a chunk can exceed
            // 64 KiB: 60000 + 8192 gives 68192. For example, 100000 bytes in 8192-byte segments go
            // out as 65536 and then 34464 (five segments make 40960, clamped to 34464).
            while(toWrite < 65536L) {
               toWrite += (long)(segment.c - segment.b);
               if (toWrite >= byteCount) {
                  toWrite = byteCount;
                  break;
               }
               segment = segment.f;
            }

            ez4 timeout = this.timeout;
            timeout.h();
            try {
               try {
                  this.delegate.A(source, toWrite);
               } catch (IOException e) {
                  // The IOException is swapped for j(e) only when i reports true. The outer catch
                  // then calls i once more before rethrowing.
                  throw timeout.i() ? timeout.j(e) : e;
               }
            } catch (Throwable e) {
               timeout.i();
               throw e;
            }
            // A write that returned normally still fails with j(null) when i reports true.
            if (timeout.i()) {
               throw timeout.j(null);
            }
            byteCount -= toWrite;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void flush() {
      try {
         ez4 timeout = this.timeout;
         timeout.h();
         try {
            try {
               this.delegate.flush();
            } catch (IOException e) {
               throw timeout.i() ? timeout.j(e) : e;
            }
         } catch (Throwable e) {
            timeout.i();
            throw e;
         }
         if (timeout.i()) {
            throw timeout.j(null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void close() {
      try {
         ez4 timeout = this.timeout;
         timeout.h();
         try {
            try {
               this.delegate.close();
            } catch (IOException e) {
               throw timeout.i() ? timeout.j(e) : e;
            }
         } catch (Throwable e) {
            timeout.i();
            throw e;
         }
         if (timeout.i()) {
            throw timeout.j(null);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public d05 f() {
      return this.timeout;
   }

   @Override
   public String toString() {
      return "AsyncTimeout.sink(" + this.delegate + ')';
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast is erased, so nothing is checked at runtime. Because it is declared to return
      // RuntimeException, callers can write throw and the compiler accepts the path as ending.
      throw (T) thrown;
   }
}
