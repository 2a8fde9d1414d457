/*
 * Wraps an Android Handler so that posted runnables can later be removed by their original
 * reference. Each post creates a TaskNode linked right after the sentinel head queue and gives the
 * Handler that node's WeakTask wrapper; removeCallbacks finds the node by identity, unlinks it and
 * removes the same wrapper from the Handler. When a wrapper runs, it unlinks its node before
 * running the task.
 */
package com.belvovel.dtpdoctor.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RunnableHandler {

    /**
     * One lock is shared by the head and every node so that list edits never interleave; it must
     * be reentrant because findAndUnlink calls unlink while already holding it.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Sentinel head with a null task that is never unlinked; new nodes go directly after it, so
     * the newest post comes first in the list.
     */
    final TaskNode queue = new TaskNode(lock, null);
    private final CallbackHandler handler;


    public RunnableHandler(Looper looper) {
        this.handler = new CallbackHandler(looper);
    }

    private WeakTask wrapTask(Runnable runnable) {
        if (runnable == null) {
            throw new NullPointerException("Runnable can't be null");
        }
        // While linked, the list holds the node and the node holds the runnable strongly, which
        // keeps the wrapper's weak references alive until it runs or is removed.
        TaskNode task = new TaskNode(lock, runnable);
        queue.insertAfter(task);
        return task.wrapper;
    }

    public final boolean post(Runnable runnable) {
        return  handler.post(wrapTask(runnable));
    }


    public final boolean postDelayed(Runnable runnable, long time) {
        return handler.postDelayed(wrapTask(runnable), time);
    }


    /**
     * Only the newest matching post is removed per call, because the search stops at the first
     * match after the head; a runnable posted twice needs two calls.
     */
    public final void removeCallbacks(Runnable runnable) {
        WeakTask task = queue.findAndUnlink(runnable);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }




    static class WeakTask implements Runnable {
        private final WeakReference<Runnable> taskRef;
        private final WeakReference<TaskNode> nodeRef;


        WeakTask(WeakReference<Runnable> taskRef, WeakReference<TaskNode> nodeRef) {
            super();
            this.taskRef = taskRef;
            this.nodeRef = nodeRef;
        }


        /**
         * Unlinking first means the node leaves the list even if the task throws, and a
         * removeCallbacks made from inside the task no longer finds it.
         */
        @Override
        public void run() {
            Runnable task = taskRef.get();
            TaskNode node = nodeRef.get();

            if (node != null) {
                node.unlink();
            }

            if (task != null) {
                task.run();
            }

        }
    }


    /**
     * Doubly linked list node; prev and next are changed only while holding the shared lock.
     */
    static class TaskNode {

        final Runnable task;
        final WeakTask wrapper;


        TaskNode prev;
        TaskNode next;

        Lock lock;
        public TaskNode(Lock lock, Runnable task) {
            super();
            this.task = task;
            this.lock = lock;
            wrapper = new WeakTask(new WeakReference<>(task), new WeakReference<TaskNode>(this));
        }

        /**
         * Splices the given node between this node and its current successor, e.g. head <-> A
         * becomes head <-> B <-> A after head.insertAfter(B).
         */
        public void insertAfter(TaskNode task) {
            lock.lock();
            try {
                if (this.next != null) {
                    this.next.prev = task;
                }

                task.next = this.next;
                this.next = task;
                task.prev = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * On an already unlinked node both links are null, so nothing changes and the wrapper is
         * still returned.
         */
        public WeakTask unlink() {
            lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = this.next;
                }

                if (this.next != null) {
                    this.next.prev = this.prev;
                }

                this.prev = null;
                this.next = null;
            } finally {
                lock.unlock();
            }

            return wrapper;
        }

        /**
         * Matches by reference (==), not equals, and returns null when no node holds the runnable.
         */
        public WeakTask findAndUnlink(Runnable task) {
            lock.lock();
            try {
                TaskNode node = this.next;
                while (node != null) {
                    if (node.task == task) {
                        return node.unlink();
                    }

                    node = node.next;
                }

                return null;
            } finally {
                lock.unlock();
            }
        }

    }


    /**
     * Runnables posted through this Handler are run by its normal dispatch and do not pass through
     * handleMessage.
     */
    private static class CallbackHandler extends Handler {

        private final WeakReference<Callback> callbackRef;

        CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        @Override
        public void handleMessage(Message msg) {
            if (callbackRef == null) {
                return;
            }

            Callback callback = callbackRef.get();
            if (null == callback) {
                return;
            }
            callback.handleMessage(msg);
        }

    }

}
