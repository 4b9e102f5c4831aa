/*
 * Holds the file path of one image found by the media query.
 */
package gallery;

public final class ImageItem {
    public String path;

    public ImageItem() {
    }
}
