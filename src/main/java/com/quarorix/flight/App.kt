/*
 * Application entry point that opens SaveUtil's preferences before any activity can read them.
 */
package com.quarorix.flight

import android.app.Application
import com.quarorix.flight.utils.SaveUtil

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        SaveUtil.init(this)
    }
}
