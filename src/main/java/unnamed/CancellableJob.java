/*
 * Runs a job on the thread that constructed it and lets cancel interrupt that thread without the
 * interrupt leaking past completion. One int state moves through compare-and-swap: working to
 * finished in complete, or working to interrupting to interrupted in cancel. complete waits out an
 * interrupt in progress and then clears the thread's interrupt flag.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import sun.misc.Unsafe;

public final class CancellableJob extends AbstractJob {
   /**
    * Raw field offset of the state, used by the Unsafe volatile reads and compare-and-swap calls
    * below.
    */
   public static final long STATE_OFFSET;
   // 0: working, 1: finished, 2: interrupting, 3: interrupted
   private volatile int _state$volatile;
   public DisposableHandle handle;
   /**
    * Captured at construction, so cancel interrupts the thread that created the job, not the
    * thread that calls cancel.
    */
   public final Thread thread = Thread.currentThread();

   static {
      try {
         STATE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(CancellableJob.class.getDeclaredField("_state$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void illegalState(int state) {
      throw new IllegalStateException(("Illegal state " + state).toString());
   }

   @Override
   public final boolean isCancellable() {
      return true;
   }

   @Override
   public final void cancel(Throwable cause) {
      Unsafe unsafe;
      long offset;
      int state;
      do {
         unsafe = UnsafeHolder.UNSAFE;
         offset = STATE_OFFSET;
         state = unsafe.getIntVolatile(this, offset);
         // Only a working job can be cancelled. A job that is finished, interrupting or
         // interrupted makes cancel a no-op, and any other value is an error.
         if (state != 0) {
            if (state != 1 && state != 2 && state != 3) {
               illegalState(state);
               throw null;
            }
            return;
         }
      } while (!unsafe.compareAndSwapInt(this, STATE_OFFSET, state, 2));
      // State 2 is published before the interrupt and state 3 after it, so complete can tell an
      // interrupt that is still being delivered from one that is done.
      thread.interrupt();
      unsafe.putIntVolatile(this, offset, 3);
   }

   public final void complete() {
      while (true) {
         Unsafe unsafe = UnsafeHolder.UNSAFE;
         long offset = STATE_OFFSET;
         int state = unsafe.getIntVolatile(this, offset);
         if (state != 0) {
            // State 1 here means complete ran twice, which is reported as an illegal state.
            if (state != 2) {
               if (state != 3) {
                  illegalState(state);
                  throw null;
               }
               // The cancel's interrupt has landed, so the flag is cleared to keep it from
               // affecting later work on this thread.
               Thread.interrupted();
               return;
            }
            // An interrupt is in progress; wait until it finishes.
            continue;
         }
         // Only the thread that wins the switch from 0 to 1 disposes the handle. If the switch
         // fails, the loop rereads the state.
         if (unsafe.compareAndSwapInt(this, offset, state, 1)) {
            DisposableHandle handle = this.handle;
            if (handle != null) {
               handle.dispose();
            }
            return;
         }
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
