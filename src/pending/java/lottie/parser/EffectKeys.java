package lottie.parser;

import options.AdDialogHolder;

public abstract class EffectKeys {
    public static final AdDialogHolder effectKeys = AdDialogHolder.of("ef");
    public static final AdDialogHolder effectTypeKeys = AdDialogHolder.of("ty", "v");
}
