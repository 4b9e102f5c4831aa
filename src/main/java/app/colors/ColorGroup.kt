package app.colors

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A colour group of saved measurements (table color_group): its colour ("#aarrggbb") and the name
 * shown for it. A measurement keeps the colour as its group (MeasureWrapModel.getGroupName).
 */
@Entity(tableName = "color_group")
class ColorGroup {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
    var colorCode: String? = null
    var colorName: String? = null

    // the names the save screen uses for the columns
    var color: String?
        get() = colorCode
        set(value) { colorCode = value }
    var name: String?
        get() = colorName
        set(value) { colorName = value }
    val groupName: String?
        get() = colorCode
    val displayName: String?
        get() = colorName
}
