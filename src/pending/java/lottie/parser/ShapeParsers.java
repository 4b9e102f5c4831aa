/*
 * Reads point data for transforms. parseShapes turns a value into a PointPathValue: token code 1
 * starts an array whose elements are each parsed as a POINT keyframe and wrapped in PathFrame,
 * while any other token is read as one fixed point, with points scaled by DisplayScale.get().
 * parseShapeData reads an object with "k", "x" and "y" members and returns either the "k" path or
 * the "x"/"y" pair as a SplitPointValue.
 */
package lottie.parser;

import animatable.AnimatedFloat;
import animatable.AnimatedValue;
import animatable.SplitPointValue;
import helpers.ColorPickerHolder;
import keyframe.KeyframeEntry;
import options.AdDialogHolder;
import path.PathFrame;
import scene.Composition;
import shapes.PointPathValue;
import stream.TokenReader;
import util.DisplayScale;

import java.util.ArrayList;

public abstract class ShapeParsers {
    public static final AdDialogHolder keys = AdDialogHolder.of("k", "x", "y");

    public static PointPathValue parseShapes(TokenReader reader, Composition lottieComposition) {
        ArrayList list = new ArrayList<>();
        if (reader.peek() == 1) {
            reader.beginArray();
            while (reader.hasNext()) {
                boolean startsWithObject = reader.peek() == 3;
                // The flag passed on tells parseKeyframe whether this element begins with token
                // code 3.
                KeyframeEntry keyframe = DialogButtonListener.parseKeyframe(reader, lottieComposition, DisplayScale.get(), ValueParser.POINT, startsWithObject, false);
                list.add(new PathFrame(lottieComposition, keyframe));
            }
            reader.endArray();
            // linkEndFrames gets the complete list, and only in the array case. A single fixed
            // point is never passed to it.
            DialogDismissListener.linkEndFrames(list);
        } else {
            // Any other input gives a one-entry list holding a keyframe built from a single point.
            list.add(new KeyframeEntry(DropdownTextWatcher.parsePoint(reader, DisplayScale.get())));
        }
        return new PointPathValue(list);
    }

    public static AnimatedValue parseShapeData(TokenReader reader, Composition composition) {
        boolean hasExpression = false;
        PointPathValue shapeGroup = null;
        AnimatedFloat pointF = null;
        AnimatedFloat pointF2 = null;
        reader.beginObject();
        // Loops until the next token code is 4, then closes the object. "k", "x" and "y" are
        // indexes 0, 1 and 2 of keys.
        while (reader.peek() != 4) {
            int index = reader.selectName(keys);
            // For "x" and "y", a value with token code 6 is skipped and only sets hasExpression,
            // leaving that coordinate null. Otherwise the value is parsed by
            // ColorPickerHolder.parseFloat.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        reader.skipName();
                        reader.skipValue();
                    } else if (reader.peek() == 6) {
                        reader.skipValue();
                        hasExpression = true;
                    } else {
                        pointF2 = ColorPickerHolder.parseFloat(reader, composition, true);
                    }
                } else if (reader.peek() == 6) {
                    reader.skipValue();
                    hasExpression = true;
                } else {
                    pointF = ColorPickerHolder.parseFloat(reader, composition, true);
                }
            } else {
                shapeGroup = parseShapes(reader, composition);
            }
        }
        reader.endObject();
        // One warning covers any number of skipped expression values.
        if (hasExpression) {
            composition.addWarning("Lottie doesn't support expressions.");
        }
        // "k" wins whenever it is present, so "x" and "y" values read from the same object are
        // discarded. Without "k", the SplitPointValue may hold null for either coordinate.
        return shapeGroup != null ? shapeGroup : new SplitPointValue(pointF, pointF2);
    }
}
