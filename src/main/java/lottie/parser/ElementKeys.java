/*
 * selectName set matching "nm", "p", "s", "hd" and "d" as indexes 0 to 4.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ElementKeys {
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
