/*
 * Reads a layer transform from a TokenReader into a TransformValues. parseLayer matches each name
 * against layerKeys, hands the value to ShapeParsers, DialogDismissListener or ColorPickerHolder
 * by key, and skips unknown names. After reading, the "a", "p", "r"/"rz", "s", "sk" and "sa"
 * results are set to null when they are static at their neutral value, which is 0 or the origin,
 * or 1.0 on both axes for scale. Warnings for unsupported input are added to the Composition.
 */
package lottie.parser;

import android.graphics.PointF;

import animatable.AnimatedFloat;
import animatable.AnimatedValue;
import animatable.KeyframeValue;
import animatable.SplitPointValue;
import animatable.TransformValues;
import helpers.ColorPickerHolder;
import keyframe.KeyframeEntry;
import keyframe.ScalePair;
import options.AdDialogHolder;
import scene.Composition;
import shapes.PointPathValue;
import stream.TokenReader;

import java.util.List;

public abstract class LayerParsers {
    /**
     * Indexes 0 to 9 here are the case labels in parseLayer, so reordering the names changes which
     * branch reads each key.
     */
    public static final AdDialogHolder layerKeys = AdDialogHolder.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    public static final AdDialogHolder keyframeKey = AdDialogHolder.of("k");

    public static TransformValues parseLayer(TokenReader reader, Composition loader) {
        // The object is opened and closed here only when the next token code is 3. Otherwise names
        // are read from the reader's current position.
        boolean isObject = reader.peek() == 3;
        if (isObject) {
            reader.beginObject();
        }
        PointPathValue shapeGroup = null;
        AnimatedValue pointF = null;
        KeyframeValue scaleXY = null;
        AnimatedFloat keyframe = null;
        KeyframeValue integer = null;
        AnimatedFloat floatValue = null;
        AnimatedFloat keyframe2 = null;
        AnimatedFloat floatValue2 = null;
        AnimatedFloat keyframe4 = null;
        // A repeated key overwrites the earlier value, and "rz" and "r" share one variable, so
        // whichever comes last wins.
        while (reader.hasNext()) {
            switch (reader.selectName(layerKeys)) {
                case 0:
                    // "a" is itself an object whose "k" member holds the points, and every other
                    // member is skipped.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        if (reader.selectName(keyframeKey) != 0) {
                            reader.skipName();
                            reader.skipValue();
                        } else {
                            shapeGroup = ShapeParsers.parseShapes(reader, loader);
                        }
                    }
                    reader.endObject();
                    break;
                case 1:
                    pointF = ShapeParsers.parseShapeData(reader, loader);
                    break;
                case 2:
                    // ValueParser.SCALE divides each component by 100 and multiplies it by its
                    // scale argument, so [100, 100] read with 1.0 gives the pair (1.0, 1.0) that
                    // is checked below.
                    scaleXY = new KeyframeValue(DialogDismissListener.parseKeyframes(reader, loader, 1.0f, ValueParser.SCALE, false), 4);
                    break;
                case 3:
                    // The warning is recorded, but the value is still read as rotation.
                    loader.addWarning("Lottie doesn't support 3D layers.");
                    // falls through: "rz" is read like "r"
                case 4:
                    keyframe = ColorPickerHolder.parseFloat(reader, loader, false);
                    List list = (List) keyframe.keyframes;
                    // An empty list gets one entry built from zeros, null and the composition's
                    // endFrame. A first entry whose startValue is null is replaced by the same
                    // kind of entry, and entries that have a start value are left as they are.
                    if (list.isEmpty()) {
                        list.add(new KeyframeEntry(loader, 0.0f, 0.0f, null, 0.0f, loader.endFrame));
                        break;
                    } else if (((KeyframeEntry) list.get(0)).startValue == null) {
                        list.set(0, new KeyframeEntry(loader, 0.0f, 0.0f, null, 0.0f, loader.endFrame));
                        break;
                    } else {
                        break;
                    }
                case 5:
                    integer = ColorPickerHolder.parseInteger(reader, loader);
                    break;
                case 6:
                    floatValue2 = ColorPickerHolder.parseFloat(reader, loader, false);
                    break;
                case 7:
                    keyframe4 = ColorPickerHolder.parseFloat(reader, loader, false);
                    break;
                case 8:
                    floatValue = ColorPickerHolder.parseFloat(reader, loader, false);
                    break;
                case 9:
                    keyframe2 = ColorPickerHolder.parseFloat(reader, loader, false);
                    break;
                // Names outside indexes 0 to 9 are skipped together with their whole value.
                default:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        if (isObject) {
            reader.endObject();
        }
        // The anchor is dropped when it is missing or static at (0, 0). An animated anchor is kept
        // even if it starts at the origin.
        PointPathValue anchorPoint = (shapeGroup == null || shapeGroup.isStatic() && ((PointF) ((KeyframeEntry) shapeGroup.keyframes.get(0)).startValue).equals(0.0f, 0.0f)) ? null : shapeGroup;
        // A SplitPointValue position is never dropped here. Any other position is dropped when it
        // is static at (0, 0).
        if (pointF != null && (!(pointF instanceof SplitPointValue)) && pointF.isStatic() && ((PointF) ((KeyframeEntry) pointF.getKeyframes().get(0)).startValue).equals(0.0f, 0.0f)) {
            pointF = null;
        }
        // Rotation is dropped when it is absent or static at 0, so a static 45 stays.
        if (keyframe == null || (keyframe.isStatic() && ((Float) ((KeyframeEntry) ((List) keyframe.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            keyframe = null;
        }
        if (scaleXY != null) {
            // Scale is dropped only when it is static with both axes exactly 1.0, so (1.0, 0.5)
            // stays.
            if (scaleXY.isStatic()) {
                ScalePair scaleXYValue = (ScalePair) ((KeyframeEntry) ((List) scaleXY.keyframes).get(0)).startValue;
                float scaleX = scaleXYValue.scaleX;
                float scaleY = scaleXYValue.scaleY;
                if (scaleX == 1.0f && scaleY == 1.0f) {
                    scaleXY = null;
                }
            }
        }
        // "sk" is dropped when it is absent or static at 0.
        if (floatValue == null || (floatValue.isStatic() && ((Float) ((KeyframeEntry) ((List) floatValue.keyframes).get(0)).startValue).floatValue() == 0.0f)) {
            floatValue = null;
        }
        // "sa" is kept only when it is animated or starts at a nonzero value, which is the same
        // rule as "sk" written the other way round.
        AnimatedFloat skewAngle = keyframe2 != null && (!keyframe2.isStatic() || ((Float) ((KeyframeEntry) ((List) keyframe2.keyframes).get(0)).startValue).floatValue() != 0.0f)
                ? keyframe2 : null;
        // The argument order is fixed by the TransformValues constructor: "so" goes in sixth and
        // "eo" seventh, and "o" is passed as parsed, with no default check.
        return new TransformValues(anchorPoint, pointF, scaleXY, keyframe, integer, floatValue2, keyframe4, floatValue, skewAngle);
    }
}
