/*
 * Shows menu pages in a horizontal RecyclerView and returns the user's choice to the calling
 * activity. onCreate reads the menu list from the launching Intent's extras; initViewPager then
 * passes it, an empty news list and the fragment manager to MenuPagerAdapter. Each
 * MenuInteractionListener callback stores its data in a result Intent, sets RESULT_OK and
 * finishes. The close button finishes without calling setResult, so the caller receives the
 * default canceled result.
 */
package mx.talrolor.core.onboarding.menu;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.talrolor.core.onboarding.menu.adapter.MenuPagerAdapter;
import mx.talbetia.model.ContentItem2;
import mx.talbetia.model.MenuItem2;

public class MainMenuActivity extends AppCompatActivity implements MenuInteractionListener {
    public List<MenuItem2> menu;
    public List<ContentItem2> news;
    public MenuPagerAdapter adapter;
    public RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_main_menu);
        // getExtras() returns null when the Intent carries no extras, and this line then throws.
        // The activity must therefore be started with the menu list in its extras.
        menu = getIntent().getExtras().getParcelableArrayList(StringVault.decryptSafe("95352"));
        news = new ArrayList<>();
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initViewPager();
    }

    /**
     * Back navigation leaves the activity only when the adapter reports that it can go back.
     * Otherwise the press is consumed and nothing happens.
     */
    @Override
    public void onBackPressed() {
        if (adapter.canGoBack()) {
            super.onBackPressed();
        }
    }

    public final void initViewPager() {
        mRecyclerView = findViewById(R.id.viewpager);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(llm);
        // menu and news must already be assigned, since the adapter receives these list references
        // when it is constructed.
        adapter = new MenuPagerAdapter(this, getSupportFragmentManager(), menu, news);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLongClickable(true);
    }

    @Override
    public void onListFragmentInteraction(String error, List<MenuItem2> menu) {
        // Only the menu is returned; the error argument is not placed in the result. The list is
        // copied into an ArrayList because putParcelableArrayListExtra accepts only that type.
        Intent result = new Intent();
        result.putParcelableArrayListExtra(StringVault.decryptSafe("95353"), new ArrayList<>(menu));
        setResult(RESULT_OK, result);
        finish();

    }

    @Override
    public void onListFragmentInteraction(MenuItem2 item) {
        Intent result = new Intent();
        result.putExtra(StringVault.decryptSafe("95354"), item);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            // The slide-down transition is overridden only while the activity is finishing and
            // only on API levels above P (Android 9).
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P)
                overridePendingTransition(R.anim.slide_out_down, R.anim.slide_out_down);
        }
    }
}
