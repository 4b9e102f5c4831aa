/*
 * Draws a two-axis bubble level driven by the accelerometer. onSensorChanged maps raw readings
 * into screen-oriented tiltX and tiltY according to display rotation; onDraw subtracts the stored
 * tare, eases a smoothed position toward the result, and places markers, readout text and edge
 * dots from it, then calls invalidate so drawing repeats. The layout limits minX, minY, maxX and
 * maxY, the threshold, the lock state and the two four-slot flag arrays live on the activity and
 * are read and written here. saveTare persists the tare offsets that the constructor loads back.
 */
package field.areameasurement.gpsareameasurement.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextPaint;
import android.util.Log;
import android.view.Display;
import android.view.View;

import java.text.NumberFormat;
import java.util.Locale;

import field.areameasurement.gpsareameasurement.R;
import field.areameasurement.gpsareameasurement.utils.PreferenceUtils;

public final class BubbleLevelerView
    extends View
    implements SensorEventListener
{
	public final BubbleLevelerActivity activity;
	public final Bitmap baseBitmap;
	/**
	 * Top bubble image; onDraw replaces it with a rounded-corner copy on every frame.
	 */
	public Bitmap bubbleBitmap;
	public final Bitmap rotatedRingBitmap;
	public final Bitmap ringBitmap;
	public final Bitmap markerBitmap;
	public final Bitmap sideMarkerBitmap;
	public final Bitmap rotatedSideMarkerBitmap;
	
	public final Bitmap readoutBitmap;
	public final Bitmap dotBitmap;
	public final Bitmap pivotBitmap;
	public final Bitmap dotRotated90Bitmap;
	public final Bitmap dotCopyBitmap;
	public final Bitmap dotRotated270Bitmap;
	public final Bitmap frameBitmap;
	/**
	 * Copy of bubbleBitmap turned 90°, drawn beside the base; it is also re-rounded on every
	 * frame.
	 */
	public Bitmap tintedBubbleBitmap;
	public final TextPaint labelPaint = new TextPaint();
	public final Rect textBounds = new Rect();
	/**
	 * Reused in the tilted branch of onDraw to rotate the pivot image.
	 */
	public final Matrix rotationMatrix;
	public Sensor accelerometer;
	/**
	 * Latest accelerometer reading along the screen axes, set by onSensorChanged.
	 */
	public float tiltX;
	public float tiltY;
	/**
	 * Eased position that is actually drawn; a value of exactly zero is treated as unset, and
	 * onDraw then snaps it to the target.
	 */
	public float smoothX;
	public float smoothY;
	/**
	 * Offsets subtracted from the tilt before drawing; loaded from and saved to the
	 * BubblePrefsCalibration preferences.
	 */
	public float tareX;
	public float tareY;
	/**
	 * Built after the shared matrix is switched to 270°, so it starts as the side marker turned
	 * 270°; it is rebuilt on every frame while the tilt is past the edge limit.
	 */
	public Bitmap pivotRotatedBitmap;
	public BubbleLevelerView(BubbleLevelerActivity activity, Context context)
	{
		super(context);
		this.activity = activity;

		this.labelPaint.setAntiAlias(true);
		this.labelPaint.setTextSize(50f);
		this.labelPaint.setTypeface(Typeface.SERIF);
		this.labelPaint.setTextAlign(Paint.Align.LEFT);
		this.labelPaint.setColor(context.getResources().getColor(R.color.black));
		
		
		this.rotationMatrix = new Matrix();
	
		
 
		// Starts unlocked and with zero smoothing so the first onDraw jumps the bubble straight to
		// the current tilt instead of easing in from the centre.
		this.activity.locked = false;
		this.smoothX = 0.0F;
		this.smoothY = 0.0F;
		SensorManager manager =  this.activity.sensorManager;
		if (manager != null) {
			// Sensor type 1 is the accelerometer; with no sensor manager the field stays null.
			this.accelerometer = manager.getDefaultSensor(1);
		}
		// Mode 0 is private; keys that are missing give a zero tare.
		SharedPreferences scoresPreferences = this.activity.getSharedPreferences("BubblePrefsCalibration", 0);
		this.tareX = scoresPreferences.getFloat("XTare", 0.0F);
		this.tareY = scoresPreferences.getFloat("YTare", 0.0F);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		// RGB_565 decodes without an alpha channel; getRoundedBitmap later copies the bubble
		// images into ARGB_8888 to give them transparent corners.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		Matrix matrix = new Matrix();
		// One matrix is shared: every rotated copy made before it is switched to 270° is turned
		// 90°.
		matrix.setRotate(90.0F);
		
		this.baseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_base_cs, options);
		this.bubbleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_bubble_black_green_task, options);
		Log.d("TAG", "SensorHelper: getHeight "+baseBitmap.getHeight());
		Log.d("TAG", "SensorHelper:getWidth "+baseBitmap.getWidth());
		this.tintedBubbleBitmap = Bitmap.createBitmap(this.bubbleBitmap, 0, 0, this.bubbleBitmap.getWidth(), this.bubbleBitmap.getHeight(), matrix, false);
	
		this.frameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_frame, options);
		this.ringBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_ring, options);
		this.rotatedRingBitmap = Bitmap.createBitmap(this.ringBitmap, 0, 0, this.ringBitmap.getWidth(), this.ringBitmap.getHeight(), matrix, false);
		this.markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_marker, options);
		this.sideMarkerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.side_marker, options);
	
	
		this.readoutBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_readout, options);
		this.rotatedSideMarkerBitmap = Bitmap.createBitmap(this.sideMarkerBitmap, 0, 0, this.sideMarkerBitmap.getWidth(), this.sideMarkerBitmap.getHeight(), matrix, false);
		this.dotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_dot, options);
		this.pivotBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.side_marker, options);
		this.dotRotated90Bitmap = Bitmap.createBitmap(this.dotBitmap, 0, 0, this.dotBitmap.getWidth(), this.dotBitmap.getHeight(), matrix, false);
		// dotCopyBitmap is also turned 90°; onDraw turns it a further 90° for the bottom dots,
		// giving 180° in total.
		this.dotCopyBitmap = Bitmap.createBitmap(this.dotBitmap, 0, 0, this.dotBitmap.getWidth(), this.dotBitmap.getHeight(), matrix, false);
		matrix.setRotate(270.0F);
		this.dotRotated270Bitmap = Bitmap.createBitmap(this.dotBitmap, 0, 0, this.dotBitmap.getWidth(), this.dotBitmap.getHeight(), matrix, false);
		
		// The activity's marker travel limits are rescaled in place by the ratio of the decoded
		// base size to 330; for example, a 660-pixel-wide base doubles minX and maxX.
		float scaleX = (float) this.baseBitmap.getWidth() / 330.0F;
		float scaleY = (float) this.baseBitmap.getHeight() / 330.0F;
		this.activity.minX = (activity.minX * scaleX);
		this.activity.minY = (activity.minY * scaleY);
		this.activity.maxX = (activity.maxX * scaleX);
		this.activity.maxY = (activity.maxY * scaleY);
		this.tareX = scoresPreferences.getFloat("XTare", 0.0F);
		this.pivotRotatedBitmap = Bitmap.createBitmap(this.pivotBitmap, 0, 0, this.pivotBitmap.getWidth(), this.pivotBitmap.getHeight(), matrix, false);
	}
	
	/**
	 * Writes both tare offsets with commit, which blocks until the write finishes; the constructor
	 * reads the same keys.
	 */
	public final void saveTare()
	{
		SharedPreferences scoresPreferences = this.activity.getSharedPreferences("BubblePrefsCalibration", 0);
		if (scoresPreferences != null)
		{
			SharedPreferences.Editor editor = scoresPreferences.edit();
			if (editor != null)
			{
				editor.putFloat("XTare", this.tareX);
				editor.putFloat("YTare", this.tareY);
				editor.commit();
			}
		}
	}
	
	@Override
	public final void onAccuracyChanged(Sensor sensor, int i) {}
	
	/**
	 * Runs as a continuous loop. It computes layout from the canvas and bitmap sizes, eases the
	 * smoothed tilt, and draws the base, bubbles, readout and markers. It ends with invalidate,
	 * which requests the next frame even when no sensor event arrives.
	 */
	@SuppressLint("ResourceType")
	@Override
	public final void onDraw(Canvas canvas)
	{
		BubbleLevelerActivity activity = this.activity;
		// Tint colour for markers and dots, read from preferences under selectedBubbleColor on
		// every frame, so a change shows without recreating the view.
		activity.counter = PreferenceUtils.getInt(activity.self, activity.self.getResources().getColor(R.color.selected_black), "selectedBubbleColor");
		super.onDraw(canvas);
		// The tare is subtracted here, so a reading equal to the saved tare is drawn as level.
		float targetX = this.tiltX - this.tareX;
		float targetY = this.tiltY - this.tareY;
		float width = canvas.getWidth();
		float height = canvas.getHeight();
		float baseHeight = baseBitmap.getHeight();
		float baseWidth = baseBitmap.getWidth();
		float bubbleWidth = this.bubbleBitmap.getWidth();
		float bubbleHeight = this.bubbleBitmap.getHeight();
		float markerHeight = this.markerBitmap.getHeight();
		float sideMarkerHeight =	 this.sideMarkerBitmap.getHeight();
		float sideMarkerWidth =	 this.sideMarkerBitmap.getWidth();
		float dotWidth = this.dotBitmap.getWidth();
		float dotHeight = this.dotBitmap.getHeight();
		float bubbleTop = height / 2.0F - (bubbleHeight * 2.0F + bubbleWidth) / 2.0F;
		// With a zero or negative canvas size nothing is drawn and invalidate is not called, so
		// the redraw loop stops until the view is invalidated again.
		if ((width <= 0.0F) || (height <= 0.0F)) {
			Log.e("BubbleLevelerActivity", "Invalid canvas dimensions!");
		}
			else
			{
				float marginTop = bubbleWidth - baseHeight  - bubbleHeight;
				
				// A negative margin falls back to a fixed 5-pixel gap; readoutTop below falls back
				// to 1 in the same way.
				if (marginTop < 0.0F) {
					marginTop = 5F;
				}
				float readoutHeight =	getResources().getDimension(R.dimen.bubble_size);
				float readoutOffset = this.readoutBitmap.getWidth() / 17;
				float readoutTop = bubbleWidth - baseHeight  - this.readoutBitmap.getHeight() / 30f;
				if (readoutTop < 0.0F) {
					readoutTop = 1F;
				}
				// For example, a target of 6 with smooth 0 gives 6 at once, whereas smooth 3 moves
				// to 3 + 3/6 = 3.5.
				if (this.smoothX == 0.0F) {
					this.smoothX = targetX;
				}
				if (this.smoothY == 0.0F) {
					this.smoothY = targetY;
				}
				// Move the bubble a sixth of the way towards the current tilt on every frame
				float smoothX = this.smoothX;
				float smoothY = this.smoothY;
				// A difference under 0.01 in either direction leaves the smoothed value unchanged,
				// so the bubble stops moving once it is that close to the target.
				double x = targetX - smoothX;
				
				if (x >= 0.01) {
					smoothX = (float)( smoothX + (targetX - smoothX) / 6F);
				}
				if (x <= -0.01) {
					smoothX = (float)( smoothX + (targetX - smoothX) / 6F);
				}
				double y = targetY - smoothY;
				if (y >= 0.01) {
					smoothY = (float)(smoothY + (targetY - smoothY) / 6F);
				}
				if (y <= -0.01) {
					smoothY = (float)(smoothY + (targetY - smoothY) / 6F);
				}
				this.smoothX = smoothX;
				this.smoothY = smoothY;
				
				// threshold converts the smoothed tilt to the readout scale; the ±45, ±46 and 58
				// limits below are compared against these scaled values.
				float scaledX = smoothX * activity.threshold;
				float scaledY = smoothY * activity.threshold;
				
				// These are the top-left positions of each image. The side bubble sits right of
				// the base, with marginTop plus 30 pixels between them, and the markers are
				// centred on the base centre.
				float baseLeft = width / 2.6F - bubbleWidth / 2.6F;
				float ringLeft = width * 0.33F;
				float baseTop = readoutHeight + bubbleHeight +bubbleTop;
				float rotatedRingTop = height * 0.44F;
				float bubbleLeft = baseLeft + baseWidth + marginTop+30;
				float markerLeft = baseLeft + baseWidth / 2.0F - markerHeight / 2.0F;
				float markerTop = baseTop + baseWidth / 2.0F - markerHeight / 2.0F;
				float sideMarkerTop = baseTop + bubbleWidth / 2.0F - sideMarkerWidth / 2.0F;
				
				float rotatedSideX = bubbleLeft + bubbleHeight / 2.0F - sideMarkerHeight / 2.0F;
				float sideMarkerY = bubbleTop + bubbleHeight / 2.0F - sideMarkerHeight / 2.0F;
				float sideMarkerBaseX = baseLeft + bubbleWidth / 2.0F - sideMarkerWidth / 2.0F;
				float pivotLeft = baseLeft + baseWidth / 2.0F - this.pivotRotatedBitmap.getWidth() / 2;
				float pivotTop = baseTop + baseWidth / 2.0F - this.pivotRotatedBitmap.getHeight() / 2;
				float offsetY;
				float offsetX;
				double theta;
				// Outside the inner circle the marker is clamped to a radius of 7 along the tilt direction
				if (smoothX * smoothX + smoothY * smoothY > 46.24F)
				{
					// 46.24 is 6.8 squared. atan only covers −90° to 90°, so π is added for
					// negative x. For example, smooth (−8, 0) gives atan 0, plus π, so offsetX =
					// −7 and offsetY ≈ 0.
					theta = Math.atan(smoothY / smoothX);
					if (smoothX < 0.0F) {
						theta += 3.141592653589793D;
					}
					offsetY = 7.0F * (float)Math.sin(theta);
					offsetX = 7.0F *(float)Math.cos(theta);
				}
				else
				{
					// Inside the radius the offset equals the smoothed tilt and the angle stays
					// zero.
					theta = 0.0D;
					offsetX = smoothX;
					offsetY = smoothY;
				}
				float angle = (float)(theta * 180.0D / 3.141592653589793D);
				Paint paint = new Paint();
				paint.setColorFilter(new PorterDuffColorFilter(activity.counter, PorterDuff.Mode.SRC_ATOP));
				// Replaces both bubble images with rounded-corner ARGB copies; later frames round
				// the already rounded result.
				tintedBubbleBitmap = getRoundedBitmap(tintedBubbleBitmap);
				bubbleBitmap = getRoundedBitmap(bubbleBitmap);
				canvas.drawBitmap(baseBitmap, baseLeft, baseTop, null);

				canvas.drawBitmap(this.tintedBubbleBitmap, bubbleLeft, baseTop, null);
				canvas.drawBitmap(this.bubbleBitmap, baseLeft, bubbleTop, null);
				
				Paint paint2 = new Paint();
				// The readout background is tinted with button_color_new, while markers use the
				// user's colour through paint.
				paint2.setColorFilter(new PorterDuffColorFilter(activity.self.getResources().getColor(R.color.button_color_new), PorterDuff.Mode.SRC_ATOP));
				canvas.drawBitmap(readoutBitmap, baseLeft, baseTop +baseHeight+readoutTop+20, paint2);
				Log.d("bitmap_bubble", "onDraw: 1");
				labelPaint.setTextSize((float)(readoutBitmap.getHeight() / 3.5));
				Rect bounds = this.textBounds;
				String label;
				float xPos;
				String axisTitle;
				// Each axis label is drawn only while its scaled value lies strictly between −100
				// and 100. Values round to steps of 0.2: 3.27 × 5 = 16.35 rounds to 16, then 16 ×
				// 2 / 10 = 3.2.
				if ((scaledY < 100.0F) && (scaledY > -100.0F))
				{
					NumberFormat percentFormat = NumberFormat.getNumberInstance(Locale.getDefault());
					percentFormat.setMinimumFractionDigits(1);
					int i = 2;
					label = getResources().getString(R.string.y_axis,new Object[] { percentFormat.format(Math.round(scaledY * 5.0F) * i / 10.0F) });
					this.labelPaint.getTextBounds(label, 0, label.length(), bounds);
					float titleY = (baseTop + baseHeight + readoutTop) + this.readoutBitmap.getHeight() * 0.7F;
					float valueY = titleY + bounds.height() + 20;
					
					Paint axisPaint = new Paint();
					axisPaint.setColor(activity.self.getResources().getColor(R.color.black));
					axisPaint.setTextSize(paint2.getTextSize() * 4.2F);
					axisPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
					
					xPos = baseLeft + readoutOffset;
					axisTitle = "Y-axis:";
					// The Y title and value sit about half the readout width to the right of the X
					// ones, which start at baseLeft plus a seventeenth of the readout width.
					canvas.drawText(axisTitle, xPos + (float)(readoutBitmap.getWidth() / 2.1), titleY, axisPaint);
					canvas.drawText(label, baseLeft + readoutOffset + (float)(readoutBitmap.getWidth() / 2.1), valueY, labelPaint);
				}
				if ((scaledX < 100.0F) && (scaledX > -100.0F))
				{
					NumberFormat percentFormat = NumberFormat.getNumberInstance(Locale.getDefault());
					percentFormat.setMinimumFractionDigits(1);
					int i = 2;
					label = getResources().getString(R.string.x_axis, new Object[] { percentFormat.format(Math.round(scaledX * 5.0F) * i / 10.0F) });
					labelPaint.getTextBounds(label, 0, label.length(), bounds);
					float readoutBase = baseTop + baseHeight + readoutTop;
					float titleY = readoutBase + this.readoutBitmap.getHeight() * 0.7F;
					float valueY = titleY + bounds.height() + 20;
					
					Paint axisPaint = new Paint();
					axisPaint.setColor(activity.self.getResources().getColor(R.color.black));
					axisPaint.setTextSize(paint2.getTextSize() * 4.2F);
					axisPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
						

					canvas.drawText("X-axis:", baseLeft + readoutOffset, titleY, axisPaint);
					canvas.drawText(label, baseLeft + readoutOffset, valueY, labelPaint);
				}
				// Uses the same 0.2-step rounding as the labels, here for lock detection.
				float roundedX = Math.round(scaledX * 5.0F) * 2 / 10.0F;
				float roundedY = Math.round(scaledY * 5.0F) * 2 / 10.0F;
				// Locks when both axes read 0.0, or when one reads 0.0 while the other is beyond
				// ±45. The next test unlocks once that pattern stops holding; for example, rounded
				// (0.2, 0.0) unlocks.
				if ((!activity.locked) && (((roundedX == 0.0F) && (roundedY == 0.0F)) || ((roundedX == 0.0F) && ((roundedY > 45.0F) || (roundedY < -45.0F))) || ((roundedY == 0.0F) && ((roundedX > 45.0F) || (roundedX < -45.0F))))) {
					activity.locked = true;
				}
				if ((activity.locked) && ((((roundedX != 0.0F) || (roundedY != 0.0F)) && (roundedY < 45.0F) && (roundedY > -45.0F) && (roundedX < 45.0F) && (roundedX > -45.0F)) || ((roundedX != 0.0F) && ((roundedY > 45.0F) || (roundedY < -45.0F))) || ((roundedY != 0.0F) && ((roundedX > 45.0F) || (roundedX < -45.0F))))) {
					activity.locked = false;
				}
				// Below a combined scaled tilt of 58, the centre marker and both side markers
				// follow the tilt; otherwise the rotated pivot and the edge dots are drawn. The
				// centre marker uses the clamped offset times maxX and maxY, the side markers use
				// the raw smoothed value times minX and minY, and screen y grows downward, hence
				// the minus signs.
				if (Math.abs(scaledX) + Math.abs(scaledY) < 58.0F)
				{
					
					float markerX = markerLeft +  offsetX * (activity.maxX);
					float markerY = markerTop -offsetY * (activity.maxY);
					canvas.drawBitmap(this.markerBitmap, markerX, markerY, paint);
					

					float sy = sideMarkerTop -  smoothY * (activity.minY);
					canvas.drawBitmap(this.rotatedSideMarkerBitmap, rotatedSideX, sy, paint);
				
					float sx = sideMarkerBaseX +  smoothX * (activity.minX);
					canvas.drawBitmap(this.sideMarkerBitmap, sx, sideMarkerY, paint);
					
				}
				else
				{
					this.rotationMatrix.reset();
					// 450° minus the tilt angle is the same turn as 90° minus it; for example, a
					// tilt toward +x (angle 0) turns the pivot 90°.
					this.rotationMatrix.setRotate(360.0F - angle + 90.0F);
					pivotRotatedBitmap = Bitmap.createBitmap(pivotBitmap, 0, 0, pivotBitmap.getWidth(), pivotBitmap.getHeight(), rotationMatrix, false);
					canvas.drawBitmap(pivotRotatedBitmap, pivotLeft +   offsetX * (activity.maxX), pivotTop -   offsetY * (activity.maxY), paint);
					// All eight flags are cleared, then exactly one fixedFlags slot and one
					// pressedFlags slot are set. fixedFlags picks an edge of the side bubble and
					// pressedFlags an edge of the top bubble.
					for (int j = 0; j < 4; j++)
					{
						activity.pressedFlags[j] = false;
						activity.fixedFlags[j] = false;
					}
					// For example, scaled (50, 10) has |y| ≤ 46 and x ≥ 0, so slot 0 is chosen
					// here.
					if ((scaledY <= 46.0F) && (scaledY >= -46.0F) && (scaledX >= 0.0F))
					{
						activity.fixedFlags[0] = true;
					}
					else if ((scaledY <= 46.0F) && (scaledY >= -46.0F) && (scaledX <= 0.0F))
					{
						activity.fixedFlags[2] = true;
					}
					else if (scaledY > 0.0F)
					{
						activity.fixedFlags[1] = true;
					}
					else
					{
						this.activity.fixedFlags[3] = true;
					}
					// For the same (50, 10), |x| > 46 and x > 0, so pressedFlags slot 0 is set.
					if ((scaledX <= 46.0F) && (scaledX >= -46.0F) && (scaledY >= 0.0F))
					{
						activity.pressedFlags[1] = true;
					}
					else if ((scaledX <= 46.0F) && (scaledX >= -46.0F) && (scaledY <= 0.0F))
					{
						this.activity.pressedFlags[3] = true;
					}
					else if (scaledX > 0.0F)
					{
						this.activity.pressedFlags[0] = true;
					}
					else
					{
						this.activity.pressedFlags[2] = true;
					}
					float dotX;
					float dotY;
					if (this.activity.fixedFlags[0])
					{
						dotY = sideMarkerTop -   smoothY * (activity.minY);
						canvas.drawBitmap(this.dotRotated90Bitmap, bubbleLeft + bubbleHeight - dotHeight, dotY, paint);
					}
					if (this.activity.fixedFlags[1])
					{
						dotX = bubbleLeft + bubbleHeight / 2.0F - dotWidth / 2.0F;
						dotY = baseTop;
						canvas.drawBitmap(this.dotBitmap, dotX, dotY, paint);
					}
					if (this.activity.fixedFlags[2])
					{
						dotX = bubbleLeft;
						dotY = sideMarkerTop -   smoothY * (activity.minY);
						canvas.drawBitmap(this.dotRotated270Bitmap, dotX, dotY, paint);
					}
					if (this.activity.fixedFlags[3])
					{
						// dotCopyBitmap is already turned 90°, so this extra 90° gives a 180° dot
						// for the bottom edge.
						Matrix matrix = new Matrix();
						matrix.postRotate(90.0F);
						Bitmap dot = this.dotCopyBitmap;
						Bitmap rotatedDot = Bitmap.createBitmap(dot, 0, 0, dot.getWidth(), this.dotCopyBitmap.getHeight(), matrix, true);
						dotX = bubbleLeft + bubbleHeight / 2.0F - dotWidth / 2.0F;
						dotY = baseTop + bubbleWidth - dotHeight;
						canvas.drawBitmap(rotatedDot, dotX, dotY, paint);
					}
					if (this.activity.pressedFlags[0])
					{
						dotX = baseLeft + bubbleWidth - dotHeight;
						dotY = bubbleTop + bubbleHeight / 2.0F - dotWidth / 2.0F;
						canvas.drawBitmap(this.dotRotated90Bitmap, dotX, dotY, paint);
					}
					if (this.activity.pressedFlags[1])
					{
						dotX = sideMarkerBaseX +   smoothX * (activity.minX);
						dotY = bubbleTop;
						canvas.drawBitmap(this.dotBitmap, dotX, dotY, paint);
					}
					if (this.activity.pressedFlags[2])
					{
						dotX = baseLeft;
						dotY = bubbleTop + bubbleHeight / 2.0F - dotWidth / 2.0F;
						canvas.drawBitmap(this.dotRotated270Bitmap, dotX, dotY, paint);
					}
					if (this.activity.pressedFlags[3])
					{
						Matrix matrix = new Matrix();
						matrix.postRotate(90.0F);
						Bitmap dot = this.dotCopyBitmap;
						Bitmap rotatedDot = Bitmap.createBitmap(dot, 0, 0, dot.getWidth(), this.dotCopyBitmap.getHeight(), matrix, true);
						dotX = sideMarkerBaseX +   smoothX * (activity.minX);
						dotY = bubbleTop + bubbleHeight - dotHeight;
						canvas.drawBitmap(rotatedDot, dotX, dotY, paint);
					}
				}
				// The frame and rings are drawn last so they lie over the bubbles and markers.
				canvas.drawBitmap(this.frameBitmap, baseLeft, baseTop, null);
				canvas.drawBitmap(this.rotatedRingBitmap, bubbleLeft + 1f, rotatedRingTop, null);
				canvas.drawBitmap(this.ringBitmap, ringLeft, bubbleTop - 1f, null);
				// Requests the next frame, which keeps the easing running between sensor events.
				invalidate();
			}
	}
	
	/**
	 * Masks a bitmap to a rounded rectangle. It paints an opaque anti-aliased round rect of radius
	 * 70 into a new ARGB_8888 bitmap, then SRC_IN draws the source only where that mask has
	 * coverage, leaving the corners transparent. The input bitmap itself is not drawn on.
	 */
	private Bitmap getRoundedBitmap(Bitmap bitmap) {
	    int width = bitmap.getWidth();
	    int height = bitmap.getHeight();
	    Bitmap roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(roundedBitmap);
	    Paint paint = new Paint();
	    paint.setAntiAlias(true);
	    Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	    RectF rectF = new RectF(rect);
	    float roundPx = 70f; // Adjust the curve radius as needed

	    canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

	    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	    canvas.drawBitmap(bitmap, rect, rect, paint);

	    return roundedBitmap;
	}
	
	/**
	 * Maps accelerometer x and y into the screen frame for the current display rotation: 0 keeps
	 * (x, y), 1 gives (−y, x), 2 gives (−x, −y), and any other value gives (y, −x). Without a
	 * display both tilts are zero, and events from other sensor types are ignored.
	 */
	@Override
	public final void onSensorChanged(SensorEvent event)
	{
		BubbleLevelerActivity activity = this.activity;
		if (event.sensor.getType() == 1)
		{
			Display display = activity.display;
			if (display != null)
			{
				int displayRotation = display.getRotation();
				if (displayRotation != 0)
				{
					if (displayRotation != 1)
					{
						if (displayRotation != 2)
						{
							this.tiltX = event.values[1];
							this.tiltY = (-event.values[0]);
						}
						else
						{
							this.tiltX = (-event.values[0]);
							this.tiltY = (-event.values[1]);
						}
					}
					else
					{
						this.tiltX = (-event.values[1]);
						this.tiltY = event.values[0];
					}
				}
				else
				{
					this.tiltX = event.values[0];
					this.tiltY = event.values[1];
				}
			}
			else
			{
				this.tiltX = 0.0F;
				this.tiltY = 0.0F;
			}
		}
	}
}
