package presenter

import picker.ImagePickerView

/**
 * The image picker's presenter: [view] is the picker screen while it is attached, null after.
 */
open class BasePresenter {
    var view: ImagePickerView? = null
}
