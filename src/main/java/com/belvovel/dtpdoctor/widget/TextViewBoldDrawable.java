/*
 * Draws text with a thickened stroke and lets each of the four compound drawables take a size read
 * from XML attributes. Sizes are read once in the constructor. Each size change records the new
 * width, recomputes the bounds of every drawable that is present and sets them back, so the
 * drawables are placed from the latest width and line layout.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvovel.dtpdoctor.common.R;

/**
 * 自定义TextView使四个方向图片可以控制大小
 */
public class TextViewBoldDrawable extends AppCompatTextView {

	private int leftHeight;
	private int leftWidth;
	private int topHeight;
	private int topWidth;
	private int rightWidth;
	private int rightHeight;
	private int bottomWidth;
	private int bottomHeight;

	/**
	 * When false, left and right drawables are shifted up toward the first line and top and bottom
	 * drawables toward the left edge; when true no offset is applied.
	 */
	private boolean centerAligned = false;
	/**
	 * Last width from onSizeChanged, read by setDrawableBounds for the top and bottom offset.
	 */
	private int viewWidth;

	public TextViewBoldDrawable(Context context) {
		this(context, null);
	}

	public TextViewBoldDrawable(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TextViewBoldDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs, defStyleAttr);
	}

	private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
		// Defaults are pixel values: the right drawable falls back to 40 by 40 px and the others
		// to 0, which setDrawableBounds turns into the drawable's intrinsic size.
		rightWidth = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightWidth, 40);
		rightHeight = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightHeight, 40);
		leftWidth = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftWidth, 0);
		topWidth = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopWidth, 0);
		bottomWidth = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomWidth, 0);
		leftHeight = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftHeight, 0);
		topHeight = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopHeight, 0);
		bottomHeight = array.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomHeight, 0);
		centerAligned = array.getBoolean(R.styleable.TextViewDrawable_isAliganCenter, false);
		array.recycle();
	}

	/**
	 * the specific position to set the bounds of compound drawable
	 * 
	 * pos 0: left 1: top 2: right 3: bottom
	 * 
	 * anyway, the actual bounds is set according to whether center alignment
	 * was set on xml.
	 *
	 * drawable：设置图片
	 * gravity：方向0 左 1 上 2 右 3 下
	 * width：宽
	 * height：高
	 */
	private void setDrawableBounds(Drawable drawable, int gravity, int width, int height) {
		int left = 0;
		int top = 0;

		// A zero means use the intrinsic size; width and height are checked separately, so only
		// one of them needs to be set.
		if (width == 0) {   //宽高都不设置情况
			width = drawable.getIntrinsicWidth();
		}
		if (height == 0) {
			height = drawable.getIntrinsicHeight();
		}
		switch (gravity) {
			case 0:
			case 2:
				if (centerAligned) {
					top = 0;
				} else {
					// Moves a left or right drawable up from the vertical centre to the first
					// line: with 3 lines of 40 px, top = -120/2 + 20 = -40.
					top = -getLineCount() * getLineHeight() / 2 + getLineHeight() / 2;
				}
				left = 0;
				// From here width and height hold the right and bottom edges passed to setBounds,
				// not sizes.
				width = left + width;
				height = top + height;
				break;
			case 1:
			case 3:
				if (centerAligned) {
					left = 0;
				} else {
					// With viewWidth 300 and width 40, left = -150 + 20 = -130 and right = -90,
					// pulling the drawable from the centre to the left edge.
					left = -viewWidth / 2 + width / 2;
				}
				top = 0;
				width = left + width;
				height = top + height;
				break;
			// Any other value gets bounds 0,0,0,0.
			default:
				top = 0;
				left = 0;
				width = top + 0;
				height = left + 0;
				break;
		}
		drawable.setBounds(left, top, width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		TextPaint paint = getPaint();
		// A 2 px stroke drawn over the fill thickens every glyph, so the text looks bold without a
		// bold typeface; it is set before super.onDraw so the text is drawn with it.
		paint.setStrokeWidth(2);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		super.onDraw(canvas);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		// Array order is left, top, right, bottom, matching gravity codes 0 to 3.
		Drawable[] drawables = getCompoundDrawables();
		Drawable leftDrawable = drawables[0];
		Drawable topDrawable = drawables[1];
		Drawable rightDrawable = drawables[2];
		Drawable bottomDrawable = drawables[3];

		if (leftDrawable != null) {
			setDrawableBounds(leftDrawable, 0, leftWidth, leftHeight);
		}
		if (topDrawable != null) {
			setDrawableBounds(topDrawable, 1, topWidth, topHeight);
		}
		if (rightDrawable != null) {
			setDrawableBounds(rightDrawable, 2, rightWidth, rightHeight);
		}
		if (bottomDrawable != null) {
			setDrawableBounds(bottomDrawable, 3, bottomWidth, bottomHeight);
		}

		// setCompoundDrawables keeps the bounds already set on each drawable, so the values
		// computed above take effect here.
		setCompoundDrawables(leftDrawable, topDrawable, rightDrawable,
				bottomDrawable);
	}
}
