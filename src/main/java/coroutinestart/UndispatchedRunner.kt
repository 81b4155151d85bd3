/*
 * Runs coroutine blocks directly in the calling thread, with no dispatch for the first step. The
 * startCoroutineUndispatched overloads install the thread context of the completion while the
 * first step runs, then pass any result or thrown error to that completion. The OrReturn functions
 * complete a ScopeCoroutine instead. They return its unboxed state or COROUTINE_SUSPENDED, and
 * they throw failures, rebuilding the stack trace when that is enabled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutinestart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverFromStackFrame
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

object UndispatchedRunner {
    // Runs the block in the current thread and resumes the completion unless it suspended
    @JvmStatic
    fun <T> startCoroutineUndispatched(
        function: suspend () -> T,
        completion: Continuation<T>
    ) {
        // Every resume below goes to the continuation returned by probeCoroutineCreated, not to
        // completion itself.
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            // The thread context elements of the completion's context apply only during the first
            // step, and the finally block restores them even when the block throws.
            val oldValue = updateThreadContext(context, null)
            try {
                function.startCoroutineUninterceptedOrReturn(actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // A thrown error fails the completion and returns early, so the success delivery below
            // is skipped.
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
        // If the block suspended, it resumes the completion itself later, so nothing is delivered
        // here.
        if (value !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actualCompletion.resumeWith(Result.success(value as T))
        }
    }

    /**
     * Follows the same steps as the overload above, with receiver as the block's receiver.
     */
    @JvmStatic
    fun <R, T> startCoroutineUndispatched(
        function: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        val actualCompletion = probeCoroutineCreated(completion)
        val value = try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                function.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            actualCompletion.resumeWith(Result.failure(e))
            return
        }
        if (value !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actualCompletion.resumeWith(Result.success(value as T))
        }
    }

    @JvmStatic
    internal fun <T, R> undispatchedOrReturn(
        coroutine: ScopeCoroutine<T>,
        receiver: R,
        function: suspend R.() -> T
    ): Any? {
        // An exception thrown by the block becomes CompletedExceptionally, so it goes through the
        // coroutine's completion like a returned failure.
        val result: Any? = try {
            function.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (th: Throwable) {
            CompletedExceptionally(th)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // makeCompletingOnce completes the coroutine with the block's result.
        // COMPLETING_WAITING_CHILDREN means children are still running, so the caller is told to
        // suspend.
        val state = coroutine.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state !is CompletedExceptionally) {
            return state.unboxState()
        }
        val th = state.cause
        // A timeout raised by this very coroutine is not rethrown; the block's own result is used instead
        if (th !is TimeoutCancellationException || th.coroutine !== coroutine) {
            // Any other failure is thrown. Its stack trace is rebuilt from uCont when
            // RECOVER_STACK_TRACES is on and uCont is a CoroutineStackFrame.
            val uCont = coroutine.uCont
            throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(
                th,
                uCont
            ) else th
        } else if (result !is CompletedExceptionally) {
            return result
        } else {
            // When the block itself failed, its own exception is thrown instead of the timeout.
            val th2 = result.cause
            val uCont2 = coroutine.uCont
            throw if (RECOVER_STACK_TRACES && uCont2 is CoroutineStackFrame) recoverFromStackFrame(
                th2,
                uCont2
            ) else th2
        }
    }

    /**
     * Works like undispatchedOrReturn but makes no timeout exception, so every exceptional final
     * state is thrown.
     */
    @JvmStatic
    internal fun <T, R> undispatchedOrReturnPlain(
        coroutine: ScopeCoroutine<T>,
        receiver: R,
        function: suspend R.() -> T
    ): Any? {
        val result: Any? = try {
            function.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (th: Throwable) {
            CompletedExceptionally(th)
        }
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        val state = coroutine.makeCompletingOnce(result)
        if (state === COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        }
        if (state !is CompletedExceptionally) {
            return state.unboxState()
        }
        val th = state.cause
        val uCont = coroutine.uCont
        throw if (RECOVER_STACK_TRACES && uCont is CoroutineStackFrame) recoverFromStackFrame(
            th,
            uCont
        ) else th
    }
}
