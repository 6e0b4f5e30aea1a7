package com.cynemex.ai33_huihua1.ext

import android.app.Activity
import android.widget.Toast
import com.cynemex.ai33_huihua1.net.constants.FeatureEnum
import tools.FeatureGate

/** Shows text in a short toast. */
fun Activity.toast(text: String?) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/** Asks the backend for the user's free uses, then runs block on the UI thread (not when it failed). */
fun Activity.getAiUseCount(block: () -> Unit) {
    FeatureGate.fetchUseCount(this) { block() }
}

/** Runs block when the user is a member, has a free use left or has paid (FeatureGate's rule). */
fun Activity.ensureUsePay(block: () -> Unit) {
    FeatureGate.ensurePaid(this, FeatureEnum.AI_TOOL) { block() }
}
