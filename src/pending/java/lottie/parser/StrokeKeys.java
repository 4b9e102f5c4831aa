package lottie.parser;

import options.AdDialogHolder;

public abstract class StrokeKeys {
    /**
     * The key order sets the indexes callers switch on; append new keys at the end.
     */
    public static final AdDialogHolder keys = AdDialogHolder.of("s", "e", "o", "nm", "m", "hd");
}
