// Stand-in for the holder of the activity that the merged factory in app.colorpicker.ColorAddAction
// makes its service for; see provider/ServiceProvider.kt.
package anim

class AnimatorHolder(val activity: Any?)
