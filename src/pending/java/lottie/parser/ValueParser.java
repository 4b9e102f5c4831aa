/*
 * Converts the next JSON value into a typed value for keyframe parsing, and each of the six shared
 * instances selects one branch of parse by type. Colors become packed ARGB ints, and floats and
 * integers are multiplied by the caller's scale. Points go through DropdownTextWatcher.parsePoint
 * or a two-number form, and scale pairs are percentages turned into factors.
 */
package lottie.parser;

import android.graphics.Color;
import android.graphics.PointF;

import keyframe.ScalePair;
import stream.ValueReader;
import tokens.TokenNames;

public final class ValueParser implements AdLoadListener {
    /**
     * Shared instances. type is final and parse keeps no other state, so one instance can serve
     * any number of parses.
     */
    public static final ValueParser COLOR = new ValueParser(0);
    public static final ValueParser FLOAT = new ValueParser(1);
    public static final ValueParser INTEGER = new ValueParser(2);
    public static final ValueParser POINT = new ValueParser(3);
    public static final ValueParser POINT_F = new ValueParser(4);
    public static final ValueParser SCALE = new ValueParser(5);
    // 0 color, 1 float, 2 integer, 3 and 4 points, any other value a scale pair
    public final int type;

    public ValueParser(int i) {
        this.type = i;
    }

    @Override
    public final Object parse(ValueReader reader, float scale) {
        switch (type) {
            case 0: {
                // Components may come wrapped in an array or as bare numbers, and the array is
                // closed only when this branch opened it.
                boolean isArray = reader.peek() == 1;
                if (isArray) {
                    reader.beginArray();
                }
                double red = reader.nextDouble();
                double green = reader.nextDouble();
                double blue = reader.nextDouble();
                double alpha;
                // Alpha is read only when the next token code is 7; otherwise it defaults to 1.0.
                if (reader.peek() == 7) {
                    alpha = reader.nextDouble();
                } else {
                    alpha = 1.0;
                }
                if (isArray) {
                    reader.endArray();
                }
                // components given as 0..1 are scaled up to 0..255
                if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
                    red *= 255.0;
                    green *= 255.0;
                    blue *= 255.0;
                    // Alpha is scaled only if it is also at most 1. [1, 0.5, 0, 1] gives argb(255,
                    // 127, 0, 255), with 127.5 truncated by the int cast, while [0.2, 0.2, 0.2,
                    // 200] gives argb(200, 51, 51, 51).
                    if (alpha <= 1.0) {
                        alpha *= 255.0;
                    }
                }
                // The casts truncate toward zero, and colors do not use the scale argument.
                return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
            }
            case 1:
                return DropdownTextWatcher.readFloat(reader) * scale;
            case 2:
                // Math.round of a float returns an int, so 2.5 with scale 1 yields the Integer 3.
                return Math.round(DropdownTextWatcher.readFloat(reader) * scale);
            case 3:
                return DropdownTextWatcher.parsePoint(reader, scale);
            // Token code 1 or 3 goes through parsePoint. Token code 7 reads two bare numbers times
            // scale and then skips every remaining value in the enclosing container. Any other
            // token throws IllegalArgumentException naming that token.
            case 4: {
                int token = reader.peek();
                PointF point;
                if (token == 1) {
                    point = DropdownTextWatcher.parsePoint(reader, scale);
                } else if (token == 3) {
                    point = DropdownTextWatcher.parsePoint(reader, scale);
                } else {
                    if (token != 7) {
                        throw new IllegalArgumentException("Cannot convert json to point. Next token is "
                                .concat(TokenNames.nameOf(token)));
                    }
                    point = new PointF((float) reader.nextDouble() * scale, (float) reader.nextDouble() * scale);
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                }
                return point;
            }
            default: {
                boolean isArray = reader.peek() == 1;
                if (isArray) {
                    reader.beginArray();
                }
                // Scale values are percentages, so [50, 200] with scale 1 gives ScalePair(0.5,
                // 2.0). Values after the second are skipped, and bare numbers are read without
                // array brackets.
                float scaleX = (float) reader.nextDouble();
                float scaleY = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                if (isArray) {
                    reader.endArray();
                }
                return new ScalePair(scaleX / 100.0F * scale, scaleY / 100.0F * scale);
            }
        }
    }
}
