/*
 * Fetches text from the remote source in the current locale's language and wraps it as a
 * GeneratedValue that keeps the account flag and the source entry. invokeSuspend runs in two
 * steps: step 0 starts the fetch, and step 1 takes the result when the fetch had suspended.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Fetches a new value from the remote source in the current language.
public final class GenerateValueTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TranslationRepository owner;
    public final boolean withoutAccount;
    public int label;

    public GenerateValueTask(TranslationRepository owner, boolean withoutAccount, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.withoutAccount = withoutAccount;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new GenerateValueTask(owner, withoutAccount, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope is ignored; each call builds a new task that starts at step 0.
        return ((GenerateValueTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = owner.getRemote().fetch(owner.getLocale().languageTag(), withoutAccount, this);
                // When the fetch suspends, the marker is returned and the task later resumes at
                // step 1 with the fetched entry.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Both steps reach here with the fetched entry; its text becomes the value.
        TranslationSource source = (TranslationSource) result;
        return new GeneratedValue(source.getText(), withoutAccount, source);
    }
}
