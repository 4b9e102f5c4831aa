/*
 * Drives a one-screen rating picker. onCreate inflates the view binding, hides the action bar and
 * opens the screen at level 4. It then wires the seek bar to this activity, and the five images,
 * the submit button and the back button to separate click listener objects that receive the
 * activity. updateRatingUi is the one place that turns a level into label text, a visible label, a
 * highlighted image and a seek bar position, and onProgressChanged sends every seek bar move back
 * through it. The binding must be set before updateRatingUi runs, because that method reads it on
 * every call and the property is lateinit.
 */
package field.areameasurement.gpsareameasurement.activities

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.d_2
import databinding.FeedbackBinding
import app.listeners.ClickDispatcher
import field.areameasurement.gpsareameasurement.R

/*
    Feedback screen: the user picks a rating from 1 to 5, either with the seek bar or by tapping
    one of the five rating images; the matching label is shown and the chosen image is highlighted.
*/
class FeedbackActivity : LocaleBaseActivity(),
    SeekBar.OnSeekBarChangeListener {
    /**
     * Assigned at the start of onCreate; any access before that, including a call to
     * updateRatingUi, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FeedbackBinding
    var handler: Handler? = null
    var message: String? = null
    var fullName: String? = null
    /**
     * Localized label of the most recent level from 1 to 5 passed to updateRatingUi. It is null
     * until onCreate sets level 4, and it stays unchanged when a level outside 1 to 5 arrives.
     */
    var levelText: String? = null
    var email: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Inflating the binding and setting the content view first is what makes every binding
        // lookup below valid.
        binding = FeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        d_2.X(this)
        // The null check covers themes without an action bar, and the force unwrap on the next
        // line relies on it.
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        (binding.ratingLabel1 as AppCompatTextView).isSelected = true
        (binding.ratingLabel2 as AppCompatTextView).isSelected = true
        (binding.ratingLabel3 as AppCompatTextView).isSelected = true
        (binding.ratingLabel4 as AppCompatTextView).isSelected = true
        (binding.ratingLabel5 as AppCompatTextView).isSelected = true
        // This runs before the seek bar listener is attached on the next line, so the first sync
        // does not pass through onProgressChanged. The screen opens on level 4, with the good
        // label shown and the fourth image highlighted.
        updateRatingUi(4)
        (binding.ratingSeekBar as AppCompatSeekBar).setOnSeekBarChangeListener(this)

        (binding.ratingImage1 as AppCompatImageView).setOnClickListener(
            FeedbackClickListener(
                this,
                0
            )
        )
        (binding.ratingImage2 as AppCompatImageView).setOnClickListener(
            FeedbackClickListener(
                this,
                1
            )
        )
        (binding.ratingImage3 as AppCompatImageView).setOnClickListener(
            FeedbackClickListener(
                this,
                2
            )
        )
        (binding.ratingImage4 as AppCompatImageView).setOnClickListener(
            FeedbackClickListener(
                this,
                3
            )
        )
        (binding.ratingImage5 as AppCompatImageView).setOnClickListener(
            FeedbackClickListener(
                this,
                4
            )
        )
        // Unlike the images and the back button, submit goes to ClickDispatcher, which is given
        // the binding along with the activity.
        binding.submitButton.setOnClickListener(
            ClickDispatcher(
                4,
                this, binding
            )
        )
        // Back uses the same listener class as the images and differs only by index 5, one past
        // the image indices 0 to 4.
        binding.backButton.setOnClickListener(
            FeedbackClickListener(
                this,
                5
            )
        )
    }

    val supportEmail: String = "support@mail.example"



    // Shows the label of the given level, highlights only that level's image and syncs the seek bar.
    fun updateRatingUi(level: Int) {
        // The when has no else branch, so any level outside 1 to 5, such as a seek bar progress of
        // 0, changes nothing and keeps the previous label, images and levelText. Each branch
        // writes all five labels and all five images, so no earlier highlight survives a change.
        when (level) {
            // Example: level 1 sets progress and secondaryProgress to 1 and shows only the first
            // label. It gives image 1 its selected drawable and resets images 2 to 5 to their
            // plain ones. INVISIBLE rather than GONE keeps the space of the hidden labels, so the
            // layout does not shift between levels.
            1 -> {
                levelText = resources.getString(R.string.bad)
                (binding.ratingSeekBar as AppCompatSeekBar).progress = level
                (binding.ratingSeekBar as AppCompatSeekBar).secondaryProgress = level
                (binding.ratingLabel1 as AppCompatTextView).visibility = View.VISIBLE
                (binding.ratingLabel2 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel3 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel4 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel5 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingImage1 as AppCompatImageView).setImageResource(R.drawable.rating_1_selected)
                (binding.ratingImage2 as AppCompatImageView).setImageResource(R.drawable.rating_2)
                (binding.ratingImage3 as AppCompatImageView).setImageResource(R.drawable.rating_3)
                (binding.ratingImage4 as AppCompatImageView).setImageResource(R.drawable.rating_4)
                (binding.ratingImage5 as AppCompatImageView).setImageResource(R.drawable.rating_5)

            }
            2 -> {
                levelText = resources.getString(R.string.poor)
                (binding.ratingSeekBar as AppCompatSeekBar).progress = level
                (binding.ratingSeekBar as AppCompatSeekBar).secondaryProgress = level
                (binding.ratingLabel1 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel2 as AppCompatTextView).visibility = View.VISIBLE
                (binding.ratingLabel3 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel4 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel5 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingImage1 as AppCompatImageView).setImageResource(R.drawable.rating_1)
                (binding.ratingImage2 as AppCompatImageView).setImageResource(R.drawable.rating_2_selected)
                (binding.ratingImage3 as AppCompatImageView).setImageResource(R.drawable.rating_3)
                (binding.ratingImage4 as AppCompatImageView).setImageResource(R.drawable.rating_4)
                (binding.ratingImage5 as AppCompatImageView).setImageResource(R.drawable.rating_5)

            }
            3 -> {
                levelText = resources.getString(R.string.satisfied)
                (binding.ratingSeekBar as AppCompatSeekBar).progress = level
                (binding.ratingSeekBar as AppCompatSeekBar).secondaryProgress = level
                (binding.ratingLabel1 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel2 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel3 as AppCompatTextView).visibility = View.VISIBLE
                (binding.ratingLabel4 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel5 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingImage1 as AppCompatImageView).setImageResource(R.drawable.rating_1)
                (binding.ratingImage2 as AppCompatImageView).setImageResource(R.drawable.rating_2)
                (binding.ratingImage3 as AppCompatImageView).setImageResource(R.drawable.rating_3_selected)
                (binding.ratingImage4 as AppCompatImageView).setImageResource(R.drawable.rating_4)
                (binding.ratingImage5 as AppCompatImageView).setImageResource(R.drawable.rating_5)

            }
            4 -> {
                levelText = resources.getString(R.string.good)
                (binding.ratingSeekBar as AppCompatSeekBar).progress = level
                (binding.ratingSeekBar as AppCompatSeekBar).secondaryProgress = level
                (binding.ratingLabel1 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel2 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel3 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel4 as AppCompatTextView).visibility = View.VISIBLE
                (binding.ratingLabel5 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingImage1 as AppCompatImageView).setImageResource(R.drawable.rating_1)
                (binding.ratingImage2 as AppCompatImageView).setImageResource(R.drawable.rating_2)
                (binding.ratingImage3 as AppCompatImageView).setImageResource(R.drawable.rating_3)
                (binding.ratingImage4 as AppCompatImageView).setImageResource(R.drawable.rating_4_selected)
                (binding.ratingImage5 as AppCompatImageView).setImageResource(R.drawable.rating_5)

            }
            // Level 5 is the highest branch, so a progress value above 5 falls through every
            // branch and is ignored.
            5 -> {
                levelText = resources.getString(R.string.excellent)
                (binding.ratingSeekBar as AppCompatSeekBar).progress = level
                (binding.ratingSeekBar as AppCompatSeekBar).secondaryProgress = level
                (binding.ratingLabel1 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel2 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel3 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel4 as AppCompatTextView).visibility = View.INVISIBLE
                (binding.ratingLabel5 as AppCompatTextView).visibility = View.VISIBLE
                (binding.ratingImage1 as AppCompatImageView).setImageResource(R.drawable.rating_1)
                (binding.ratingImage2 as AppCompatImageView).setImageResource(R.drawable.rating_2)
                (binding.ratingImage3 as AppCompatImageView).setImageResource(R.drawable.rating_3)
                (binding.ratingImage4 as AppCompatImageView).setImageResource(R.drawable.rating_4)
                (binding.ratingImage5 as AppCompatImageView).setImageResource(R.drawable.rating_5_selected)
            }
        }
    }

    /**
     * This ignores fromUser, so progress changes made in code update the screen too. Writing the
     * same progress back inside updateRatingUi does not loop, because ProgressBar notifies its
     * listener only when the value actually changes.
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        updateRatingUi(seekBar.progress)
    }

    /**
     * Start and stop of tracking need no handling, because onProgressChanged already updates the
     * screen for every value passed while dragging.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
