/*
 * Backs the image picker's folder list. Each row shows a folder's name, its image count, a cover
 * thumbnail, and a check mark if that folder is selected. The adapter holds the folder list and
 * the selected index. setFolders and setSelectedIndex change them and call notifyDataSetChanged so
 * the ListView redraws. Covers load through ImagePicker's configured image loader, at the picker's
 * grid item width.
 */
package com.belvovel.dtpdoctor.uploadimage;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvovel.dtpdoctor.picker.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageFolder;

import java.util.ArrayList;
import java.util.List;

public class FolderAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private int imageSize;

    public FolderAdapter(Activity activity, List<ImageFolder> folders) {
        this.activity = activity;
        // A null or empty list is replaced by a new empty list, so folders is never null and
        // getCount can return 0.
        if (folders != null && folders.size() > 0)
            this.folders = folders;
        else
            this.folders = new ArrayList<>();
        imagePicker = ImagePicker.getInstance();
        // Edge of the square thumbnail: one picker grid cell's width, passed as both width and
        // height in getView.
        imageSize = com.lzy.imagepicker.util.Utils.getImageItemWidth(this.activity);
        inflater = (LayoutInflater) activity.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
    }

    private List<ImageFolder> folders;
    private ImagePicker imagePicker;

    private int selectedIndex = 0;

    @Override
    public ImageFolder getItem(int position) {
        return folders.get(position);
    }

    /**
     * A non-empty list is held by reference, not copied. Null or empty input clears the list
     * currently held, which may be a list an earlier caller passed in.
     */
    public void setFolders(List<ImageFolder> folders) {
        if (folders != null && folders.size() > 0) this.folders = folders;
        else this.folders.clear();
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        // Setting the same index again skips the redraw.
        if (selectedIndex == index) return;
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lv_item_folder, parent, false);
            holder = new FolderViewHolder(convertView);
        } else {
            // The FolderViewHolder constructor stored itself as the tag when the row was first
            // inflated.
            holder = (FolderViewHolder) convertView.getTag();
        }
        ImageFolder folder = getItem(position);
        holder.name.setText(folder.name);
        // folder.images and folder.cover must be non-null for this row to bind.
        holder.count.setText(activity.getString(R.string.ip_folder_image_count, folder.images.size()));
        imagePicker.getImageLoader().displayImage(activity, folder.cover.path, holder.cover, imageSize, imageSize);
        if (selectedIndex == position) {
            holder.check.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the check mark's space, so selected and unselected
            // rows share one layout.
            holder.check.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private class FolderViewHolder {
        ImageView cover;
        TextView name;
        TextView count;
        ImageView check;

        public FolderViewHolder(View view) {
            cover = view.findViewById(R.id.iv_cover);
            name = view.findViewById(R.id.tv_folder_name);
            count = view.findViewById(R.id.tv_image_count);
            check = view.findViewById(R.id.iv_folder_check);
            view.setTag(this);
        }
    }
}
