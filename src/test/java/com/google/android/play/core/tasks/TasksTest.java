/*
 * Drives the Play Core task classes under Robolectric. A SerifServiceSurrogate completes the task
 * it hands out, listeners attach to that task with an executor, and static methods of
 * RolesHourlyClockwise create an already-failed task or block until a task finishes. The first
 * test follows listener order and main-looper delivery; the second follows a failure and a wait
 * across threads.
 */
package com.google.android.play.core.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.tasks.RuntimeExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/** The Play Core task API: completion, listeners and the executors they run on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TasksTest {

    @Test
    public void successReachesListenersOnTheirExecutorsAndFirstCompletionWins() throws Exception {
        List<String> events = new ArrayList<>();
        SerifServiceSurrogate<String> source = new SerifServiceSurrogate<>();
        VoidHellmanSettling_2<String> task = source.BrineNix();
        // Runnable::run runs each listener on the calling thread. Each call returns the task, so
        // the three registrations chain.
        task.BrineNix(Runnable::run, result -> events.add("success " + result))
                .RolesRotorsCommunication(Runnable::run, e -> events.add("failure"))
                .OmitSwedishNominally(t -> events.add("complete " + t.RuleRegularAssistive()));
        // Reports false while no result has been set.
        assertFalse(task.RolesHourlyClockwise());

        source.RuleRegularAssistive("first");
        // The second result is ignored; the events show only first.
        source.RuleRegularAssistive("second");
        // The inline listener ran on the completing thread; the completion listener waits for the main looper.
        assertEquals(List.of("success first"), events);
        // Running the main looper's pending work delivers the completion listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("success first", "complete first"), events);
        assertTrue(task.MixEnteredSequential());

        // A listener added after completion fires at once.
        task.BrineNix(Runnable::run, result -> events.add("late " + result));
        assertEquals("late first", events.get(2));
    }

    @Test
    public void failureReachesFailureListenerAndAwait() throws Exception {
        IllegalStateException error = new IllegalStateException("boom");
        List<Exception> failures = new ArrayList<>();
        // The task is already failed when returned, so the listeners added next fire immediately,
        // and the success listener would fail the test.
        VoidHellmanSettling_2<String> failed = RolesHourlyClockwise.BrineNix(error);
        failed.BrineNix(Runnable::run, result -> fail()).RolesRotorsCommunication(Runnable::run, failures::add);
        assertEquals(List.of(error), failures);
        assertTrue(failed.RolesHourlyClockwise());
        // A failed task counts as complete but not as successful.
        assertFalse(failed.MixEnteredSequential());
        try {
            // Reading the result of a failed task throws an unchecked wrapper whose cause is the
            // original error.
            failed.RuleRegularAssistive();
            fail();
        } catch (RuntimeExecutionException e) {
            assertSame(error, e.getCause());
        }
        try {
            // The static wait reports the same failure as a checked ExecutionException.
            RolesHourlyClockwise.RolesRotorsCommunication(failed);
            fail();
        } catch (ExecutionException e) {
            assertSame(error, e.getCause());
        }

        // await returns the result that another thread sets.
        SerifServiceSurrogate<String> source = new SerifServiceSurrogate<>();
        new Thread(() -> source.OmitSwedishNominally("done")).start();
        // Blocks until the other thread sets the result, so it passes whichever thread runs first.
        assertEquals("done", RolesHourlyClockwise.RolesRotorsCommunication(source.BrineNix()));
    }
}
