/*
 * Shows a banner flipper above a scrolling catalog of sections, both fed from a view model scoped
 * to the hosting activity. onCreateView gets the view model. onViewCreated wires the banner
 * observer, the catalog list and a one-off analytics event. Each onResume calls getCatalog, which
 * re-registers the catalog observer and starts a fetch. Loading states toggle loadingView. A
 * catalog error with no network response, or with status 407, renews the session through
 * SessionManager and fetches again.
 */
package mx.com.lanlevo.core41.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;

import java.util.List;

import mx.tv.mobile.ui.vod.model.BannerList;
import mx.tv.mobile.ui.vod.model.CategoryList;
import mx.vellarel.le27fa135.d1e8ad23a.l714d37c3.vod.VodSectionsAdapter;
import mx.vellarel.le27fa135.d1e8ad23a.l714d37c3.vod.BannerVodAdapter;
import mx.melberio.activation.AuthCallback;
import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.almenex.app.data.app.model.UserProfile;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.model.VolleyUtils;
import mx.vellarel.le27fa135.model.Resource;
import mx.vellarel.le27fa135.model.ResourceStatus;
import mx.com.lanlevo.core41.video.vm.VodViewModel;

public class VodFragment extends Fragment {

    public VodViewModel mViewModel;
    public VodSectionsAdapter vodSectionAdapter;
    public View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoping to requireActivity() returns the same view model instance for this activity, so
        // it outlives this fragment's view.
        mViewModel = new ViewModelProvider(requireActivity()).get(VodViewModel.class);
        return inflater.inflate(R.layout.core41__fragment_vod, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadingView must be set here because visibilidadDialogo uses it from getCatalog, and
        // onViewCreated always runs before onResume.
        loadingView = view.findViewById(R.id.core4__loading_anim);
        AdapterViewFlipper flipper = view.findViewById(R.id.flipper_banners_vod);
        BannerVodAdapter bannerVodAdapter = new BannerVodAdapter(requireActivity());
        flipper.setAdapter(bannerVodAdapter);

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // On success, non-empty banners are appended to the adapter and an empty list hides the
        // flipper.
        mViewModel.getVodBanner().observe(getViewLifecycleOwner(), bannerListResource -> {
            if (bannerListResource.status == ResourceStatus.SUCCESS) {
                flipper.setVisibility(View.VISIBLE);
                if (!bannerListResource.data.arrayBanners.isEmpty()){
                    flipper.setVisibility(View.VISIBLE);
                    bannerVodAdapter.addAll(bannerListResource.data.arrayBanners);
                } else {
                    flipper.setVisibility(View.GONE);
                }
            }else if (bannerListResource.status == ResourceStatus.ERROR){
                bannerListResource.errorMessage.printStackTrace();
                // On error the flipper is hidden and one analytics event is logged. Its params
                // hold the Volley error description under one key and a fixed value under another.
                flipper.setVisibility(View.GONE);
                Bundle params = new Bundle();
                String descripcionErrorPreliminar = VolleyUtils.getErrorMessage(bannerListResource.errorMessage);

                String string1 = StringDecoder.decode("114809");
                String decryptSafe1 = descripcionErrorPreliminar;
                params.putString(string1, decryptSafe1);
                
                String string = StringDecoder.decode("114810");
                String decryptSafe = StringDecoder.decode("114811");
                params.putString(string, decryptSafe);
                AnalyticsTracker.getInstance(getActivity()).logEvent(
                        StringDecoder.decode("114812"), params);
            }
        });

        RecyclerView recyclerCatalog = view.findViewById(R.id.catalog_vod);
        // The inline assignment keeps the adapter in a field so getCatalog can swap data into it
        // later.
        recyclerCatalog.setAdapter(vodSectionAdapter = new VodSectionsAdapter(getActivity()));
        recyclerCatalog.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int count = recyclerView.getLayoutManager().getItemCount();
                // The cast assumes the list uses a LinearLayoutManager. For example, with 10 items
                // and the last visible position at 9, the check 9 <= 9 sets end to true; the flag
                // is only logged.
                int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

                final boolean end = count - 1 <= lastVisible;
                AppLogger.e(StringDecoder.decode("114562"), StringDecoder.decode("114561") + end);
            }
        });
        recyclerCatalog.addItemDecoration(new BottomOffsetDecoration(200));

        try {
            // Catching NullPointerException keeps a missing selected profile or profile value from
            // aborting view setup.
            sendAnalytics();
        } catch (NullPointerException e) {
        }
    }

    public final void sendAnalytics() {
        Bundle params;

        // authType holds a single value, so at most one of the two if-chains below matches and at
        // most one event is logged. Within each type, a prepaid session picks a different event
        // name than a non-prepaid one.
        if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY &&
                SessionManager.getInstance().isPrepaid()){

            params = new Bundle();
            params.putString(StringDecoder.decode("114814"), StringDecoder.decode("114813"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringDecoder.decode("114815"), params);
        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY){

            params = new Bundle();
            params.putString(StringDecoder.decode("114814"), StringDecoder.decode("114813"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringDecoder.decode("114816"), params);
        }

        if(ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT &&
                SessionManager.getInstance().isPrepaid()){
            params = new Bundle();
            params.putString(StringDecoder.decode("114814"), StringDecoder.decode("114813"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringDecoder.decode("114817"), params);

        }else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT){
            params = new Bundle();
            params.putString(StringDecoder.decode("114814"), StringDecoder.decode("114813"));
            AnalyticsTracker.getInstance(getContext()).logEvent(StringDecoder.decode("114818"), params);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getCatalog();
    }

    public final void getCatalog() {
        // onResume runs on every return to the fragment. Removing old observers first stops each
        // resume from stacking another handler that would run the callbacks again for every
        // emission.
        mViewModel.getVodCatalog().removeObservers(getViewLifecycleOwner());
        mViewModel.getVodCatalog().observe(getViewLifecycleOwner(), result -> {
            if (result.status == ResourceStatus.LOADING){
                visibilidadDialogo(true);
            }else if(result.status == ResourceStatus.SUCCESS){
                // Replaces the section list with the fetched categories before hiding the loading
                // view.
                vodSectionAdapter.swap(result.data.arrayCategories);
                visibilidadDialogo(false);
            }else if(result.status == ResourceStatus.ERROR){
                // Without a response, or on 407, renew the session and fetch again
                if (result.errorMessage.networkResponse == null ||
                        result.errorMessage.networkResponse.statusCode == 407){
                    // The catalog observer stays registered, so the refetch after a successful
                    // renewal flows back through this same handler. A failed renewal hides the
                    // loading view and passes the error to showError.
                    SessionManager.getInstance().getSession(new AuthCallback() {
                        @Override
                        public void onAuthSuccess() {
                            mViewModel.fetchCatalog();
                        }

                        @Override
                        public void onError(int errorCode, VolleyError error) {
                            visibilidadDialogo(false);
                            showError(error);
                        }

                        @Override
                        public void onReceiveToken() {

                        }

                        @Override
                        public void onProfilesReceived(List<UserProfile> users) {

                        }
                    });
                } else {
                    visibilidadDialogo(false);
                    showError(result.errorMessage);
                }
            }
        });
        // The fetch is started after observing so the observer receives the LOADING state and
        // shows the loading view.
        mViewModel.fetchCatalog();
    }

    public final void visibilidadDialogo(boolean visibility){
        // GONE rather than INVISIBLE, so the hidden loading view takes no layout space.
        loadingView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public final void showError(VolleyError error) {

    }
}
