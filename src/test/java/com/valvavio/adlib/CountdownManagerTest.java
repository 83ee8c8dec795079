/*
 * Tests the CountdownManager singleton with RxJava's schedulers swapped out. Computation work runs
 * on a TestScheduler, so timers move only when the test advances its clock, while io and
 * main-thread work runs inline on the trampoline. Scheduler hooks are reset after each test.
 */
package com.valvavio.adlib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountdownManagerTest {

    @After
    public void resetSchedulers() {
        // Without the reset, the TestScheduler hooks would stay installed for other test classes
        // in the same run.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void countsDownToZeroAndCancelStopsIt() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        CountdownManager manager = CountdownManager.getInstance();

        // A 3-second countdown is still running after 2 seconds and ends at 3.
        manager.start("a", 3);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(manager.isCounting("a"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertFalse(manager.isCounting("a"));

        manager.start("b", 3);
        manager.cancel("b");
        assertFalse(manager.isCounting("b"));
        // The cancelled ticker must be gone, or it would also count down the new "b" and end it.
        manager.start("b", 2);
        // One second into the new 2-second count, "b" must still be counting.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(manager.isCounting("b"));
    }
}
