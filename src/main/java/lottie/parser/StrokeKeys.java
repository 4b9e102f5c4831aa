/*
 * selectName set matching "s", "e", "o", "nm", "m" and "hd" as indexes 0 to 5.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class StrokeKeys {
    public static final JsonReader.Options keys = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
