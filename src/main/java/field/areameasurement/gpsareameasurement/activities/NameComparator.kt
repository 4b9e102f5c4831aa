/*
 * Orders MeasureItem values by name, for use as a comparison function.
 */
package field.areameasurement.gpsareameasurement.activities

import measure.MeasureItem

/**
 * name sorting
 */
class NameComparator : Function2<MeasureItem?, MeasureItem?, Int> {
    /**
     * The comparison is case-sensitive: "Field" precedes "farm". A null item throws inside the
     * try, so 0 (equal) is returned.
     */
    override fun invoke(first: MeasureItem?, second: MeasureItem?): Int {
        var result = 0
        try {
            result = first!!.name.compareTo(second!!.name)
        } catch (e: Exception) {
        }
        return result
    }
}
