package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the file picker's entries. kind 5 (the picker's order): folders first, then by name
 * without case.
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        if (a.isDirectory() != b.isDirectory()) {
            return a.isDirectory() ? -1 : 1;
        }
        return a.getName().compareToIgnoreCase(b.getName());
    }
}
