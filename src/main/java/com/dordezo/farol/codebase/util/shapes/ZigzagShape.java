/*
 * Draws a filled rectangle whose top edge is a row of triangular teeth, in a fixed colour that
 * overrides the paint's. Points are collected for the right, bottom and left sides, then peak and
 * valley pairs from left to right, and joined with straight lines into one reused Path.
 */
package com.dordezo.farol.codebase.util.shapes;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.shapes.Shape;

import java.util.ArrayList;
import java.util.List;

public class ZigzagShape extends Shape
{
	private Path path = new Path();
	private int top = 0;
	private int right = 0;
	private int bottom = 0;
	private int left = 0;
	private int toothDepth = 20;
	private int toothCount = 16;

	@Override
	public void draw(Canvas canvas, Paint paint)
	{
		// A width of 320 with 16 teeth gives segments of 20, putting peaks at x 10, 30 and so on,
		// with valleys at 20 up to 320.
		float segment = (getWidth() - (left + right)) / toothCount;

		List<PointF> markers = new ArrayList<PointF>()
		{
			{
				// Generate rectangle
				add(new PointF(getWidth() - right, top + toothDepth));
				add(new PointF(getWidth() - right, getHeight() - bottom));
				add(new PointF(left, getHeight() - bottom));
				add(new PointF(left, top + toothDepth));

				float start = left;
				for (int i = 0; i < toothCount; i++)
				{
					add(new PointF(start + (segment / 2), top));
					start += segment;
					// The last valley lands on the starting point, so the outline ends where it
					// began.
					add(new PointF(start, top + toothDepth));
				}
			}
		};

		paint.setColor(Color.rgb(255, 127, 69));

		path.reset();
		path.moveTo(markers.get(0).x, markers.get(0).y);
		for (int i = 1; i < markers.size(); i++)
		{
			PointF a = markers.get(i);
			path.lineTo(a.x, a.y);
		}

		canvas.drawPath(path, paint);
		canvas.save();
	}

}
