/*
 * Displays places where payments can be made as a list of logos. update replaces the contents of
 * the adapter's own mPlaceList and refreshes the view. Each bind clears the image and then loads
 * the first non-null url3X3 of that CommerceInfo. mContext is taken from the parent when rows are
 * created.
 */
package payment.cards.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import app.billing.model2.CommerceInfo;

import mx.torbedex.mobile.billing.dto.ImageUrls;

import mx.vellarel.le27fa135.widget.FrescoImageView;

public class PlaceListAdapter extends RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>
{

    public ArrayList<CommerceInfo> mPlaceList = new ArrayList<>();
    public Context mContext;

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payments__item_place_to_pay, parent, false);
        // Overwritten each time a row is created, and null until the first one is.
        mContext = parent.getContext();
        return new PlaceViewHolder(inflatedView);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position)
    {
        // Cleared before loading so a recycled row does not keep the previous place's logo when
        // this item has none.
        holder.image.setImageDrawable(null);
        // Any exception while reading the images, such as a null images list, is printed and the
        // row stays blank instead of crashing.
        try
        {
            for (ImageUrls image : mPlaceList.get(position).images)
            {
                if(image.url3X3!=null)
                {
                    holder.image.setImageURI(image.url3X3);
                    break;
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Copies into the adapter's own list, so later changes to placeList do not affect the
     * displayed rows.
     */
    public void update(List<CommerceInfo> placeList)
    {
        this.mPlaceList.clear();
        this.mPlaceList.addAll(placeList);
        notifyDataSetChanged();
    }



    @Override
    public int getItemCount() {
        return mPlaceList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class PlaceViewHolder extends RecyclerView.ViewHolder{
        public final FrescoImageView image;

        public PlaceViewHolder(View itemView){
            super(itemView);
            image=(FrescoImageView) itemView.findViewById(R.id.place_image);
        }
    }
}
