package lottie.parser;

import options.AdDialogHolder;

public abstract class ContentGroupKeys {
    /**
     * selectName returns the position in this list, so reordering these keys changes which branch
     * reads each value.
     */
    public static final AdDialogHolder keys = AdDialogHolder.of("nm", "ind", "ks", "hd");

}
