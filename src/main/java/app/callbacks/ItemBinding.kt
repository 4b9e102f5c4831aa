package app.callbacks

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * View binding of one layout_faq row (ChoiceAdapter): the title, the subtitle, the summary shown
 * while the row is open, and the plus icon. The root is passed twice, as the generated binding did.
 */
class ItemBinding(
    val root: ConstraintLayout,
    val icon: ImageView,
    val summary: TextView,
    rowLayout: ConstraintLayout,
    val subtitle: TextView,
    val title: TextView
)
