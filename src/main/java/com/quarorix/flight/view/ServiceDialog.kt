/*
 * Wraps an AlertDialog.Builder for the service consent message; callers chain the two listener
 * setters to add the agree and cancel buttons, then call show.
 */
package com.quarorix.flight.view

import android.app.AlertDialog
import android.content.Context
import com.quarorix.flight.R

class ServiceDialog(context: Context) {

    /**
     * With setCancelable(false), back presses and outside touches cannot dismiss the dialog, so
     * only a button press closes it.
     */
    private val builder = AlertDialog.Builder(context).setMessage(R.string.service_message).setCancelable(false)

    /**
     * Returns this same instance, so it only starts a call chain.
     */
    fun builder() = this

    fun setOnClickItemListener(listener: OnClickItemListener) = apply {
        builder.setPositiveButton(R.string.agree) { _, _ -> listener.onItemClick() }
    }

    fun setOnCancelListener(listener: OnCancelClickListener) = apply {
        builder.setNegativeButton(R.string.cancel) { _, _ -> listener.onCancelClick() }
    }

    fun show() = builder.show()

    interface OnClickItemListener {
        fun onItemClick()
    }

    interface OnCancelClickListener {
        fun onCancelClick()
    }
}
