/*
 * Stores the ad flag in the "config" preferences file; each newInstance call makes a new wrapper
 * over that file.
 */
package com.quarorix.flight.helpers

import android.content.Context

class Config private constructor(context: Context) {

    private val prefs = context.getSharedPreferences("config", 0)

    fun setAd(ad: Boolean) = prefs.edit().putBoolean("ad", ad).apply()

    companion object {
        fun newInstance(context: Context) = Config(context)
    }
}
