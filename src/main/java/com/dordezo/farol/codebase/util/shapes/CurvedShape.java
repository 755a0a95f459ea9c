/*
 * Draws a white filled shape whose left edge is a column of outward bulging curves and whose other
 * sides are straight. draw first collects the corner points and the points along the left edge,
 * then joins them with lines and cubic curves into one reused Path.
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

import com.dordezo.farol.codebase.util.Pair2;

public class CurvedShape extends Shape
{
	private Path path = new Path();
	private int top = 0;
	private int right = 0;
	private int bottom = 0;
	private int left = 20;
	private int curveOffset = 0;
	private int curveCount = 8;

	@Override
	public void draw(Canvas canvas, Paint paint)
	{
		// Shape sizes are floats, so a height of 160 with 8 curves gives segments of 20 and
		// left-edge points at y 140, 120 and so on up to 0.
		float segment = getHeight() / curveCount;

		List<PointF> markers = new ArrayList<PointF>()
		{
			{
				// Generate rectangle
				add(new PointF(left, top));
				add(new PointF(getWidth() - right, top));
				add(new PointF(getWidth() - right, getHeight() - bottom));
				add(new PointF(left, getHeight() - bottom));

				float start = getHeight()-bottom;
				for (int i = 0; i < curveCount; i++)
				{
					start -= segment;
					add(new PointF(left, start));
				}
			}
		};

		// Overrides whatever colour the caller's paint had.
		paint.setColor(Color.WHITE);

		path.reset();

		path.moveTo(markers.get(0).x, markers.get(0).y);
		for (int i = 1; i < markers.size(); i++)
		{
			PointF a = markers.get(i);
			if (i < 4)
			{
				path.lineTo(a.x, a.y);
			}
			else
			{
				PointF h1 = new PointF(), h2 = new PointF();
				// Both control points sit 20 px left of their endpoints, at x 0 here, so each
				// curve reaches x 5 at its middle.
				float hp = curveOffset + left;
				h1.x = markers.get(i - 1).x - hp;
				h1.y = markers.get(i - 1).y;

				h2.x = a.x - hp;
				h2.y = a.y;

				path.cubicTo(h1.x, h1.y, h2.x, h2.y, a.x, a.y);
			}
		}

		canvas.drawPath(path, paint);
		canvas.save();
	}

	/**
	 * Height of a picture of the given size (first is the width, second the height) scaled to the
	 * given width, keeping its proportions. For example, 200x100 at width 600 gives 300.
	 */
	public int getScaledHeight(int width, Pair2 size)
	{
		if (size.first <= 0)
			return 0;
		// Integer division truncates, so 150x100 at width 100 gives 66.
		return size.second * width / size.first;
	}
}
