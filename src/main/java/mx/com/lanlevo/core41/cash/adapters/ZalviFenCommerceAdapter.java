/*
 * Feeds a RecyclerView of commerce entries, each row showing one image through a SimpleDraweeView.
 * update rebuilds mPlaceList from the given entries after moving four decoded aliases to fixed
 * slots, then redraws every row. onBindViewHolder reads the entry at the bound position from
 * mPlaceList, and getItemCount reports that list's size.
 */
package mx.com.lanlevo.core41.cash.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.torbedex.mobile.billing.dto.ImageUrls;
import com.facebook.drawee.view.SimpleDraweeView;

import app.billing.model2.CommerceInfo;

public class ZalviFenCommerceAdapter extends RecyclerView.Adapter<ZalviFenCommerceAdapter.ViewHolder> {

    /**
     * Public and mutable, but rows reflect changes only after a notify call, which update makes.
     */
    public ArrayList<CommerceInfo> mPlaceList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zalvifen_item_commerce, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while binding, such as a null images list, is printed and the row's
        // image is cleared.
        try {
            List<ImageUrls> images = mPlaceList.get(position).images;
            // Only the first image with a non-null url3X3 is shown. If none has one, the image
            // stays cleared.
            holder.image.setImageURI((String) null);
            for (ImageUrls image : images) {
                if (image.url3X3 != null) {
                    holder.image.setImageURI(image.url3X3);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            holder.image.setImageURI((String) null);
        }

    }

    @Override
    public int getItemCount() {
        return mPlaceList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SimpleDraweeView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.zalvifen_item_place_to_pay);
        }
    }

    public void update(List<CommerceInfo> placesArray) {
        // Cleared before reordering, so afterwards the adapter holds only the new entries.
        mPlaceList.clear();
        // Move entries with known aliases to fixed positions in the list
        int end = placesArray.size();
        for (int i = 0; i < end; i++) {
            String alias = placesArray.get(i).alias;
            if (alias.equals(StringDecoder.decryptSafe("100469"))) {
                CommerceInfo object = placesArray.get(i);
                placesArray.remove(i);
                placesArray.add(1, object);
            } else if (alias.equals(StringDecoder.decryptSafe("100470"))) {
                CommerceInfo objectToTop = placesArray.get(i);
                placesArray.remove(i);
                placesArray.add(0, objectToTop);
            } else if (alias.equals(StringDecoder.decryptSafe("100467"))) {
                CommerceInfo objectToThird = placesArray.get(i);
                placesArray.remove(i);
                placesArray.add(Math.min(2, placesArray.size()), objectToThird);
            } else if (alias.equals(StringDecoder.decryptSafe("100468"))) {
                CommerceInfo objectToEnd = placesArray.get(i);
                placesArray.remove(i);
                placesArray.add(placesArray.size(), objectToEnd);
                // The next entry has shifted into slot i, so i steps back to examine it, and end
                // shrinks so the appended entry is not reached again. With five entries and this
                // alias at index 1, i returns to 0, the loop moves it to 1 again, and end becomes
                // 4.
                i--;
                end--;
            }

        }
        // Copies the reordered entries into the adapter's own list before the full redraw.
        mPlaceList.addAll(placesArray);
        notifyDataSetChanged();
    }
}
