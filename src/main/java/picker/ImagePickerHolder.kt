package picker

import field.areameasurement.gpsareameasurement.multiimagepicker.activities.ImagePickerActivity

/**
 * The picked-images strip's row listener (ItemAdapter's preview rows): a tap on a row takes that
 * image out of the selection of [activity].
 */
class ImagePickerHolder(@JvmField val activity: ImagePickerActivity)
