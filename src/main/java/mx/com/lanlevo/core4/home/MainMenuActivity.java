/*
 * Menu picker screen that receives a list of MainMenuItem under "EXTRA_MENU" and shows it in a
 * horizontal RecyclerView through SubmenuPagerAdapter. When a list fragment reports a pick, the
 * activity returns it under "EXTRA_RESULT" with RESULT_OK and finishes. The close button finishes
 * without setting a result, so the caller gets RESULT_CANCELED. The back button first asks the
 * adapter to pop a menu level. The submenus list starts empty and is handed to the adapter.
 */
package mx.com.lanlevo.core4.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.OnListFragmentInteractionListener;

import ui.menu.SubmenuPagerAdapter;

import com.TotalPlay.totalplay.R;

import java.util.ArrayList;
import java.util.List;

import mx.com.lanlevo.core4.home.model.MainMenuItem;
import mx.com.lanlevo.core4.home.model.Submenu;

public class MainMenuActivity extends AppCompatActivity implements
        OnListFragmentInteractionListener {
    public RecyclerView viewPager;
    public SubmenuPagerAdapter adapter;
    public List<MainMenuItem> menuItems;
    public List<Submenu> submenus;

    /**
     * Must run after menuItems and submenus are set, because the adapter is built from them;
     * onCreate keeps that order.
     */
    public final void setupViewPager() {
        viewPager = findViewById(R.id.viewpager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewPager.setLayoutManager(layoutManager);
        adapter = new SubmenuPagerAdapter(this, getSupportFragmentManager(), menuItems, submenus);
        viewPager.setAdapter(adapter);
        viewPager.setHasFixedSize(true);
        viewPager.setLongClickable(true);
    }

    @Override
    public void onBackPressed() {
        // The screen closes only when tryPopMenu returns true; otherwise this handler consumes the
        // back press.
        if(adapter.tryPopMenu())
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core4__activity_main_menu);

        // getExtras() is called directly, so the caller must always start this activity with
        // extras that include "EXTRA_MENU".
        menuItems = getIntent().getExtras().getParcelableArrayList("EXTRA_MENU");
        submenus = new ArrayList<>();
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setupViewPager();
    }

    @Override
    public void onListFragmentInteraction(MainMenuItem item) {
        Intent in=new Intent();
        // Both overloads use the same "EXTRA_RESULT" key, one with a single item and one with an
        // ArrayList, so the caller has to check which type it received.
        in.putExtra("EXTRA_RESULT", item);
        setResult(RESULT_OK, in);
        finish();
    }

    @Override
    public void onListFragmentInteraction(String title, List<MainMenuItem> items) {
        Intent in=new Intent();
        // putParcelableArrayListExtra requires an ArrayList, so the incoming List is copied into
        // one.
        in.putParcelableArrayListExtra("EXTRA_RESULT", new ArrayList<>(items));
        setResult(RESULT_OK, in);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isFinishing separates a real exit from an ordinary pause, so the slide-down animation
        // only plays when the screen is closing.
        if (isFinishing()) {
            this.overridePendingTransition(R.anim.slide_out_down, R.anim.slide_out_down);
        }
    }
}
