package platform;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

/** Stand-in for core's ContentInfo calls (API 31, private in the library) that app.delegate.MultiRoleDelegate, a multi-role class of the app, uses in one of its merged-library roles (kind 17): the framework builder does the work. */
public final class ContentInfoApi {
    public static ContentInfo.Builder createBuilder(ClipData data, int source) {
        return new ContentInfo.Builder(data, source);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
