/*
 * RadioGroup that wraps its children into left-to-right rows and keeps the inherited
 * radio-checking behavior. onMeasure runs the wrapping against the width spec to find its own
 * size. onLayout repeats the wrapping against the laid-out width and stacks the rows top to
 * bottom. Both passes count each child's margins, so the casts require every child to carry
 * MarginLayoutParams.
 */
package com.belvovel.dtpdoctor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowRadioGroup extends RadioGroup {
    private List<List<View>> rows = new ArrayList<>();
    private List<Integer> rowHeights = new ArrayList<>();

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        rows.clear();
        rowHeights.clear();
        // Wrapping uses the full view width and placement starts at 0,0, so padding is not
        // applied.
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;
        List<View> lineViews = new ArrayList<>();

        int cCount = getChildCount();
        // A child wraps when its width plus margins would pass width: with width 600 and 500 used,
        // a 120-wide child starts a new row. If the first child alone is too wide, an empty row of
        // height 0 is recorded before it.
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams child_lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();

            // 如果已经需要换行
            if (child_lp.leftMargin + cWidth + child_lp.rightMargin + lineWidth > width) {
                // 记录LineHeight
                rowHeights.add(lineHeight);
                // 记录当前行的Views
                rows.add(lineViews);
                // 重置行宽
                lineWidth = 0;
                lineHeight = 0;
                // 重置views
                lineViews = new ArrayList<>();
            }
            lineWidth += cWidth + child_lp.leftMargin + child_lp.rightMargin;
            lineHeight = Math.max(lineHeight, cHeight + child_lp.topMargin + child_lp.bottomMargin);
            lineViews.add(child);
        }
        // 记录最后一行
        rowHeights.add(lineHeight);
        rows.add(lineViews);

        int left = 0;
        int top = 0;

        // 得到总行数
        int rowCount = rows.size();

        for (int i = 0; i < rowCount; i++) {
            // 每行从最左边开始
            left = 0;
            // 当前行的所有的View
            lineViews = rows.get(i);
            lineHeight = rowHeights.get(i);

            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // GONE children were still counted in the row widths and heights above; only their
                // layout call is skipped.
                if (child.getVisibility() == View.GONE) {
                    continue;
                }

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // Each child is placed inside its margins at the row's top, and the next slot
                // begins after its width plus both margins.
                int lc = left + lp.leftMargin;
                int tc = top + lp.topMargin;
                int rc = lc + child.getMeasuredWidth();
                int bc = tc + child.getMeasuredHeight();

                child.layout(lc, tc, rc, bc);
                // 更新下一个子view 左上角的x
                left += child.getMeasuredWidth() + lp.rightMargin + lp.leftMargin;
            }
            // 更新下一行的y
            top += lineHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 自定义View调用， 代表View的测量模式和宽高信息
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // 自定义View
        // 1.当前view的宽高 ， 2> 自己所有子view的宽和高 --->setMeasureDimension(width,height)

        // 最终的宽高
        int width = 0;
        int height = 0;

        int cCount = getChildCount();

        // 设置同一行最后一行view的宽度需要与其他行保持一致，所以不可以直接宽度每次重新加
        int lineWidth = 0;
        // 同一行中子view的高度为整行的边界值
        int lineHeight = 0;
        int cHeight = 0;
        // Example with sizeWidth 600 and children 250, 250 and 200 wide, 80 tall including
        // margins: the first two fill 500, and the third would make 700, so width becomes 500 and
        // height 80. At the last child the height reaches 160.
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec); // 子view的测量
            // 子view占据的宽和高
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            cHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            // 如果需要换行
            if (lineWidth + cWidth > sizeWidth) {
                width = Math.max(width, Math.max(lineWidth, cWidth));//取较大值
                lineWidth = cWidth; //重新开启新行，开始记录
                height += lineHeight;  //叠加当前高度
                lineHeight = cHeight;//开启最新行高
            } else{ // 叠加当前高度，未换行
                lineWidth += cWidth; //叠加宽度值
                lineHeight = Math.max(lineHeight, cHeight); //行高
            }

            // Height grows only when a row wraps, so the last row is added here; with no children
            // both stay 0.
            if (i == cCount-1) {
                width = Math.max(width, lineWidth); //width 只是在换行时记录
                height += lineHeight; //height 只是在换行时叠加高度
            }
        }

        // An EXACTLY spec is used as given; otherwise the computed size is used without being
        // limited to the spec size.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }
}
