package lottie.parser;

import options.AdDialogHolder;

public abstract class ElementKeys {
    public static final AdDialogHolder keys = AdDialogHolder.of("nm", "p", "s", "hd", "d");
}
