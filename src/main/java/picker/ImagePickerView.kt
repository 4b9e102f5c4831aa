package picker

/**
 * The image picker screen as its presenter holds it (ImagePickerActivity); the presenter's work
 * runs only while a view is attached.
 */
interface ImagePickerView
