/*
 * Custom View that draws a vertical wheel of strings, with the selected item at the centre and
 * neighbours shrinking and fading with distance. Touch moves update scrollOffset and, once it
 * passes half an item, change the selection, either by moving selectedIndex or, in loop mode, by
 * rotating the list around a fixed index. When the finger lifts, a Timer task fires every 10 ms
 * and posts to ScrollHandler, which eases the offset back to zero on the handler's thread. When it
 * reaches zero, the OnSelectListener is told which item is centred. onMeasure derives all sizes
 * from the view height, so drawing needs a prior measure pass.
 */
package com.belvovel.dtpdoctor.widget.datapiker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belvovel.dtpdoctor.common.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    private Paint paint;

    /** Text scroll up and down data source **/
    private List<String> items = new ArrayList<>();
    /** Position of the currently selected data in the scrolling process **/
    private int selectedIndex;
    /** Font size **/
    private float baseTextSize;
    /**
     * Extra text size the centred item gets over baseTextSize, scaled down by distance in
     * drawItem.
     */
    private float textSizeRange;
    /** Font color **/
    private int selectedColor;
    private int unselectedColor;
    /** Center of the control **/
    private float centerX;
    private float centerY;
    /** Distance between two neighbouring items **/
    private float itemSpacing;
    /** Show the maximum distance to the center **/
    private float maxDistance;
    /** Whether the control reacts to touch events **/
    private boolean canScroll = true;
    /** Current offset of the items and the last position of the touch point **/
    private float scrollOffset;
    /**
     * Raw y of the previous touch event; each ACTION_MOVE adds only the delta since it.
     */
    private float lastTouchY;
    /** Timer that animates the control back to rest after the finger is lifted **/
    private TimerTask scrollTask;
    private Timer timer = new Timer();
    /**
     * The handler is created on the constructing thread, so the offset updates it triggers run
     * there rather than on the Timer thread.
     */
    private Handler handler = new ScrollHandler(this);
    private static class ScrollHandler extends Handler {
        /**
         * A weak reference lets the view be collected while a message is still queued; a cleared
         * reference drops the tick.
         */
        private WeakReference<PickerView> pickerRef;
        private ScrollHandler(PickerView pickerView) {
            pickerRef = new WeakReference<>(pickerView);
        }

        @Override
        public void handleMessage(Message msg) {
            final PickerView pickerView = pickerRef.get();
            if (pickerView == null) {
                return;
            }
            pickerView.updateScrollOffset();
        }
    }
    private static class ScrollTimerTask extends TimerTask {
        /**
         * Held weakly so that a pending Timer task does not keep the handler and, through it, the
         * view alive.
         */
        private WeakReference<Handler> handlerRef;
        private ScrollTimerTask(Handler handler) {
            handlerRef = new WeakReference<>(handler);
        }

        @Override
        public void run() {
            Handler handler = handlerRef.get();
            if (handler == null) {
                return;
            }
            // Only a wake-up signal: the message carries no data, and each one causes a single
            // updateScrollOffset step.
            handler.sendEmptyMessage(0);
        }
    }


    /** Scroll distance after which the selection moves to the next item **/
    private float halfItemSpacing;
    /** Is it circular drawing **/
    private boolean loop = true;
    private Context context;
    private OnSelectListener listener;
    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    public PickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        init(); // 资源初始化
    }

    private void cancelScrollTask() {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        // purge removes cancelled tasks from the timer queue so that repeated touches do not pile
        // them up.
        if(timer != null) {
            timer.purge();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A cancelled Timer cannot be reused, so onDetachedFromWindow drops it and a new one is
        // made here. If a settle task was still referenced at detach, a new task is scheduled to
        // finish the animation.
        if (timer == null) {
            timer = new Timer();
            if (scrollTask != null) {
                scrollTask = new ScrollTimerTask(handler);
                timer.schedule(scrollTask, 0, 10);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    private void drawItem(Canvas canvas, int color, float yOffset, String str) {
        if(TextUtils.isEmpty(str))
            return;
        // Size and alpha fall off with the square of the distance from centre. With a height of
        // 700, maxDistance is 175 and itemSpacing is 120. At offset 0, ratio 1 gives size 100 and
        // alpha 255. At offset 120, ratio 1-(120/175)^2 ≈ 0.53 gives size ≈ 84 and alpha 191. At
        // offset 240, ratio is clamped to 0, giving size ≈ 67 and alpha 120.
        float ratio = 1 - (float) Math.pow(yOffset / maxDistance, 2.00D);
        if (ratio < 0f)
            ratio = 0f;
        float textSize = baseTextSize + ratio * textSizeRange;
        paint.setTextSize(textSize);
        paint.setColor(color);
        int alpha = (int) (135 * ratio) + 120;
        paint.setAlpha(alpha);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // top is negative and bottom positive, so subtracting their average moves the baseline
        // until the glyphs are vertically centred on centerY+yOffset.
        float drawY = centerY + yOffset - (fontMetrics.top + fontMetrics.bottom) / 2;
        canvas.drawText(str, centerX, drawY, paint);
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        selectedColor = ContextCompat.getColor(context, R.color.color_0F2033);
        unselectedColor = ContextCompat.getColor(context, R.color.color_6F7985);
    }


    /** 更新偏移量 **/
    private void updateScrollOffset() {
        // Moves the offset 10 px toward zero per tick, for example 35 → 25 → 15 → 5 → 0. The final
        // step under 10 px snaps to zero. The listener is notified only if a settle task was
        // running, so a tap with no movement reports nothing.
        if (Math.abs(scrollOffset) < 10) {
            scrollOffset = 0;
            if(scrollTask != null) {
                cancelScrollTask();
                if(listener != null && selectedIndex < items.size()) {
                    listener.onSelect(this, items.get(selectedIndex));
                }
            }
        } else {
            if(scrollOffset > 0)
                scrollOffset -= 10;
            else
                scrollOffset += 10;
        }
        invalidate();
    }

    /** 将第一个数据放到尾部去 **/
    private void moveFirstToEnd() {
        // A no-op unless looping. The list is the caller's object from setDataList, so rotation
        // reorders it in place.
        if(loop && !items.isEmpty()) {
            String first = items.get(0);
            items.remove(0);
            items.add(first);
        }
    }

    /** 将最后一个数据放到头部去 **/
    private void moveLastToStart() {
        if(loop && !items.isEmpty()) {
            String last = items.get(items.size() -1);
            items.remove(items.size() -1);
            items.add(0, last);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When scrolling is disabled, touches are reported as not handled and never reach
        // onTouchEvent.
        return canScroll && super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(selectedIndex >= items.size())
            return;
		/* 绘制当前选中项 */
        drawItem(canvas, selectedColor, scrollOffset, items.get(selectedIndex));
        // Items before selectedIndex are drawn above the centre at one itemSpacing apart. The loop
        // below draws the items after it beneath the centre.
        for(int i = 1; i <= selectedIndex; i ++)
            drawItem(canvas, unselectedColor, scrollOffset -i * itemSpacing, items.get(selectedIndex -i));
        for (int i = 1, position = items.size() -selectedIndex; i < position; i ++)
            drawItem(canvas, unselectedColor, scrollOffset +i * itemSpacing, items.get(selectedIndex +i));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height 700 gives baseTextSize ≈ 66.7, textSizeRange ≈ 33.3, itemSpacing 120 and
        // halfItemSpacing 60.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 控件的水平中心
        centerX = getMeasuredWidth() / 2f;
        // 控件的垂直中心
        centerY = getMeasuredHeight() / 2f;
        // 控件的Y轴范围
        maxDistance = getMeasuredHeight() / 4f;
		/* 这里的参数熟可以根据具体项目来设置 */
        // 最小字体大小
        baseTextSize = getMeasuredHeight() / 7f / 1.5f;
        // 大小字体差
        textSizeRange = getMeasuredHeight() / 7f -baseTextSize;
        // Item高度
        itemSpacing = baseTextSize *1.8f;
        // 切换选中项所需的滑动距离
        halfItemSpacing = itemSpacing / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle animation, so the finger takes over from the
                // current offset.
                cancelScrollTask();
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                scrollOffset += currentY -lastTouchY;
                // Dragging down by more than half an item selects the previous item. For example,
                // offset 70 exceeds 60 with height 700, and subtracting itemSpacing leaves −50, so
                // the text stays under the finger. Without looping, at index 0 the offset keeps
                // growing but the selection stays.
                if(scrollOffset > halfItemSpacing) {
                    if(!loop) {
                        if (selectedIndex == 0) {
                            lastTouchY = currentY;
                            invalidate();
                            break;
                        } else {
                            selectedIndex--;
                        }
                    } else {
                        moveLastToStart();
                    }
                    scrollOffset -= itemSpacing;
                } else if(scrollOffset < -halfItemSpacing) {
                    if(! loop) {
                        if (selectedIndex == items.size() -1) {
                            lastTouchY = currentY;
                            invalidate();
                            break;
                        } else {
                            selectedIndex++;
                        }
                    } else {
                        moveFirstToEnd();
                    }
                    scrollOffset += itemSpacing;
                }
                lastTouchY = currentY;
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                // A near-zero offset snaps directly without a task, which also means no onSelect
                // call.
                if(Math.abs(scrollOffset) < 0.01) {
                    scrollOffset = 0;
                } else {
                    cancelScrollTask();
                    scrollTask = new ScrollTimerTask(handler);
                    timer.schedule(scrollTask, 0, 10);
                }
                break;

            default:
                break;
        }
        return true;
    }

    /**
     * 设置控件是否能滚动
     * */
    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * 方法描述：是否循环滚动
     *
     * @param can
     */
    public void setCanScrollLoop(boolean can) {
        this.loop = can;
    }

    /**
     * A null or empty list is ignored, keeping the previous items. Otherwise the list is kept by
     * reference and the selection resets to its first entry.
     */
    public void setDataList(List<String> list) {
        if(list == null || list.isEmpty())
            return;
        items = list;
        selectedIndex = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.listener = onSelectListener;
    }

    /**
     * Out-of-range positions above the list size are ignored.
     */
    public void setSelected(int position) {
        if(position >= items.size()) {
            return;
        }
        selectedIndex = position;
        if(loop) {
            // In loop mode the list is rotated so that the chosen item sits in the middle slot,
            // leaving neighbours on both sides. With 7 items and position 5, change is 3−5 = −2,
            // so two first-to-end moves leave it at index 3. Position 0 gives change 3, so three
            // last-to-start moves also leave it at index 3.
            int change = items.size() /2 -selectedIndex;
            if (change < 0) {
                for (int i = 0; i < -change; i++) {
                    moveFirstToEnd();
                    selectedIndex--;
                }
            } else if(change > 0) {
                for (int i = 0; i < change; i++) {
                    moveLastToStart();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setCanShowAnim(boolean canShowAnim) {

    }
}
