/*
 * Handles three kinds of click, chosen by kind, and casts host and extra to whatever that kind
 * expects, so a mismatched pairing throws ClassCastException at click time. Kind 0 dismisses a
 * dialog and opens the system app-details settings screen for the CGalleryActivity's package. Kind
 * 1 runs a two-tap flow over color panels. The first tap on a panel records its color and marks it
 * with an expand icon and a true tag. A second tap on the marked panel passes the stored color to
 * J4.m_2.b and dismisses the dialog. Any other kind copies the tapped ColorGroup's name and color
 * into a SaveActivityNew and closes its dialog.
 */
package gallery

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.colors.ColorGroup
import app.history.ColorGroupPanel
import app.history.ColorGroupViewHolder
import com.jaredrummler.android.colorpicker.ColorPanelView
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.SaveActivityNew
import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity

class ClickHandler2(@JvmField val kind: Int, @JvmField val host: Any?, @JvmField val extra: Any?) :
  View.OnClickListener {
  override fun onClick(v: View) {
  when (this.kind) {
  0 -> {
    // The view stays disabled while the settings intent is built and started, and is enabled again
    // right after startActivity returns.
    v.isEnabled = false
    (this.extra as Dialog).dismiss()
    val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // fromParts builds a "package:<name>" URI, the form the app-details settings action reads to
    // pick which app's page to show.
    val uri = Uri.fromParts("package", (this.host as CGalleryActivity).packageName, null)
    settingsIntent.data = uri
    this.host.startActivity(settingsIntent)
    v.isEnabled = true
  }
  1 -> {
    // The tag is only a Boolean after an earlier kind-1 click ran the loop below. A panel that has
    // never been marked has no Boolean tag and goes to the selection branch.
    val alreadyExpanded = v.tag is Boolean
    val dialog = this.host as J4.m_2
    // Only a panel whose tag is true commits. Example: a first tap on panel A sets A's tag to true
    // and every other panel's tag to false, so a second tap on A commits, while a tap on B only
    // moves the mark to B.
    if (alreadyExpanded && v.tag as Boolean) {
      J4.m_2.b(dialog, dialog.d)
      dialog.dismiss()
    } else {
      val clickedPanel = this.extra as ColorPanelView
      // The tapped panel's color is stored before the loop, so a later committing tap passes this
      // value.
      dialog.d = clickedPanel.color
      val adapter = dialog.i
      adapter.d = -1
      adapter.notifyDataSetChanged()

      var i = 0
      // Each child is cast to FrameLayout, and each must contain both cpv views, or the later
      // calls fail.
      while (i < dialog.j.childCount) {
        val frame = dialog.j.getChildAt(i) as FrameLayout
        val frameChildColorPanel = frame.findViewById<ColorPanelView>(R.id.cpv_color_panel_view)
        val imageView = frame.findViewById<ImageView>(R.id.cpv_color_image_view)
        // Identity comparison against the clicked view picks out the single frame whose panel was
        // tapped.
        val isExpand = frameChildColorPanel === v
        imageView.setImageResource(
          if (isExpand) R.drawable.ic_expand_more_white_24dp
          else 0,
        )
        // A black tint is used when the marked panel is light, with luminance of at least 0.65
        // (pure white scores 1.0). It is also used for any panel whose alpha is 165 or less,
        // marked or not.
        if ((isExpand && androidx.core.graphics.ColorUtils.calculateLuminance(frameChildColorPanel.color) >= 0.65) ||
          Color.alpha(frameChildColorPanel.color) <= 165
        ) {
          imageView.setColorFilter(-0x1000000, PorterDuff.Mode.SRC_IN)
        } else {
          imageView.colorFilter = null
        }
        // Writing the tag on every panel leaves exactly one panel true, which is what the check on
        // the next tap depends on.
        frameChildColorPanel.tag = isExpand
        i++
      }
    }
  }
  else -> {
    val emptyGroup = ColorGroup()
    val panel = this.host as ColorGroupPanel
    panel.selectedGroup = emptyGroup
    // The holder's adapterPosition indexes panel.groups, so the list order must match the
    // adapter's rows.
    panel.selectedGroup = panel.groups[(this.extra as ColorGroupViewHolder).adapterPosition] as ColorGroup
    val currentListener = panel.listener
    val selectedGroup: ColorGroup = panel.selectedGroup!!
    // Whatever listener the panel holds must be a SaveActivityNew. Its header and dialog must
    // already be set, or the !! calls below throw.
    val saveActivityNew = currentListener as SaveActivityNew
    saveActivityNew.headerTextView!!.text = selectedGroup.name
    saveActivityNew.selectedColor = selectedGroup.color
    saveActivityNew.mainDialog!!.dismiss()
  }
}
  }
}
