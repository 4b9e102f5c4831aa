package sorting;

import java.util.Comparator;

import measure.MeasureItem;

/**
 * Orders the saved-measurement lists (kinds 6 to 9: the area, area-2, distance and searchable
 * lists) by name, as the saved-measurements screen does; a null item or name counts as equal.
 */
public final class MeasureComparator implements Comparator<MeasureItem> {
    public final int kind;

    public MeasureComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MeasureItem a, MeasureItem b) {
        if (a == null || b == null || a.getName() == null || b.getName() == null) {
            return 0;
        }
        return a.getName().compareTo(b.getName());
    }
}
