package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Letter (or day) headers for a list whose rows are grouped by a header text: a header band is
 * drawn above the first row of each group, and the header of the group at the top stays pinned
 * until the next group's header pushes it up. A row whose text is empty gets no header.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gives the header text of the row at an adapter position.
     */
    public interface HeaderTextProvider {
        String getHeaderText(int position);
    }

    private final HeaderTextProvider provider;
    private final int headerHeight;
    private final int textPaddingLeft;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickyHeaderDecoration(Context context, HeaderTextProvider provider) {
        this.provider = provider;
        float density = context.getResources().getDisplayMetrics().density;
        this.headerHeight = (int) (28 * density + 0.5f);
        this.textPaddingLeft = (int) (16 * density + 0.5f);
        backgroundPaint.setColor(Color.parseColor("#F5F6F7"));
        textPaint.setColor(Color.parseColor("#6F7985"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                context.getResources().getDisplayMetrics()));
    }

    private String textAt(int position) {
        if (position < 0) {
            return "";
        }
        String text = provider.getHeaderText(position);
        return text == null ? "" : text;
    }

    /**
     * The first row of the list and every row whose text differs from the previous row's.
     */
    private boolean isGroupStart(int position) {
        String text = textAt(position);
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return position == 0 || !text.equals(textAt(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
            outRect.set(0, headerHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
                int bottom = child.getTop();
                drawHeader(c, textAt(position), left, bottom - headerHeight, right, bottom);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        String text = textAt(position);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int top = parent.getPaddingTop();
        // The next group's header pushes the pinned one up as it arrives.
        if (position + 1 < state.getItemCount() && isGroupStart(position + 1)
                && first.getBottom() < top + headerHeight) {
            top = first.getBottom() - headerHeight;
        }
        drawHeader(c, text, parent.getPaddingLeft(), top,
                parent.getWidth() - parent.getPaddingRight(), top + headerHeight);
    }

    private void drawHeader(Canvas c, String text, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, backgroundPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = top + (headerHeight - fm.bottom - fm.top) / 2f;
        c.drawText(text, left + textPaddingLeft, baseline, textPaint);
    }
}
