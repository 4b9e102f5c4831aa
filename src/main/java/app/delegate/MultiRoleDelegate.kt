/*
 * Bundles many unrelated callback, loader and factory roles into one class. Each instance stores a
 * role number in kind and the object that role works on in target. Most overridden methods cast
 * target to the type their role expects. The constructors set up this pairing, either from a given
 * object and kind or by building the target themselves, such as a fresh collection, an LRU cache,
 * a ViewModel provider or a content-info builder. Only onApplyWindowInsets and
 * build(MultiModelLoaderFactory) branch on kind, so calling a method that belongs to another role
 * fails at its cast.
 */
package app.delegate

import androidx.core.view.accessibility.AccessibilityViewCommand

import ui.UiRunnable

import cache.CacheUtils
import cache.LruCache

import callbacks.EventTransformer
import callbacks.PagerAccessibility

import androidx.core.view.ContentInfoCompat.toContentInfoCompat as ContentInfoImpl

import construct.ObjectConstructor

import cropui.CropTransformListener

import dom.Element
import dom.Node
import dom.TextNode

import fab.ExtendedSize

import gallery.ItemsCallback
import gallery.ItemClickListener as OnItemClickListener

import runnables.UiTask

import androidx.core.graphics.Insets

import inject.Provider

import com.google.gson.JsonIOException

import lifecycle.ViewModelProviderImpl

import loader.AssetFetcherFactory
import loader.AssetResourceLoader
import loader.FactoryLoader
import loader.LocalUriFetcherFactory
import loader.ModelCache
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.MultiModelLoaderFactory

import measurement.ViewStateJson

import navigation.ScrimInsetsLayout

import platform.ContentInfoApi

import processor.ChildVisitor
import processor.NodeProcessor

import androidx.activity.result.ActivityResultCallback

import runtime.TransportFactoryImpl

import select.NodeVisitor

import sessions.SessionEvent

import tasks.ViewRunnable

import transport.Encoding
import transport.Event
import transport.Priority
import transport.TransportFactory

import viewcompat.ContentInfoBuilder
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import viewmodel.EmptyCreationExtras

import walker.TreeWalker

import wheel.ScrollingListener

import widget.InsetsAwareView

import android.app.ActivityManager
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher as j
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import com.vungle.mediation.VungleInterstitialAdapter
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.GestureCropImageView

import field.areameasurement.gpsareameasurement.newGallery.CGalleryActivity

import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.Locale

import org.json.JSONObject
import field.areameasurement.gpsareameasurement.R

