/*
 * Draws clustered map items, each with the same marker icon, which is built once from a drawable
 * in the constructor. Titles are set on the MarkerOptions before a marker is created and again on
 * the Marker after it is rendered. setSelectedIcon switches an item's marker to the selected icon
 * and refreshIcon restores the default. Both do nothing when the item has no marker at that
 * moment. Every cluster gets the same fixed colour.
 */
package app.wifi2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;

import com.TotalPlay.totalplay.R;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import mx.com.lanlevo.core4.wifitotalplay.model.MyItem;

public class WifiPlaceRenderer extends DefaultClusterRenderer<MyItem> {

    private final BitmapDescriptor icon;

    public WifiPlaceRenderer(final Context context, final GoogleMap markerManager, final ClusterManager<MyItem> itemCollection) {
        super(context, markerManager, itemCollection);

        // The drawable is rasterised at its intrinsic size into an ARGB_8888 bitmap because
        // BitmapDescriptorFactory builds descriptors from bitmaps.
        Drawable vectorDrawable = ContextCompat.getDrawable(context, R.drawable.wifi_totoalplay__ic_place);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        // Without bounds the drawable keeps its default empty bounds, and nothing would appear in
        // the bitmap.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        vectorDrawable.draw(canvas);
        icon = BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onBeforeClusterItemRendered(@NonNull final MyItem item, final MarkerOptions markerOptions) {
        markerOptions.title(item.getTitle()).icon(icon);
    }

    @Override
    public void onClusterItemRendered(@NonNull final MyItem myItem, final Marker marker) {
        marker.setIcon(icon);
        marker.setTitle(myItem.getTitle());
    }

    public void refreshIcon(@NonNull final MyItem item) {
        final Marker marker = getMarker(item);
        if (marker != null) {
            marker.setIcon(icon);
        }
    }

    public void setSelectedIcon(@NonNull final MyItem item) {
        final Marker marker = getMarker(item);
        if (marker != null) {
            // Unlike the default icon, the selected one is loaded from its resource again on each
            // call.
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.wifi_totoalplay__ic_place_selected));
        }
    }

    @Override
    public int getColor(final int clusterSize) {
        // clusterSize is ignored, so clusters of any size share one colour.
        return Color.parseColor("#3F2C75");
    }

}
