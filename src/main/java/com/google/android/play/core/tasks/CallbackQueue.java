/*
 * Holds a task's pending notifiers and runs each once, in insertion order, on drain; one lock
 * guards both the queue and the running flag.
 */
package com.google.android.play.core.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

final class CallbackQueue<ResultT> {
    private Queue<Attrition<ResultT>> queue;
    private boolean running;
    private final Object lock = new Object();

    public final void enqueue(Attrition<ResultT> attrition) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque<>();
            }
            this.queue.add(attrition);
        }
    }

    public final void drain(VoidHellmanSettling_2<ResultT> task) {
        // Only one caller drains at a time; callbacks run outside the lock.
        synchronized (this.lock) {
            // A second drainer returns at once; the active loop keeps polling and so also runs
            // notifiers added in the meantime.
            if (this.queue == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            Attrition<ResultT> attrition;
            synchronized (this.lock) {
                attrition = this.queue.poll();
                if (attrition == null) {
                    // Cleared together with the empty poll under the lock, so the next drain call
                    // sees any later enqueues.
                    this.running = false;
                    return;
                }
            }
            attrition.OmitSwedishNominally(task);
        }
    }
}
