/*
 * Checks that the three command kinds run their work on a background thread and deliver the result
 * on the main looper's thread. Each run() records the thread it executes on, and each subscriber
 * records the thread it is called on. The test then drives the main looper until all three
 * deliveries arrive.
 */
package com.renrenor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.renrenor.core.domain.base.CompletableCommand;
import com.renrenor.core.domain.base.FlowableCommand;
import com.renrenor.core.domain.base.ReactiveCommand;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommandsTest {

    /** Threads the work ran on, then threads the results arrived on. */
    private final List<Thread> workThreads = new ArrayList<>();
    private final List<Thread> deliveryThreads = new ArrayList<>();

    /**
     * Synchronized because the work may run on several background threads at once; returning the
     * thread gives the Single and Flowable a value to emit.
     */
    private Thread recordWork() {
        synchronized (workThreads) {
            workThreads.add(Thread.currentThread());
        }
        return Thread.currentThread();
    }

    /**
     * Main-looper work runs only when idle() is called, so deliveries are pumped every 10 ms for
     * up to 5 seconds before the exact count is checked.
     */
    private void awaitDeliveries(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (deliveryThreads.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, deliveryThreads.size());
    }

    @Test
    public void commandsWorkOffTheMainThreadAndDeliverOnIt() throws InterruptedException {
        ReactiveCommand<Thread> single = new ReactiveCommand<Thread>() {
            @Override
            public Single<Thread> run() {
                return Single.fromCallable(CommandsTest.this::recordWork);
            }
        };
        FlowableCommand<Thread> flowable = new FlowableCommand<Thread>() {
            @Override
            public Flowable<Thread> run() {
                return Flowable.fromCallable(CommandsTest.this::recordWork);
            }
        };
        CompletableCommand completable = new CompletableCommand() {
            @Override
            public Completable run() {
                return Completable.fromAction(CommandsTest.this::recordWork);
            }
        };

        // Subscribing returns at once; each result is recorded only when awaitDeliveries runs the
        // main looper.
        single.execute().subscribe(it -> deliveryThreads.add(Thread.currentThread()));
        flowable.execute().subscribe(it -> deliveryThreads.add(Thread.currentThread()));
        completable.execute().subscribe(() -> deliveryThreads.add(Thread.currentThread()));
        awaitDeliveries(3);

        Thread main = Looper.getMainLooper().getThread();
        assertEquals(3, workThreads.size());
        for (Thread thread : workThreads) {
            assertNotEquals(main, thread);
        }
        for (Thread thread : deliveryThreads) {
            assertEquals(main, thread);
        }
    }
}
