/*
 * Carries resolveTranslation's locals and resume point between suspensions; invokeSuspend stores
 * the outcome and calls resolveTranslation again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of TranslationRepository.resolveTranslation across suspensions.
public final class ResolveTranslationContinuation extends ContinuationImpl {
    public final TranslationRepository owner;
    public Object result;
    public int label;
    public int withoutAccount;
    public GeneratedValue generated;

    public ResolveTranslationContinuation(TranslationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is a flag set on top of the resume point, and it leaves the low bits of
        // label unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.resolveTranslation(null, this);
    }
}
