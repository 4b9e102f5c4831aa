/*
 * Name sets for JsonReader.selectName: keys matches "a" as index 0, and colorKeys matches "fc",
 * "sc", "sw" and "t" as indexes 0 to 3.
 */
package lottie.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ColorKeys {
    public static final JsonReader.Options keys = JsonReader.Options.of("a");
    public static final JsonReader.Options colorKeys = JsonReader.Options.of("fc", "sc", "sw", "t");
}
