/*
 * selectName set matching "nm", "ind", "ks" and "hd" as indexes 0 to 3.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ContentGroupKeys {
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "ind", "ks", "hd");

}
