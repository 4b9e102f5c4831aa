package lottie.parser;

import options.AdDialogHolder;

public abstract class ColorKeys {
    public static final AdDialogHolder keys = AdDialogHolder.of("a");
    public static final AdDialogHolder colorKeys = AdDialogHolder.of("fc", "sc", "sw", "t");
}
