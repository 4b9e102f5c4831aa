package com.applovin.mediation.nativeAds

import android.view.View
import k5.LoadingDialogHolder

/**
 * The app's click listener: kind 5 is the button of RewardManager's
 * loading dialog, which closes the dialog and runs its try-again action.
 */
class RetryClickListener(private val holder: LoadingDialogHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.dialog?.dismiss()
        holder.reloadTask.invoke()
    }
}
