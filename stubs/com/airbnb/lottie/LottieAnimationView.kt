package com.airbnb.lottie

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Stand-in for Lottie's renderer: a plain view, its background the placeholder art. */
class LottieAnimationView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var isAnimating = false

    fun playAnimation() {
        isAnimating = true
    }

    fun cancelAnimation() {
        isAnimating = false
    }
}
