/*
 * Keeps getCachedTranslation's suspended state: label marks the resume point, and excluded and
 * lock carry locals across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// State of TranslationRepository.getCachedTranslation across suspensions.
public final class CachedTranslationContinuation extends ContinuationImpl {
    public final TranslationRepository owner;
    public Object result;
    public int label;
    public String excluded;
    public Mutex lock;

    public CachedTranslationContinuation(TranslationRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells getCachedTranslation that it is resuming this continuation
        // and is not starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.getCachedTranslation(null, this);
    }
}
