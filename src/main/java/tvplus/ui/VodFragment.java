/*
 * Shows the video-on-demand screen: a banner flipper and a category list, both fed by LiveData
 * from an activity-scoped VodViewModel. Each resume re-subscribes to the catalog and asks the
 * model to load it again. When a load fails with status 407 or with no network response, the
 * fragment requests a new session through AuthManager and a SessionListener, which reloads the
 * catalog on success. Banner failures hide the flipper and log an analytics event, and plan-type
 * events are logged when the view is created.
 */
package tvplus.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;

import app.util.AnalyticsTracker;
import app.util.AppLog;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.vod.model.ResponseVod;
import mx.com.lanlevo.core4.vod.model.ResponseVodBanner;
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource;
import mx.com.lanlevo.core41.delivery.webservices.volley.Status;
import mx.com.lanlevo.volley.VolleyUtils;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import viewmodel.VodViewModel;
import vod.ui.BannerAdapter;
import vod.ui.CategoryAdapter;

public class VodFragment extends Fragment {

    public VodViewModel viewModel;
    public CategoryAdapter catalogAdapter;
    public View loadingView;


    @Nullable
    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState
    ) {
        // Scoped to the activity, so other fragments of the same activity get this same instance,
        // and its data survives the fragment being recreated.
        viewModel = new ViewModelProvider(requireActivity()).get(VodViewModel.class);
        return inflater.inflate(R.layout.core41__fragment_vod, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because this runs on every resume, the catalog is requested again each time the screen
        // comes back into view.
        observeVod();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be set before any handleVodResult call, because setLoading uses it without a null
        // check; the catalog observer is only added later, in onResume.
        loadingView = view.findViewById(R.id.core4__loading_anim);

        AdapterViewFlipper flipper = view.findViewById(R.id.flipper_banners_vod);
        BannerAdapter bannerAdapter = new BannerAdapter(requireActivity());
        flipper.setAdapter(bannerAdapter);

        // Observed with the view lifecycle, so updates stop when the view is destroyed, and a new
        // view gets a new observer with its own adapter.
        viewModel.getBanners().observe(getViewLifecycleOwner(), resource -> handleBannersResult(flipper, bannerAdapter, resource));

        RecyclerView catalogVod = view.findViewById(R.id.catalog_vod);
        catalogAdapter = new CategoryAdapter(getActivity());
        catalogVod.setAdapter(catalogAdapter);
        catalogVod.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount, totalItemCount;
                // Despite their names, visibleItemCount holds the adapter's total item count and
                // totalItemCount holds the last visible position. The logged test is therefore
                // true once the last item is on screen, and the listener does nothing but log.
                visibleItemCount = recyclerView.getLayoutManager().getItemCount();
                totalItemCount = ((LinearLayoutManager)recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                AppLog.logDebug("(totalItemCount <= (lastVisibleItem))",
                        " = "+(visibleItemCount - 1 <= (totalItemCount)));
            }
        });
        catalogVod.addItemDecoration(new BottomSpaceDecoration(200));

        try {
            trackPlanEvents();
        } catch (NullPointerException ex){
            // no profile loaded: plan events are skipped
        }
    }

    public final void observeVod() {
        // Removes every observer bound to the view owner first, so repeated resumes do not stack
        // observers that would each handle every result.
        viewModel.getVodCatalog().removeObservers(getViewLifecycleOwner());
        viewModel.getVodCatalog().observe(getViewLifecycleOwner(), resource -> handleVodResult(resource));
        viewModel.loadVod();
    }

    private void handleVodResult(Resource<ResponseVod> resource) {
        Status status = resource.status;
        if (status == Status.LOADING) {
            setLoading(true);
        } else if (status == Status.SUCCESS) {
            // resource.data is read without a null check, so a SUCCESS result must carry data.
            catalogAdapter.setCategories(resource.data.arrayCategories);
            setLoading(false);
        } else if (status == Status.ERROR) {
            if(resource.errorMessage.networkResponse!=null){
                // 407 or no response: renew the session and load again
                if(resource.errorMessage.networkResponse.statusCode!=407){
                    // Any other HTTP status ends here; showError does nothing visible, so the user
                    // only sees the loading indicator disappear.
                    setLoading(false);
                    showError(resource.errorMessage);
                }else{
                    // A new SessionListener is made for each attempt. Each renewed session
                    // triggers another load, and another 407 would start another renewal.
                    AuthManager.getInstance().getSession(new SessionListener(this));
                }
            } else {
                AuthManager.getInstance().getSession(new SessionListener(this));
            }
        }
    }

    public final void setLoading(boolean isLoading) {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    private void handleBannersResult(AdapterViewFlipper flipper, BannerAdapter bannerAdapter, Resource<ResponseVodBanner> resource) {
        Status status = resource.status;
        // LOADING is not handled here, so the flipper keeps its current visibility until a result
        // arrives.
        if (status == Status.SUCCESS) {
            flipper.setVisibility(View.VISIBLE);
            // A successful but empty list hides the flipper.
            if(!resource.data.arrayBanners.isEmpty()){
                flipper.setVisibility(View.VISIBLE);
                bannerAdapter.addAll(resource.data.arrayBanners);
            } else {
                flipper.setVisibility(View.GONE);
            }
        } else if (status == Status.ERROR) {
            resource.errorMessage.printStackTrace();
            flipper.setVisibility(View.GONE);

            Bundle args = new Bundle();
            // The error text goes under the key achievement_id, alongside the fixed item name VOD
            // LIST.
            args.putString("achievement_id", VolleyUtils.getErrorMessage(resource.errorMessage));
            args.putString("item_name", "VOD LIST");
            AnalyticsTracker.getInstance(getActivity()).logEvent("service_error", args);
        }
    }

    /**
     * These static accessors let SessionListener reach the view model and the error path of the
     * fragment it was built with.
     */
    public static VodViewModel getViewModel(VodFragment fragment) {
        return fragment.viewModel;
    }

    public static void onSessionError(VodFragment fragment, VolleyError error) {
        fragment.setLoading(false);
        fragment.showError(error);
    }

    public final void showError(VolleyError error){
        // errors are not shown to the user
    }

    public final void trackPlanEvents(){
        // The two if-chains test different auth types, so at most one of the four events is
        // logged, and a prepaid user gets the prepago_ variant.
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY && AuthManager.getInstance().isPrepaid()) {
            Bundle params = new Bundle();
            params.putString("section", "on_demand");
            AnalyticsTracker.getInstance(getContext()).logEvent("prepago_doble_play", params);
        } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY){
            Bundle params = new Bundle();
            params.putString("section", "on_demand");
            AnalyticsTracker.getInstance(getContext()).logEvent("doble_play", params);
        }
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT && AuthManager.getInstance().isPrepaid()) {
            Bundle params = new Bundle();
            params.putString("section", "on_demand");
            AnalyticsTracker.getInstance(getContext()).logEvent("prepago_triple_play", params);
        } else if(SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT){
            Bundle params = new Bundle();
            params.putString("section", "on_demand");
            AnalyticsTracker.getInstance(getContext()).logEvent("triple_play", params);
        }
    }

}
