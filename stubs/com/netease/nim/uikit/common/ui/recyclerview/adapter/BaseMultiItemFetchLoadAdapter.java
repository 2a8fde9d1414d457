// Stand-in for the NetEase IM UIKit: RecyclerView adapter of a chat's messages; each row is drawn by the
// view holder that MsgViewHolderFactory picks for the message (NimUIKit.registerMsgItemViewHolder).
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.ItemHolder> {

    /** Row events the message list handles (revoke menu, resend). */
    public interface ViewHolderEventListener {
        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);

        void onFailedBtnClick(IMMessage resendMessage);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final MsgViewHolderBase holder;

        ItemHolder(View itemView, MsgViewHolderBase holder) {
            super(itemView);
            this.holder = holder;
        }
    }

    protected final RecyclerView recyclerView;
    protected final List<IMMessage> data;
    private final Container container;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();
    private ViewHolderEventListener eventListener;

    /** data is the list the adapter shows (not copied); container may be null. */
    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        this.recyclerView = recyclerView;
        this.data = data;
        this.container = container;
    }

    public List<IMMessage> getData() {
        return data;
    }

    public Container getContainer() {
        return container;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> type = MsgViewHolderFactory.getViewHolderByType(data.get(position));
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        try {
            holder = holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderTypes.get(viewType), e);
        }
        return new ItemHolder(holder.createView(parent), holder);
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int position) {
        itemHolder.holder.convert(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
