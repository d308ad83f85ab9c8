package unnamed;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda in the form the Kotlin-rendered lambdas override (invokeSuspend(Object), create(Continuation, Object)); resumes through a real ContinuationImpl.
public abstract class CoroutineLambda extends ContinuationShell implements FunctionBase<Object>, Serializable {
    private final int arity;
    private final Continuation<Object> completion;
    private Frame frame;

    public CoroutineLambda(int arity, Continuation<Object> completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeRaw(Object value, Throwable exception) {
        // The real frame dispatches the resumption with this lambda's interceptor, runs
        // invokeSuspend and hands the outcome to the completion.
        if (frame == null) {
            frame = new Frame(this);
        }
        // Kotlin's BaseContinuationImpl runs invokeSuspend directly on resume; going through
        // intercepted() here first dispatches to the context's interceptor.
        frame.intercepted().resumeWith(exception != null ? ResultKt.createFailure(exception) : value);
    }

    @Override
    public String toString() {
        return "SuspendLambda(" + getClass().getName() + ")";
    }

    private static final class Frame extends ContinuationImpl {
        private final CoroutineLambda lambda;

        Frame(CoroutineLambda lambda) {
            super(lambda.completion);
            this.lambda = lambda;
        }

        @Override
        protected Object invokeSuspend(Object result) {
            return lambda.invokeSuspend(result);
        }
    }
}
