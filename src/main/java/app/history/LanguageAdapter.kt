/*
 * RecyclerView adapter for a list of languages, each a pair of display name and code. It also
 * holds the selection state (selectedPosition, selectedName, selectedCode and firstRun), which
 * LanguageViewHolder reads while binding and writes when clicked. Flag icons are looked up by
 * using the language code as a drawable resource name.
 */
package app.history

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import field.areameasurement.gpsareameasurement.R
import helpers.DensityUtil

@SuppressLint("CheckResult")
class LanguageAdapter(
    nContext: Context, mData: ArrayList<Pair<String, String>>
) : RecyclerView.Adapter<LanguageViewHolder>() {
    val languages: List<Pair<String, String>>
    /**
     * This is lateinit, so it must be assigned before any row is clicked. The holder casts it to
     * LanguageActivity when a row is clicked.
     */
    lateinit var mLanguageListener: LanguageListener
    val context: Context
    /**
     * The value -1 means no row is selected. It stays -1 until a bind finds the device's current
     * language or the user clicks a row.
     */
    var selectedPosition = -1
    /**
     * This stays true until the first bind whose code matches the current locale. After that,
     * binds no longer reset the selection to the locale.
     */
    var firstRun = true
    var selectedName = ""
    var selectedCode = ""
    private var languageList: List<Pair<String, String>>? = null

    init {
        languages = mData
        context = nContext
    }

    override fun getItemId(position: Int): Long {
        return -1
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_languages, parent, false)
        return LanguageViewHolder(this, v)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        try {
            // The row is bound with holder.adapterPosition rather than the position argument. Any
            // failure, such as an index of -1, is only printed.
            holder.bind(languages[holder.adapterPosition])
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getIdentifier returns 0 when no drawable has that name. For example, the code "en" resolves
     * to a drawable named en only if one exists in the package.
     */
    fun getDrawableByName(name: String): Drawable? {
        return DensityUtil.getDrawable(
            context,
            context.resources.getIdentifier(name, "drawable", context.packageName)
        )
    }
}
