/*
 * Robolectric tests that drive SplashActivity through the consent dialog against a local userOpen
 * server, then check the Lottie animation, the ad flag in "config" preferences, the request body,
 * and the hand-off to MainActivity.
 */
package com.quarorix.flight.activities

import android.app.AlertDialog.*
import android.os.Looper.getMainLooper
import com.airbnb.lottie.LottieAnimationView
import com.quarorix.flight.R
import com.quarorix.flight.helpers.Config
import com.quarorix.flight.http.AdSwitchServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * The server binds its port when it is built; stopping it in tearDown frees the port for the
     * next test instance.
     */
    private val server = AdSwitchServer()

    @After
    fun tearDown() = server.stop()

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun animating(activity: SplashActivity) = activity.findViewById<LottieAnimationView>(R.id.lottieView)!!.isAnimating

    /**
     * Reads the same file and key that Config.setAd writes, with false when the key is absent.
     */
    private fun ad() = getApplication().getSharedPreferences("config", 0).getBoolean("ad", false)

    private fun awaitMain(activity: SplashActivity) {
        // Polls for up to 200 × 25 ms = 5 s, idling the main looper each time so callbacks posted
        // from background work can run.
        for (i in 1..200) {
            if (activity.isFinishing) break
            Thread.sleep(25)
            shadowOf(getMainLooper()).idle()
        }
        assertTrue(activity.isFinishing)
        assertFalse(animating(activity))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun agreeIsRememberedAndOnlyStatusOneTurnsAdOn() {
        val activity = launch()
        assertTrue(animating(activity))
        getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick()
        awaitMain(activity)
        assertTrue(ad())
        assertEquals("""{"appId":"37","channelName":"xiaomi"}""", server.requests[0])
        // Later launches reach MainActivity with no click, so the agreement must persist; a status
        // of "0" must leave ad false.
        server.status = "0"
        awaitMain(launch())
        assertFalse(ad())
        // With ad forced true and the server stopped, the failed request must reset ad to false.
        Config.newInstance(getApplication()).setAd(true)
        server.stop()
        awaitMain(launch())
        assertFalse(ad())
    }

    @Test
    fun cancelFinishesWithoutRequest() {
        val activity = launch()
        getLatestAlertDialog().getButton(BUTTON_NEGATIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        // Gives any background request time to arrive before checking that none was sent.
        Thread.sleep(100)
        assertTrue(server.requests.isEmpty())
    }
}
