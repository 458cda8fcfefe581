/*
 * Runs ViewableStateThread on daemon threads against an ad view whose on-screen answer and failure
 * are switched by the test through volatile fields. The first test checks that each change of
 * visibility reaches setViewable. It also checks that an interrupt sends an exposure-change script
 * through the manager's own ad view and ends the thread, and that an exception in the visibility
 * check ends the thread without a report. The second test gives the thread only an empty weak
 * reference to the manager and checks that neither way of ending throws.
 */
package com.zendelia.visx.sdk.adview

import android.graphics.Point
import android.graphics.Rect
import com.zendelia.visx.sdk.RecordingManager
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.adview.webview.VisxAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewableStateThreadTest {

    @Test
    fun reportsEachVisibilityChangeAndEndsOnOneInterruptOrAnError() {
        val manager = RecordingManager(RuntimeEnvironment.getApplication())
        val reports = LinkedBlockingQueue<String>()
        val view = object : VisxAdView(RuntimeEnvironment.getApplication()) {
            // Volatile so values set on the test thread are seen by the polling thread.
            @Volatile var onScreen = false
            @Volatile var broken = false

            override fun getGlobalVisibleRect(r: Rect, globalOffset: Point?): Boolean {
                check(!broken)
                return onScreen
            }

            override fun setViewable(viewable: Boolean) {
                reports += "viewable:$viewable"
            }

            override fun runJavascript(script: String) {
            }
        }
        // The thread polls this view but reaches the manager only through a weak reference; the
        // interrupt script goes to the manager's recording view, not to this one.
        val thread = ViewableStateThread(view, WeakReference(manager))
        // Daemon threads cannot keep the test JVM alive if an assertion fails before they end.
        thread.isDaemon = true
        thread.start()

        view.onScreen = true
        assertEquals("viewable:true", reports.poll(5, TimeUnit.SECONDS))
        view.onScreen = false
        assertEquals("viewable:false", reports.poll(5, TimeUnit.SECONDS))

        // An interrupt tells the creative through the manager's ad view and ends the thread.
        thread.interrupt()
        thread.join(5000)
        assertFalse(thread.isAlive)
        // The exposure-change call arrives as a view:js event, and the manager records nothing
        // else.
        assertEquals(listOf("view:js:mraid.exposureChange(0, null, null);"), manager.events.toList())

        // A failure while polling ends it too.
        view.broken = true
        val failing = ViewableStateThread(view, WeakReference(manager))
        failing.isDaemon = true
        failing.start()
        failing.join(5000)
        assertFalse(failing.isAlive)
        // The failing thread reports nothing before it ends.
        assertEquals(0, reports.size)
    }

    @Test
    fun endsQuietlyOnAnInterruptOrAnErrorOnceTheManagerIsCollected() {
        val view = object : VisxAdView(RuntimeEnvironment.getApplication()) {
            @Volatile var broken = false

            override fun getGlobalVisibleRect(r: Rect, globalOffset: Point?): Boolean {
                check(!broken)
                return false
            }
        }
        val crashes = LinkedBlockingQueue<Throwable>()
        // The weak reference holds null, as after the manager is collected.
        fun launch() = ViewableStateThread(view, WeakReference<VisxAdSDKManager>(null)).apply {
            isDaemon = true
            // Any exception escaping run lands in crashes, which must stay empty.
            setUncaughtExceptionHandler { _, e -> crashes += e }
            start()
        }

        val sleeping = launch()
        // Waits for a timed wait so the interrupt arrives there rather than during a visibility
        // check.
        while (sleeping.state != Thread.State.TIMED_WAITING) {
            Thread.sleep(1)
        }
        sleeping.interrupt()
        // Breaking the check now makes the second thread fail on its first poll.
        view.broken = true
        val failing = launch()
        sleeping.join(5000)
        failing.join(5000)
        assertFalse(sleeping.isAlive || failing.isAlive)
        assertEquals(emptyList<Throwable>(), crashes.toList())
    }
}
