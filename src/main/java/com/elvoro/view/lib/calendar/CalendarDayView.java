/*
 * Paints a cell from the DayTimeData set by setTimeData; setting it invalidates the view so the
 * next frame shows it.
 */
package com.elvoro.view.lib.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a day's counts, good in green above bad in red, each only when above 0, and a frame
 * around the selected day.
 */
public class CalendarDayView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private DayTimeData timeData;

	public CalendarDayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Centred alignment makes width / 2 the middle of each number.
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setTimeData(DayTimeData timeData) {
		this.timeData = timeData;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		// Sizes follow the view's height: at 90 px high the text is 30 px, the good count's
		// baseline at 36 and the bad count's at 76.5.
		paint.setTextSize(height / 3f);
		// Reset on every draw because the frame below leaves the paint in stroke style.
		paint.setStyle(Paint.Style.FILL);
		// timeData must be set before the first draw, as it is read here without a null check.
		if (timeData.getGoodCount() > 0) {
			paint.setColor(0xFF2E9E3E);
			canvas.drawText(String.valueOf(timeData.getGoodCount()), width / 2f, height * 0.4f, paint);
		}
		if (timeData.getBadCount() > 0) {
			paint.setColor(0xFFD50100);
			canvas.drawText(String.valueOf(timeData.getBadCount()), width / 2f, height * 0.85f, paint);
		}
		if (timeData.selected) {
			paint.setColor(0xFF1B9FE3);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(3);
			// Inset by 1 px so the 3 px stroke falls mostly inside the view.
			canvas.drawRect(1, 1, width - 1, height - 1, paint);
		}
	}
}
