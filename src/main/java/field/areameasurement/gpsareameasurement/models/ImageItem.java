/*
 * Mutable holder pairing an image Uri with its text description.
 */
package field.areameasurement.gpsareameasurement.models;

import android.net.Uri;

public final class ImageItem {
    public Uri uri;
    public String description;
}
