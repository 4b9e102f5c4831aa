/*
 * A RecyclerView adapter with three layouts. The constructor used fixes mode, and mode decides the
 * layout, view holder and binding for every row. Mode 0 shows FolderInfo albums with a check on
 * selectedPosition. Mode 1 shows ImageItem files with a checked or blank box. Mode 2 shows Media
 * thumbnails, loading videos in a coroutine and dimming entries found in the selection list. The
 * context and selectionList fields hold different types per mode, and each branch casts them back,
 * so the mode must match the data passed in.
 */
package gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.history.ImageViewHolder
import app.history.ThumbnailLoader
import binding.ColorsBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import field.areameasurement.gpsareameasurement.R
import field.areameasurement.gpsareameasurement.activities.CalculatorMultiActionClickListener
import field.areameasurement.gpsareameasurement.models.Media
import thumbnail.ThumbnailCallback
import java.util.ArrayList
import kotlinx.coroutines.launch

class MediaAdapter :
  RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Set once by the constructor and read by every override to pick its branch.
   */
  @JvmField
  val mode: Int

  /**
   * Holds a LayoutInflater in modes 0 and 1 and a plain Context in mode 2. The binding code casts
   * it to whichever type that mode stored.
   */
  @JvmField
  val context: Any

  @JvmField
  val items: List<Any>

  /**
   * Holds a ColorsBinding (mode 0), an ItemClickListener (mode 1) or a new, empty ArrayList of
   * media (mode 2). Only mode 2 reads it here, through bindSelection.
   */
  @JvmField
  val selectionList: Any?

  @JvmField
  var selectedPosition: Int

  /**
   * Starting selectedPosition at 0 means the first album shows its check mark until the position
   * is changed.
   */
  constructor(context: Context, items: ArrayList<Any>, selection: ColorsBinding?) {
    this.mode = 0
    this.selectedPosition = 0
    this.context = LayoutInflater.from(context)
    this.items = items
    this.selectionList = selection
  }

  constructor(context: Context, items: List<Any>, listener: ItemClickListener?) {
    this.mode = 1
    // -1 matches no row, so no image starts checked.
    this.selectedPosition = -1
    this.context = LayoutInflater.from(context)
    this.items = items
    this.selectionList = listener
  }

  /**
   * The position is stored as selectedPosition, but mode-2 binding reads selection from
   * selectionList, not from this index.
   */
  constructor(context: Context, position: Int, items: ArrayList<Any>) {
    this.mode = 2
    this.context = context
    this.items = items
    this.selectedPosition = position
    this.selectionList = ArrayList<Any>()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (this.mode) {
      0 -> {
        val view =
          (context as LayoutInflater).inflate(R.layout.item_album, parent, false)
        AlbumViewHolder(this, view)
      }
      1 -> {
        val view =
          (context as LayoutInflater).inflate(R.layout.images_grid_item, parent, false)
        FolderViewHolder(this, view)
      }
      else -> {
        // Mode 2 inflates from the parent's context because its context field is not a
        // LayoutInflater.
        val view =
          LayoutInflater.from(parent.context)
            .inflate(R.layout.newest_media_grid_item, parent, false)
        ImageViewHolder(view)
      }
    }
  }

  override fun getItemCount(): Int {
    return when (this.mode) {
      0 -> this.items.size
      1 -> this.items.size
      else -> this.items.size
    }
  }

  // Dims selected media and shows the selection marker.
  fun bindSelection(holder: ImageViewHolder, media: Media) {
    // contains relies on Media's equals. Because selection is reapplied on every bind, a recycled
    // holder never keeps a stale dimmed state.
    val isSelected = (selectionList as ArrayList<Media>).contains(media)
    if (isSelected) {
      holder.leftIcon.setAlpha(0.5f)
      holder.rightIcon.setVisibility(View.VISIBLE)
    } else {
      holder.leftIcon.setAlpha(1.0f)
      holder.rightIcon.setVisibility(View.GONE)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val ctx = this.context
    val data = this.items
    when (this.mode) {
      0 -> {
        val viewHolder = holder as AlbumViewHolder
        val albumInfo = data[position] as FolderInfo
        Glide.with(
          (ctx as LayoutInflater).context,
        ).load(albumInfo.coverPath).into(viewHolder.thumbView)
        viewHolder.titleView.text = albumInfo.name
        if (position == this.selectedPosition) {
          viewHolder.checkView.visibility = View.VISIBLE
        } else {
          viewHolder.checkView.visibility = View.GONE
        }
      }

      1 -> {
        val viewHolder = holder as FolderViewHolder
        val folder = data[position] as ImageItem
        val mediaName = folder.path
        // Shows only the text after the last slash. For example, "/sd/pics/a.jpg" becomes "a.jpg".
        // A path with no slash gives lastIndexOf -1, so the whole path is shown.
        viewHolder.titleView.text = mediaName.substring(mediaName.lastIndexOf("/") + 1)
        val inflater = ctx as LayoutInflater
        Glide.with(inflater.context)
          .load(folder.path).into(viewHolder.thumbView)
        if (position == this.selectedPosition) {
          viewHolder.checkView.setImageDrawable(inflater.context.getDrawable(R.drawable.ic_check_circle))
        } else {
          viewHolder.checkView.setImageDrawable(inflater.context.getDrawable(R.drawable.ic_check_box_blank))
        }
      }

      else -> {
        val viewHolder = holder as ImageViewHolder
        val media = data[position] as Media
        // Only the exact type "video/mp4" counts as video. Any other type, including other video
        // formats, goes through the Glide image branch.
        val isVideo = media.mimeType == "video/mp4"
        val uri = media.uri;
        if (isVideo) {
          viewHolder.middleIcon.visibility = View.VISIBLE
          // Clearing cancels any Glide load still aimed at this recycled ImageView, so an earlier
          // row's image cannot land on top of the video thumbnail.
          Glide.with(ctx as Context).clear(viewHolder.leftIcon)
          // With a null uri, no thumbnail is requested and the icon stays cleared.
          if (uri != null) {
            // Load the video thumbnail in a coroutine.
            kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO, block = ThumbnailLoader(uri, ThumbnailCallback(this, viewHolder), null))
          }
        } else {
          viewHolder.middleIcon.visibility = View.GONE
          val requestOptions = com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_OUTSIDE
          (Glide.with(ctx as Context)
            .load(uri).centerCrop() as RequestBuilder<*>).into(viewHolder.leftIcon)
        }

        bindSelection(viewHolder, media)
        // A new listener is set on each bind so that it carries this row's media and holder.
        viewHolder.itemView.setOnClickListener(
          CalculatorMultiActionClickListener(this, media, viewHolder, 5),
        )
      }
    }
  }
}
