/*
 * Plain holder for one media folder: its id, display name and cover image path.
 */
package gallery;

public final class FolderInfo {
    public String id;
    public String name;
    public String coverPath;

    public FolderInfo() {
    }
}
