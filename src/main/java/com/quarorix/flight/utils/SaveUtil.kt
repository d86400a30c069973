/*
 * Process-wide holder for the private flag, kept in the "save" preferences file.
 */
package com.quarorix.flight.utils

import android.content.Context
import android.content.SharedPreferences

object SaveUtil {

    /**
     * init must run first, as App.onCreate does; reading private before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("save", 0)
    }

    var private: Boolean
        get() = prefs.getBoolean("private", true)
        set(value) = prefs.edit().putBoolean("private", value).apply()
}
