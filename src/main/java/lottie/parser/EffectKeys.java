/*
 * selectName sets: "ef" as index 0, and "ty" and "v" as indexes 0 and 1.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class EffectKeys {
    public static final JsonReader.Options effectKeys = JsonReader.Options.of("ef");
    public static final JsonReader.Options effectTypeKeys = JsonReader.Options.of("ty", "v");
}
