/*
 * Runs as a state machine. label records how far the body got, and invokeSuspend is re-entered
 * with the outcome of each suspension. create makes a fresh copy per call, so label starts at 0.
 * Kind 2 fetches a translation for the locale's language tag and returns a GeneratedValue built
 * from the fetched source's text and the source itself.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Several repository coroutines share this class; kind selects the body.
public final class RepositoryTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final byte kind;
    public int label;

    public RepositoryTask(Object owner, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = (byte) kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // create ignores the value passed in; the copy keeps owner and kind but starts from label
        // 0.
        return new RepositoryTask(owner, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RepositoryTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (kind) {
            case 2: {
                // TranslationRepository.generateEntry: a new value for the signed-in account
                TranslationRepository repository = (TranslationRepository) owner;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        // label is set before the call so that, if fetch suspends, the resumed
                        // invokeSuspend lands in case 1 with fetch's result.
                        label = 1;
                        result = repository.getRemote().fetch(repository.getLocale().languageTag(), false, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // On resume, result holds fetch's outcome; a failed one is rethrown here
                        // before the cast below.
                        ResultKt.throwOnFailure(result);
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                TranslationSource source = (TranslationSource) result;
                return new GeneratedValue(source.getText(), false, source);
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