class MultiRoleDelegate : ActivityResultCallback<ActivityResult>, OnItemClickListener, ModelLoaderFactory, AssetFetcherFactory,
    LocalUriFetcherFactory, NodeProcessor, NodeVisitor, AccessibilityViewCommand, ExtendedSize,
    OnApplyWindowInsetsListener, ContentInfoBuilder, InterstitialAdListener, ScrollingListener, ObjectConstructor {

    // kind selects the role this instance plays; target holds the object that role works on
    @JvmField
    var kind: Int = 0
    @JvmField
    var target: Any? = null

    /**
     * One shared reference, marked volatile so a write on one thread is visible to reads on other
     * threads.
     */
    companion object {
        @Volatile
        @JvmField
        var instance: MultiRoleDelegate? = null
    }

    /**
     * Forwards the click only when k(adapter) returns non-null. The other forwarding ad callbacks
     * below use the same null-checked pattern.
     */
    override fun onAdClicked(ad: BaseAd?) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClicked(adapter)
        }
    }

    /**
     * An ended ad is reported onward as closed.
     */
    override fun onAdEnd(ad: BaseAd?) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClosed(adapter)
        }
    }

    /**
     * The Vungle error is converted once, and that same object is both logged as a warning and
     * forwarded, so the log and the callback carry identical details.
     */
    override fun onAdFailedToLoad(ad: BaseAd?, error: VungleError?) {
        val e = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, e.toString())
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdFailedToLoad(adapter, e)
        }
    }

    /**
     * A playback failure is only logged. Unlike a load failure, nothing is forwarded.
     */
    override fun onAdFailedToPlay(ad: BaseAd?, error: VungleError?) {
        val e = VungleMediationAdapter.getAdError(error)
        Log.w(VungleMediationAdapter.TAG, e.toString())
    }

    /**
     * Impressions are ignored.
     */
    override fun onAdImpression(ad: BaseAd?) {}

    override fun onAdLeftApplication(ad: BaseAd?) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null)
            VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter)
    }

    override fun onAdLoaded(ad: BaseAd?) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null)
            VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter)
    }

    /**
     * Ad start is reported onward as opened.
     */
    override fun onAdStart(ad: BaseAd?) {
        val adapter = target as VungleInterstitialAdapter
        if (VungleInterstitialAdapter.k(adapter) != null)
            VungleInterstitialAdapter.k(adapter).onAdOpened(adapter)
    }

    /**
     * Returns screen x, y, width and height as JSON, all zero when there is no view. target must
     * be the two-element IntArray from the kind-8 constructor. It is reused as the output buffer
     * of getLocationOnScreen, so each call overwrites the previous coordinates.
     */
    override fun getState(view: View?): JSONObject {
        if (view == null) {
            return ViewStateJson.create(0, 0, 0, 0)
        } else {
            val widthPixel = view.getWidth()
            val heightPixel = view.getHeight()
            val location = target as IntArray
            view.getLocationOnScreen(location)
            val screenX = location[0]
            val screenY = location[1]
            return ViewStateJson.create(screenX, screenY, widthPixel, heightPixel)
        }
    }

    /**
     * Runs on entering a node. A text node appends its normalised text to the StringBuilder in
     * target. A block element or br adds one space, but only when the builder is non-empty and
     * doesn't already end in whitespace, which avoids leading or doubled spaces. Example: after
     * "Hello", a br appends a space, giving "Hello ". A second br then adds nothing.
     */
    override fun head(node: Node, depth: Int) {
        var sb = target as StringBuilder
        if (node is TextNode) {
            Element.appendNormalisedText(sb, node)
        } else {
            if (node is Element) {
                val e = node
                if (sb.length > 0) {
                    val tag = e.tag
                    if ((tag.isBlock || tag.tagName == "br") && !TextNode.lastCharIsWhitespace(sb)) {
                        sb.append(' ')
                    }
                }
            }
        }
    }

    /**
     * Runs on leaving a node. A block element followed by a text sibling gets a separating space
     * unless one is already last, so the two texts don't run together.
     */
    override fun tail(node: Node, depth: Int) {
        if (node is Element && node.tag.isBlock && node.nextSibling() is TextNode) {
            var sb = target as StringBuilder
            if (!TextNode.lastCharIsWhitespace(sb)) {
                sb.append(' ')
            }
        }
    }

    /**
     * Kind 16 applies system-window insets to a ScrimInsetsLayout and consumes them. Any other
     * kind hands bottom, left and right insets to an InsetsAwareView and returns the insets
     * unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            16 -> {
                val yes = target as ScrimInsetsLayout
                // The insets rectangle is created on first dispatch and reused by set afterwards.
                if (yes.insets == null) {
                    yes.insets = Rect()
                }
                yes.insets.set(
                    insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom()
                )

                val driver = yes.presenter
                val top = insets.getSystemWindowInsetTop()
                // Top padding is recomputed only when the top inset changes. The menu gets zero
                // top padding if the header has children or behindStatusBar is false, else the
                // full inset. Example: top inset 63, empty header and behindStatusBar true give a
                // menu top padding of 63.
                if (driver.paddingTopDefault != top) {
                    driver.paddingTopDefault = top
                    val topPadding =
                        if (driver.headerLayout.childCount > 0 || !driver.behindStatusBar) 0 else driver.paddingTopDefault
                    val menuView = driver.menuView
                    menuView.setPadding(0, topPadding, 0, menuView.paddingBottom)
                }
                // Bottom padding follows the bottom inset on every call, regardless of the
                // top-padding check above.
                val menuView = driver.menuView
                menuView.setPadding(0, menuView.paddingTop, 0, insets.getSystemWindowInsetBottom())
                // The header receives the insets before they are consumed below.
                ViewCompat.dispatchApplyWindowInsets(driver.headerLayout, insets)

                val result = insets
                // Drawing is skipped when there are no system-window insets or no inset foreground
                // to paint. The posted invalidate redraws for the new state.
                yes.setWillNotDraw(result.getSystemWindowInsets().equals(Insets.NONE) || yes.insetForeground == null)
                yes.postInvalidateOnAnimation()

                // Returning consumed insets keeps the same system-window insets from being applied
                // again further down.
                return result.consumeSystemWindowInsets()
            }

            else -> {
                val systemWindow = insets.getSystemWindowInsetBottom()

                // The top inset is not stored in this branch; applyInsets runs only after all
                // three fields are set.
                val yes = target as InsetsAwareView
                yes.bottomInset = systemWindow
                yes.leftInset = insets.getSystemWindowInsetLeft()
                yes.rightInset = insets.getSystemWindowInsetRight()
                yes.applyInsets()

                return insets
            }
        }
    }

    /**
     * Visits each direct child of a ViewGroup through the TreeWalker passed as bounds, passing
     * this delegate back so the walker can recurse. A view that is not a ViewGroup returns at
     * once. If bounds is not a TreeWalker, the cast fails.
     */
    override fun iterateChildren(
        rootView: View?,
        context: JSONObject?,
        bounds: ChildVisitor,
        parentAccessible: Boolean,
        force: Boolean
    ) {
        if (rootView !is ViewGroup) {
            return
        }
        val parent = rootView as ViewGroup

        // For an accessible parent, children are grouped by z and visited in ascending z, keeping
        // layout order within one z. Example: children with z 2, 0, 2 are visited as the z-0
        // child, then both z-2 children in their original order.
        if (parentAccessible) {
            val zOrderOnTop2ChildrenBiMap: MutableMap<Float, ArrayList<View>> = HashMap()
            var i = 0

            while (i < parent.childCount) {
                val child = parent.getChildAt(i)
                var children = zOrderOnTop2ChildrenBiMap[child.z]
                if (children == null) {
                    children = ArrayList()
                    zOrderOnTop2ChildrenBiMap[child.z] = children
                }

                children.add(child)
                i++
            }

            // HashMap keys have no order, so the z values are copied into a list and sorted before
            // the visit loop.
            val zOrders = ArrayList(zOrderOnTop2ChildrenBiMap.keys)
            Collections.sort(zOrders)

            for (z in zOrders) {
                for (view in zOrderOnTop2ChildrenBiMap[z]!!) {
                    (bounds as TreeWalker).visit(view, this, context, force)
                }
            }
        } else {
            // Otherwise children are visited in plain layout order.
            var i = 0

            while (i < parent.childCount) {
                val childx = parent.getChildAt(i)
                (bounds as TreeWalker).visit(childx, this, context, force)
                i++
            }
        }
    }

    override fun onScrollStart() {
        val uCropActivity = target as UCropActivity
        val gestureCropImageView: GestureCropImageView = uCropActivity.o
        gestureCropImageView.f()
    }

    /**
     * When scrolling stops, the image is fitted back to the crop bounds.
     */
    override fun onScrollEnd() {
        val activity = target as UCropActivity
        val gestureCropImageView: GestureCropImageView = activity.o
        gestureCropImageView.setImageToWrapCropBounds(true)
    }

    /**
     * Turns a scroll delta into a rotation of delta / 42 about the centre of cropRect. Example:
     * delta 84 gives rotateBy 2.
     */
    override fun onScroll(delta: Float) {
        val att = target as UCropActivity
        val gestureCropImageView: GestureCropImageView = att.o
        val rotateBy = delta / 42.0f
        val cropRect = gestureCropImageView.r
        val px = cropRect.centerX()
        val py = cropRect.centerY()

        // A zero rotation skips all matrix and label work.
        if (rotateBy != 0.0f) {
            val tempMatrix = gestureCropImageView.f
            tempMatrix.postRotate(rotateBy, px, py)
            gestureCropImageView.imageMatrix = tempMatrix

            val listener = gestureCropImageView.i
            if (listener != null) {
                // The angle is read back from the matrix values: atan2 of the second over the
                // first value, converted from radians to degrees and negated. Example: values 0
                // and 1 give atan2(1, 0) = π/2, which displays as "-90.0°".
                val matrixValues = gestureCropImageView.d
                tempMatrix.getValues(matrixValues)
                val skewX = matrixValues[1].toDouble()
                tempMatrix.getValues(matrixValues)
                val mCurrentAngle = (-(Math.atan2(skewX, matrixValues[0].toDouble()) * 57.29577951308232)).toFloat()
                // The label is updated only when this field is non-null. Formatting uses the
                // default locale, so the decimal separator can vary.
                val angleText = (listener as CropTransformListener).activity.x
                if (angleText != null) {
                    angleText.text =
                        String.format(Locale.getDefault(), "%.1f°", *arrayOf<Any>(mCurrentAngle))
                }
            }
        }
    }

    /**
     * Steps back one page with smooth scrolling. The position is read from the view passed in, but
     * it is set on the pager held in target, and only when user input is enabled. Returns true
     * even when nothing moved. Example: current item 3 targets item 2, and at item 0 the computed
     * position is -1.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val viewPager2 = view as ViewPager2
        val position = viewPager2.currentItem + -1
        val viewPager2x = (target as PagerAccessibility).pager as ViewPager2
        if (viewPager2x.isUserInputEnabled) {
            viewPager2x.setCurrentItem(position, true)
        }

        return true
    }

    /**
     * Only -1 (Activity.RESULT_OK) has an effect: the gallery activity passes the same code to its
     * caller and finishes. Any other result leaves it open.
     */
    override fun onActivityResult(result: ActivityResult) {
        if ((result as ActivityResult).resultCode == -1) {
            val activity = target as CGalleryActivity
            activity.setResult(-1)
            activity.finish()
        }
    }

    /**
     * Walks a fixed chain of targets and owners down to the CGalleryActivity and makes one of its
     * views visible. Every cast in the chain must match, or a ClassCastException is thrown.
     */
    override fun onItemClick(position: Int, view: View?) {
        (((((target as UiRunnable).target as ItemsCallback).owner as UiTask).target as ItemsCallback)
            .owner as CGalleryActivity).findViewById<View>(R.id.view_0703).visibility = View.VISIBLE
    }

    /**
     * Builds Glide's stream fetcher for the URI, reading through the ContentResolver in target.
     */
    override fun build(uri: Uri?): DataFetcher<*> {
        return com.bumptech.glide.load.data.StreamLocalUriFetcher(target as ContentResolver, uri)
    }

    /**
     * Needs nothing from target; it wraps the given manager and path in Glide's
     * StreamAssetPathFetcher.
     */
    override fun buildFetcher(manager: AssetManager, path: String): DataFetcher<*> {
        return j(manager, path)
    }

    /**
     * Kind 4 builds an asset loader over the AssetManager in target, passing this as a factory.
     * Kind 6 combines the Resources in target with the factory's Uri-to-InputStream loader. Any
     * other kind returns a FactoryLoader around this delegate.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        when (kind) {
            4 -> {
                val manager = target as AssetManager
                return AssetResourceLoader(0, manager, this)
            }
            6 -> {
                val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
                val resources = target as Resources
                return AssetResourceLoader(resources, uriLoader)
            }
            else -> return FactoryLoader(this)
        }
    }

    /**
     * Creates an empty EnumMap for the Type in target, keyed by its first type argument. A raw
     * type, or a key that is not a Class (such as a wildcard or type variable), throws
     * JsonIOException. Example: EnumMap<Color, String> yields a map keyed by Color.class.
     */
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: " + type.toString())
        }
        // The cast to Class<Nothing> only satisfies EnumMap's compile-time bound. Being an
        // unchecked generic cast, it checks nothing at runtime.
        @Suppress("UNCHECKED_CAST")
        return EnumMap<Nothing, Any>(keyType as Class<Nothing>)
    }

    /**
     * The three setters pass each value through ContentInfoApi to the platform ContentInfo.Builder
     * in target, which the kind-17 constructor creates.
     */
    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, bundle)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Builds the platform ContentInfo and converts it to the compat type.
     */
    override fun build(): ContentInfoCompat {
        return (ContentInfoImpl(
            (target as ContentInfo.Builder).build()))
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).paddingEnd
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).paddingStart
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).getMeasuredHeight()
    }

    /**
     * Starts from the measured width, removes twice the smaller padding and adds both paddings
     * back, which widens it by the difference between the paddings. Example: width 200, start 16,
     * end 24 gives 200 - 32 + 40 = 208.
     */
    override fun getWidth(): Int {
        val button = target as ExtendedFloatingActionButton
        return button.getMeasuredWidth() - minOf(button.paddingStart, button.paddingEnd) * 2 + button.paddingStart + button.paddingEnd
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both dimensions. A new object is
        // returned on each call.
        val layoutParams = ViewGroup.LayoutParams(-2, -2)
        return layoutParams
    }

    /**
     * Keys the ViewModel by a fixed default-key prefix plus the class's qualified name, so each
     * class always maps to the same key. Local and anonymous classes have no qualified name and
     * are rejected. Needs the provider from the kind-25 constructor.
     */
    fun get(modelClass: Class<*>): ViewModel {
        val kClass = modelClass.kotlin
        val canonicalName = kClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName)
        return (target as ViewModelProviderImpl).getViewModel(kClass, key)
    }

    /**
     * Does nothing for a null target. Otherwise it hides the keyboard through the view's window
     * token with no flags.
     */
    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Fetches the TransportFactory from the Provider in target on every call. It then opens a
     * JSON-encoded transport with an EventTransformer built around this delegate and schedules the
     * event at default priority.
     */
    fun send(event: SessionEvent) {
        val factory = (target as Provider).get() as TransportFactory
        val encoding = Encoding("json")
        val transformer = EventTransformer(this, 6)
        (factory as TransportFactoryImpl).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(Event(event, Priority.DEFAULT, null), com.applovin.impl.sdk.ad.f_2(20))
    }

    /**
     * A null target returns at once. A text editor, or a view in edit mode, takes focus itself.
     * Otherwise the focused view in the hierarchy is used, falling back to the content root. The
     * runnable is posted only when that view's window has focus.
     */
    fun showSoftInput() {
        val root = target as View? ?: return
        var view: View?
        if (!root.isInEditMode && !root.onCheckIsTextEditor()) {
            view = root.rootView.findFocus()
        } else {
            root.requestFocus()
            view = root
        }
        if (view == null) {
            view = root.rootView.findViewById<View>(android.R.id.content)
        }
        if (view != null && view.hasWindowFocus()) {
            view.post(ViewRunnable(view, 5))
        }
    }

    /**
     * The caller supplies both the role object and its kind, and must pair them so the role's
     * casts succeed.
     */
    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        this.target = obj
    }

    /**
     * Creates a fresh target from kind alone. Kind 8 gets the two-int buffer used by getState,
     * kind 15 gets no target, and any unlisted kind gets an empty HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind

        this.target = when (kind) {
            1 -> ArrayDeque<Any>()
            15 -> null
            5 -> ModelCache(500L)
            8 -> IntArray(2)
            27 -> HashMap<Any, Any>()
            else -> HashSet<Any>()
        }
    }

    constructor(context: Context) {
        this.kind = 11

        val pool = CacheUtils.DEFAULTS

        val am = context.getSystemService("activity") as ActivityManager
        // With the large-heap flag bit set, the larger memory class is used.
        val largeMemory = (context.applicationInfo.flags and 0x100000) != 0
        // The memory class is in megabytes. Example: memoryClass 256 gives 256 * 1048576 / 7 =
        // 38347922 bytes for the cache.
        val memoryClass = if (largeMemory) am.largeMemoryClass else am.memoryClass
        // an LRU cache sized to a seventh of the app's memory class
        target = LruCache((memoryClass * 1048576L / 7L).toInt())
    }

    /**
     * Kind 25 wraps the store and factory with empty creation extras. get() relies on this target.
     */
    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory) {
        kind = 25
        target = ViewModelProviderImpl(store, factory, EmptyCreationExtras.INSTANCE)
    }

    /**
     * Kind 17 stores a platform ContentInfo.Builder for the clip and source. The setter and build
     * methods above operate on it.
     */
    constructor(data: ClipData, source: Int) {
        kind = 17
        target = ContentInfoApi.createBuilder(data, source)
    }
}
