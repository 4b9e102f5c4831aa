package fontloader;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** Stand-in for an emoji2 internal (shrunk name) that TaskRunnable, a multi-role runnable of the app, uses in its merged-library branch (the default kind, loading the emoji font): the loader of the emoji metadata. */
public interface MetadataLoader {
    void load(LoaderCallback callback);

    /** The loader the font configs share: here one FontMetadataLoader. */
    FontMetadataLoader SHARED = new FontMetadataLoader();

    /** The font config's loader. */
    static MetadataLoader of(FontRequestEmojiCompatConfig config) {
        return SHARED;
    }
}
