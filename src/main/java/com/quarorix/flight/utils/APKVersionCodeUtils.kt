/*
 * Exposes BuildConfig's product flavor name, made static for Java callers through @JvmStatic.
 */
package com.quarorix.flight.utils

import com.quarorix.flight.BuildConfig

object APKVersionCodeUtils {

    @JvmStatic
    fun getFlavor() = BuildConfig.FLAVOR
}
