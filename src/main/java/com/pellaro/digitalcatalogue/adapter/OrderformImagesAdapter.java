/*
 * Shows one fixed-size square for each entry of a list the caller owns. Real paths are decoded
 * from disk, and empty slots draw the placeholder drawable. addImage fills the list, and a tap
 * sends the tapped index to the RecyclerListner.
 */
package com.pellaro.digitalcatalogue.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaro.digitalcatalogue.R;
import com.pellaro.listner.RecyclerListner;

import java.util.ArrayList;

/**
 * The strip of reference images in the quantity dialog. Each entry is an image file path; an
 * entry equal to the id of R.drawable.image_holder (as a String) is an empty slot.
 */
public class OrderformImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity mActivity;
    /**
     * This is the caller's list itself, so addImage changes it for the caller too.
     */
    private final ArrayList<String> mImagesList;
    private final RecyclerListner mListner;

    public OrderformImagesAdapter(Activity activity, ArrayList<String> imagesList, RecyclerListner listner) {
        mActivity = activity;
        mImagesList = imagesList;
        mListner = listner;
    }

    /**
     * Puts a picked image into the first empty slot, or after the last image when none is left.
     */
    public void addImage(String path) {
        // Example: [a.jpg, holder, holder] gives slot 1, so adding b.jpg yields [a.jpg, b.jpg,
        // holder]. A list with no holder entry grows by one.
        int slot = mImagesList.indexOf(String.valueOf(R.drawable.image_holder));
        if (slot < 0) {
            mImagesList.add(path);
        } else {
            mImagesList.set(slot, path);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 72 dp converted to pixels and truncated: 144 px at density 2.0, 108 px at density 1.5.
        int size = (int) (72 * mActivity.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(mActivity);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        String image = mImagesList.get(position);
        if (image.equals(String.valueOf(R.drawable.image_holder))) {
            imageView.setImageResource(R.drawable.image_holder);
        } else {
            // BitmapFactory.decodeFile returns null for a missing or undecodable file, which
            // leaves the view blank.
            imageView.setImageBitmap(BitmapFactory.decodeFile(image));
        }
        // Set again on every bind so recycled views keep a listener. The index is read when
        // tapped, not when bound.
        imageView.setOnClickListener(v -> mListner.OnClickItem(v, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mImagesList.size();
    }
}
