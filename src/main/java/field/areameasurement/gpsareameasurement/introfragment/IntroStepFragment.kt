/*
 * Shows one page of an intro sequence: onCreate stores a step key from the "param1" argument,
 * onCreateView inflates the step layout, and onViewCreated fills in the title, description and
 * image for that key. Keys "1", "2" and "3" each choose their own title, description and image,
 * with the title shown and the description centred at the top. Any other key, including a missing
 * argument, hides the title and shows the main intro text aligned to the top start. The key must
 * be read before onViewCreated uses it, and the fragment lifecycle runs onCreate first.
 */
package field.areameasurement.gpsareameasurement.introfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import field.areameasurement.gpsareameasurement.R

class IntroStepFragment : Fragment() {
    /**
     * Step key taken from the arguments. It stays null when no arguments are set, and null falls
     * through to the else branch below.
     */
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            type = it.getString("param1")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_intro_step, container, false)


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The two views are looked up once, on first access. Index 0 is the title and index 1 is
        // the description, and every branch relies on that order.
        val textViews: Lazy<List<TextView>> = lazy {
            listOf<TextView>(view.findViewById(R.id.tvStep), view.findViewById(R.id.tvDes))
        }


        val imageview = view.findViewById<ImageView>(R.id.iv_step)
        when (type) {
            "1" -> {
                textViews .value.get(0).isVisible = true
                textViews .value.get(0).text = this.resources.getString(R.string.step1)
                textViews.value.get(1).text = this.resources.getString(R.string.step1description)
                textViews.value.get(1).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                imageview.setImageDrawable(
                    this.resources.getDrawable(
                        R.drawable.ic_step_1
                    )
                )

            }
            "2" -> {
                textViews.value.get(0).isVisible = true
                textViews.value.get(0).text = this.resources.getString(R.string.tools)
                textViews.value.get(1).text = this.resources.getString(R.string.tooldescription)
                textViews.value.get(1).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                imageview.setImageDrawable(
                    this.resources.getDrawable(
                        R.drawable.ic_step_2
                    )
                )

            }
            "3" -> {
                textViews.value.get(0).isVisible = true
                textViews.value.get(0).text = this.resources.getString(R.string.whatsnew)
                textViews.value.get(1).text = this.resources.getString(R.string.whatsnewdescription)
                textViews.value.get(1).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                imageview.setImageDrawable(
                    this.resources.getDrawable(
                        R.drawable.ic_step_3
                    )
                )

            }
            else -> {
                // Only this branch hides the title. The description then stands alone and is
                // start-aligned instead of centred.
                textViews.value.get(0).isVisible = false
                textViews.value.get(1).text = this.resources.getString(R.string.introMainDes)
                textViews.value.get(1).gravity = Gravity.TOP or Gravity.START
                imageview.setImageDrawable(
                    this.resources.getDrawable(
                        R.drawable.intro_step_1
                    )
                )

            }
        }
    }


}
