package field.areameasurement.gpsareameasurement.activities

import java.io.File
import java.io.FileFilter
import java.util.Locale

/**
 * The file picker's filter: folders always, files only with one of the extensions (any file when
 * none are given). Extensions compare without case and with or without their dot.
 */
class FileExtensionFilter(private val extensions: Array<String>) : FileFilter {
    override fun accept(file: File): Boolean {
        if (file.isDirectory || extensions.isEmpty()) {
            return true
        }
        val name = file.name.lowercase(Locale.ROOT)
        for (extension in extensions) {
            val ext = extension.lowercase(Locale.ROOT).removePrefix(".")
            if (name.endsWith(".$ext")) {
                return true
            }
        }
        return false
    }
}
