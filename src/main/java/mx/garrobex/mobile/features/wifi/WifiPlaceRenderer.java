/*
 * Customizes the Maps utility cluster renderer. Single places get one pin bitmap plus their title,
 * clusters get a fixed color, and callers can switch one marker between normal and selected icons.
 * The normal icon is rasterized once in the constructor and shared by every marker.
 */
package mx.garrobex.mobile.features.wifi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import mx.talrolor.core.onboarding.wifi.model.ClusterMarker;

public class WifiPlaceRenderer extends DefaultClusterRenderer<ClusterMarker> {

    public final BitmapDescriptor iconBitmapDescriptor;

    public WifiPlaceRenderer(Context context, GoogleMap map, ClusterManager<ClusterMarker> clusterManager) {
        super(context, map, clusterManager);
        // Draw the place drawable into a bitmap to use it as the marker icon
        Drawable shapeDrawable = ContextCompat.getDrawable(context, R.drawable.wifi_totoalplay__ic_place);
        Canvas canvas = new Canvas();
        // Size the bitmap to the drawable's intrinsic dimensions. setBounds is needed because a
        // drawable's default bounds are empty, and without them nothing would be drawn.
        Bitmap bitmap = Bitmap.createBitmap(shapeDrawable.getIntrinsicWidth(), shapeDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        shapeDrawable.setBounds(0, 0, shapeDrawable.getIntrinsicWidth(), shapeDrawable.getIntrinsicHeight());
        shapeDrawable.draw(canvas);
        iconBitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);

    }

    /**
     * Applies title and icon before a new marker first appears.
     */
    @Override
    public void onBeforeClusterItemRendered(@NonNull ClusterMarker item, MarkerOptions markerOptions) {
        markerOptions.title(item.getTitle());
        markerOptions.icon(iconBitmapDescriptor);
    }

    /**
     * Resets the icon to normal, so a re-rendered marker loses any selected icon it had.
     */
    @Override
    public void onClusterItemUpdated(@NonNull ClusterMarker item, Marker marker) {
        marker.setIcon(iconBitmapDescriptor);
        marker.setTitle(item.getTitle());
    }

    /**
     * Every cluster gets the same color whatever its size; the string is parsed on each call.
     */
    @Override
    public int getColor(int clusterSize) {
        return Color.parseColor(StringVault.getString("99296"));
    }

    public void resetIcon(@NonNull ClusterMarker clusterMarker){
        // getMarker returns null while the item is folded into a cluster or not rendered, and then
        // nothing changes.
        Marker marker = getMarker(clusterMarker);
        if(marker != null){
            marker.setIcon(iconBitmapDescriptor);
        }
    }

    public void selectIcon(@NonNull ClusterMarker clusterMarker){
        Marker marker = getMarker(clusterMarker);
        if(marker != null){
            // The selected icon is loaded from resources on each call, unlike the cached normal
            // icon.
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.wifi_totoalplay__ic_place_selected));
        }
    }

}
