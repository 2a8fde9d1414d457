/*
 * Shows picked images in a RecyclerView, with an optional trailing "add" tile. setImages copies
 * the caller's list and appends an empty ImageItem as that tile when the shown count is below
 * maxCount. Each ImageViewHolder draws either the add drawable or a Glide-loaded image and
 * forwards taps to the shared PicActionListener. getSelectedImages removes the tile again.
 */
package com.belvovel.dtpdoctor.identify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvovel.dtpdoctor.identify.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder> {

    private Context context;
    private int maxCount;

    private LayoutInflater inflater;

    private List<ImageItem> images;

    private PicActionListener listener;

    /**
     * True when the last list entry is the placeholder add tile rather than a picked image; bind
     * and getSelectedImages both depend on it.
     */
    private boolean hasAddButton;

    public ImagePickerAdapter(Context context, List<ImageItem> images, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        setImages(images);
    }

    /**
     * With the tile present, a new list without the last entry is returned, so [a, b, add] gives
     * [a, b]; without it, the adapter's own list object is returned.
     */
    public List<ImageItem> getSelectedImages() {
        if (hasAddButton) {
            return new ArrayList<>(images.subList(0, images.size() - 1));
        } else {
            return images;
        }
    }

    @Override
    public int getItemCount() {
        // Caps the shown count at two: sizes 0, 1 and 2 pass through unchanged, and any larger
        // size gives 2.
        return images.size() <= 2 ? images.size() : 2;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.list_item_image_new, parent, false));
    }

    public void setImages(List<ImageItem> images) {
        this.images = new ArrayList<>(images);
        // This runs on the copied list before the placeholder is added, using the capped count;
        // with maxCount 3 and one image, 1 < 3, so the list becomes [image, add].
        if (getItemCount() < maxCount) {
            this.images.add(new ImageItem());
            hasAddButton = true;
        } else {
            hasAddButton = false;
        }
        notifyDataSetChanged();
    }

    public void setPicActionListener(PicActionListener listener) {
        this.listener = listener;
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;

        private View deleteView;

        private int position;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
            deleteView = itemView.findViewById(R.id.icon_del);
        }

        public void bind(final int position) {
            ImageItem imageItem = images.get(position);
            // The add tile is the last shown row; for [image, add] that is position 1, equal to
            // getItemCount() - 1.
            if (hasAddButton && position == getItemCount() - 1) {
                imageView.setImageResource(R.drawable.selector_image_add);
                this.position = -1;
                deleteView.setVisibility(View.GONE);
            } else {
                Glide.with(context).load(imageItem.path).into(imageView);
                this.position = position;
                deleteView.setVisibility(View.VISIBLE);
            }
            // Listeners are reset on every bind because a recycled holder may now show another
            // row; the stored position is -1 for the add tile.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, ImageViewHolder.this.position, position);
                    }
                }
            });
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDelClick(view, ImageViewHolder.this.position);
                    }
                }
            });

        }
    }

    public interface PicActionListener {

        void onItemClick(View view, int position, int imgIndex);

        void onDelClick(View view, int position);
    }

}
