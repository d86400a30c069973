/*
 * Empty activity that the splash screen starts next; it sets no layout.
 */
package com.quarorix.flight.activities

import android.app.Activity

class MainActivity : Activity()
