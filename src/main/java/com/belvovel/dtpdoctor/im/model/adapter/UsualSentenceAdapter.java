/*
 * Shows a list of stock sentences in a RecyclerView, each row holding the text and a delete
 * control. onCreateViewHolder inflates the row and ButterKnife binds its two TextViews.
 * onBindViewHolder then fills the text and wires both taps to the one listener, reporting position
 * and sentence. The list is stored by reference, so the caller's changes show once the adapter is
 * notified.
 */
package com.belvovel.dtpdoctor.im.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvovel.dtpdoctor.im.R;

import java.util.List;

public class UsualSentenceAdapter extends RecyclerView.Adapter<UsualSentenceAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Its size is the item count, so it must not be null.
     */
    private List<String> mSentenceList;
    private OnUsualSentenceClickListener onItemClickListener;

    public UsualSentenceAdapter(Context mContext, List<String> mSentenceList) {
        this.mContext = mContext;
        this.mSentenceList = mSentenceList;
    }

    @Override
    public int getItemCount() {
        return mSentenceList.size();
    }

    /**
     * Both callbacks receive the position and text captured when the row was last bound.
     */
    public interface OnUsualSentenceClickListener{
        void onItemClick(int position, String sentence);
        void onItemDelete(int position, String sentence);
    }

    public void setOnItemClickListener(OnUsualSentenceClickListener onItemClickListener){

        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Listeners capture position and sentence at bind time, so a row reports the values from its
     * last bind, not its current place in the list.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final String sentence = mSentenceList.get(position);
        holder.tvUsualSentence.setText(sentence);

        holder.tvUsualSentence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on the text do nothing.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position, sentence);
                }
            }
        });

        holder.tvSentenceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same null guard as the text tap: without a listener, a delete tap is ignored.
                if (onItemClickListener != null){
                    onItemClickListener.onItemDelete(position, sentence);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row itself while parent still supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_usual_sentence_custom_im, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Filled by ButterKnife.bind in the constructor below.
         */
        @BindView(R.id.tv_usual_sentence)
        TextView tvUsualSentence;
        @BindView(R.id.tv_sentence_delete)
        TextView tvSentenceDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
