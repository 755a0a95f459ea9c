/*
 * Wraps any Shape in a ShapeDrawable subclass in one call, for example a CurvedShape or
 * ZigzagShape.
 */
package com.dordezo.farol.codebase.util.shapes;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class ShapedDrawable extends ShapeDrawable
{
	public static ShapedDrawable fromShape(final Shape shape)
	{
		final ShapedDrawable drawable = new ShapedDrawable();
		drawable.setShape(shape);
		return drawable;
	}
}
