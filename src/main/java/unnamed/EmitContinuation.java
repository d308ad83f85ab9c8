/*
 * Continuation for a suspending emit. On resumption it stores the result, sets the top bit of
 * state, and calls emit again with itself, so emit receives the same continuation carrying the
 * resumed value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final SuspendingEmitter emitter;

   public EmitContinuation(SuspendingEmitter emitter, Continuation completion) {
      super(completion);
      this.emitter = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= 0x80000000;
      return this.emitter.emit(null, this);
   }
}
