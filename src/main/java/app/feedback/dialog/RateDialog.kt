/*
 * Shows a five-star rating dialog whose look follows the chosen star count. onCreate inflates the
 * layout and binds the lateinit view fields. It then gives each star, the close icon and the send
 * button a RateDialogClickListener tagged with an index. Star clicks come back into updateRating,
 * which tints stars up to the rating, clears the rest, and swaps the emoji, caption and
 * send-button label. That label also acts as state: the listener compares it with the sendFeedback
 * string to choose between the support screen and the store listing.
 */
package app.feedback.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.ImageTinter
import helpers.DensityUtil
import field.areameasurement.gpsareameasurement.R

/**
 * The dialog theme styles the window, and onCreate then sizes that window to wrap its content.
 */
class RateDialog (context: Context) : Dialog(context , R.style.Theme_AreaMeasurement_RateDialog){
    /**
     * These view fields are assigned only in onCreate, so reading any of them before the dialog is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var cancelBtn : ImageView
    lateinit var sendBtn : TextView
    lateinit var rateStar1 : ImageView
    lateinit var rateStar2 : ImageView
    lateinit var rateStar3 : ImageView
    lateinit var rateStar4 : ImageView
    lateinit var rateStar5 : ImageView
    lateinit var reactionEmoji : ImageView
    lateinit var reactionEmojiText : TextView
    // the context passed in, not the themed wrapper returned by getContext()
    val hostContext : Context = context

    /**
     * Tints stars 1..rating with one hex color and clears the others, so going from 4 to 2 resets
     * stars 3 and 4. Any value other than 1 to 4, such as 0 or 7, falls into the five-star branch.
     */
    fun updateRating(rating : Int){
        when(rating){
            1 -> {
                ImageTinter.tint("#6366F1",rateStar1)
                // Clearing the tint list lets an unselected star show its drawable's own colors
                // again.
                rateStar2.imageTintList = null
                rateStar3.imageTintList = null
                rateStar4.imageTintList = null
                rateStar5.imageTintList = null
                // Each low rating resets the label, so a previous five-star label is replaced; the
                // listener matches this exact text.
                sendBtn.text = hostContext.getString(R.string.sendFeedback)
                reactionEmoji.setImageDrawable(DensityUtil.getDrawable(hostContext,R.drawable.ic_one_star_reaction))
                reactionEmojiText.setText(hostContext.getString(R.string.expectBetter))
            }
            2 -> {
                ImageTinter.tint("#6366F1",rateStar1)
                ImageTinter.tint("#6366F1",rateStar2)
                rateStar3.imageTintList = null
                rateStar4.imageTintList = null
                rateStar5.imageTintList = null
                sendBtn.text = hostContext.getString(R.string.sendFeedback)
                reactionEmoji.setImageDrawable(DensityUtil.getDrawable(hostContext,R.drawable.ic_two_star_reation))
                reactionEmojiText.setText(hostContext.getString(R.string.bearWithUs))
            }
            3 -> {
                ImageTinter.tint("#6366F1",rateStar1)
                ImageTinter.tint("#6366F1",rateStar2)
                ImageTinter.tint("#6366F1",rateStar3)
                rateStar4.imageTintList = null
                rateStar5.imageTintList = null
                sendBtn.text = hostContext.getString(R.string.sendFeedback)
                reactionEmoji.setImageDrawable(DensityUtil.getDrawable(hostContext,R.drawable.ic_three_star_reaction))
                reactionEmojiText.setText(hostContext.getString(R.string.appreciateFeedback))
            }
            4 -> {
                ImageTinter.tint("#6366F1",rateStar1)
                ImageTinter.tint("#6366F1",rateStar2)
                ImageTinter.tint("#6366F1",rateStar3)
                ImageTinter.tint("#6366F1",rateStar4)
                rateStar5.imageTintList = null
                sendBtn.text = hostContext.getString(R.string.sendFeedback)
                reactionEmoji.setImageDrawable(DensityUtil.getDrawable(hostContext,R.drawable.ic_for_star_reation))
                reactionEmojiText.setText(hostContext.getString(R.string.happyReview))
            }
            else -> {
                // Reached for 5 and every value outside 1..4. Only this branch sets a label other
                // than sendFeedback, which sends the listener to the store listing instead of
                // support.
                ImageTinter.tint("#6366F1",rateStar1)
                ImageTinter.tint("#6366F1",rateStar2)
                ImageTinter.tint("#6366F1",rateStar3)
                ImageTinter.tint("#6366F1",rateStar4)
                ImageTinter.tint("#6366F1",rateStar5)
                sendBtn.text = hostContext.getString(R.string.keepFiveStar)
                reactionEmoji.setImageDrawable(DensityUtil.getDrawable(hostContext,R.drawable.ic_five_star_reaction))
                reactionEmojiText.setText(hostContext.getString(R.string.whatALike))
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips sizing when the dialog has no window. WRAP_CONTENT makes the dialog
        // as large as the inflated layout.
        this.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        this.setContentView(R.layout.dialog_rate)
        cancelBtn = this.findViewById(R.id.cancelBtn)
        sendBtn = this.findViewById(R.id.sendBtn)
        rateStar1 = this.findViewById(R.id.rateStar1)
        rateStar2 = this.findViewById(R.id.rateStar2)
        rateStar3 = this.findViewById(R.id.rateStar3)
        rateStar4 = this.findViewById(R.id.rateStar4)
        rateStar5 = this.findViewById(R.id.rateStar5)
        reactionEmoji = this.findViewById(R.id.reactionEmoji)
        reactionEmojiText = this.findViewById(R.id.reactionEmojiText)
        // Indexes are zero-based: star n gets n-1, and the listener maps it back to
        // updateRating(n).
        rateStar1.setOnClickListener(RateDialogClickListener(this,0))
        rateStar2.setOnClickListener(RateDialogClickListener(this,1))
        rateStar3.setOnClickListener(RateDialogClickListener(this,2))
        rateStar4.setOnClickListener(RateDialogClickListener(this,3))
        rateStar5.setOnClickListener(RateDialogClickListener(this,4))
        // 5 and 6 are the non-star actions; the listener treats 5 as close and any other unmatched
        // index as send.
        cancelBtn.setOnClickListener(RateDialogClickListener(this,5))
        sendBtn.setOnClickListener(RateDialogClickListener(this,6))
    }
}
