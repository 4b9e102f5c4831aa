package callbacks

import app.colorpicker.GradientSettings

/**
 * The answer path of one colour request: it keeps the request (GradientSettings, which creates
 * it as its callback) for the picker that answers it (GradientEditorFragment's listener). The kind
 * is only kept.
 */
class ColorPickerBinding(val settings: GradientSettings, val kind: Int)
