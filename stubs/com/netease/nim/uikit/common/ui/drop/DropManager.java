// Stand-in for the NetEase IM UIKit: state of dragging an unread bubble to clear it.
package com.netease.nim.uikit.common.ui.drop;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DropManager {
    public interface IDropListener {
        void onDropBegin();

        void onDropEnd();
    }

    private static final DropManager instance = new DropManager();
    private final List<DropCover.IDropCompletedListener> completedListeners = new CopyOnWriteArrayList<>();
    private IDropListener dropListener;
    private boolean touchable = true;

    public static DropManager getInstance() {
        return instance;
    }

    /** false while a bubble is being dragged (lists then hold back updates). */
    public boolean isTouchable() {
        return touchable;
    }

    public void setDropListener(IDropListener listener) {
        dropListener = listener;
    }

    public void addDropCompletedListener(DropCover.IDropCompletedListener listener) {
        if (listener != null && !completedListeners.contains(listener)) {
            completedListeners.add(listener);
        }
    }

    public void removeDropCompletedListener(DropCover.IDropCompletedListener listener) {
        completedListeners.remove(listener);
    }

    /** A drag of an unread bubble starts. */
    public void down() {
        touchable = false;
        if (dropListener != null) {
            dropListener.onDropBegin();
        }
    }

    /** The drag of id ends; explosive when the bubble was dropped away from its place. */
    public void up(Object id, boolean explosive) {
        touchable = true;
        if (dropListener != null) {
            dropListener.onDropEnd();
        }
        for (DropCover.IDropCompletedListener l : completedListeners) {
            l.onCompleted(id, explosive);
        }
    }
}
