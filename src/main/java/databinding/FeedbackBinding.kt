/*
 * Inflates activity_feedback without a parent and looks up every view by id from that root as the
 * instance is built, so each field refers to that one inflated tree.
 */
package databinding

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import field.areameasurement.gpsareameasurement.R

/**
 * View binding of activity_feedback (FeedbackActivity): the five-step rating with its images and
 * labels, the name, email and message inputs, submit and back.
 */
class FeedbackBinding(val root: ConstraintLayout) {
    val backButton: ImageView = root.findViewById(R.id.backButton)
    val submitButton: TextView = root.findViewById(R.id.submitButton)
    /**
     * The seek bar sits beside five numbered image and label pairs, one pair for each step of the
     * five-step rating. Adding a step would need its own image, its own label and two more fields
     * here.
     */
    val ratingSeekBar: SeekBar = root.findViewById(R.id.ratingSeekBar)
    val ratingImage1: ImageView = root.findViewById(R.id.ratingImage1)
    val ratingImage2: ImageView = root.findViewById(R.id.ratingImage2)
    val ratingImage3: ImageView = root.findViewById(R.id.ratingImage3)
    val ratingImage4: ImageView = root.findViewById(R.id.ratingImage4)
    val ratingImage5: ImageView = root.findViewById(R.id.ratingImage5)
    val ratingLabel1: TextView = root.findViewById(R.id.ratingLabel1)
    val ratingLabel2: TextView = root.findViewById(R.id.ratingLabel2)
    val ratingLabel3: TextView = root.findViewById(R.id.ratingLabel3)
    val ratingLabel4: TextView = root.findViewById(R.id.ratingLabel4)
    val ratingLabel5: TextView = root.findViewById(R.id.ratingLabel5)
    /**
     * Name, email and message are plain EditText views. Any check of their text lies with the
     * caller, since this binding only holds the references.
     */
    val fullNameInput: EditText = root.findViewById(R.id.fullNameInput)
    val emailInput: EditText = root.findViewById(R.id.emailInput)
    val problemInput: EditText = root.findViewById(R.id.problemInput)

    companion object {
        // A fresh call builds a new tree, so a binding kept from an earlier inflate still points
        // at the old views.
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FeedbackBinding =
            FeedbackBinding(inflater.inflate(R.layout.activity_feedback, null, false) as ConstraintLayout)
    }
}
