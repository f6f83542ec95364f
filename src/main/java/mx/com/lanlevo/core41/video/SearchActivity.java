/*
 * Screen that implements the program guide's listener and returns the channel the user picks.
 * Callers open it with request code 1236, from either an Activity or a Fragment. When the guide
 * reports a selected channel, the channel goes into the ON_INTERACTION extra with RESULT_OK and
 * the screen finishes. TotalplayTvActivity reads that extra back in its onActivityResult. Loading
 * and message callbacks do nothing.
 */
package mx.com.lanlevo.core41.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.video.totalplay.ProgramGuideView;
import mx.com.lanlevo.video.totalplay.model.ChanVO;

public class SearchActivity extends AppCompatActivity implements ProgramGuideView.GuideListener{

    public static void startSearchFromFragment (Fragment from){
        Intent intent = new Intent(from.getContext(), SearchActivity.class);
        // Starting through the Fragment sends the result to the fragment's onActivityResult rather
        // than to its host activity's.
        from.startActivityForResult(intent, 1236);
    }

    public static void startActivity (Activity activity){
        Intent intent = new Intent(activity, SearchActivity.class);
        // The result comes back to this activity's onActivityResult under code 1236.
        activity.startActivityForResult(intent, 1236);
    }

    /** A fragment starting the search gets the 1236 result itself, as startSearchFromFragment. */
    public static void startActivity(Fragment from) {
        startSearchFromFragment(from);
    }

    @Override
    public void onChannelSelected(ChanVO chan, boolean isFavorite) {
        Intent in = new Intent();
        // The caller reads this back with getParcelableExtra under the same key.
        in.putExtra("ON_INTERACTION", chan);
        setResult(RESULT_OK, in);
        finish();
    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.core41__activity_search);
        // Close acts like back and finishes without calling setResult, so the caller gets
        // RESULT_CANCELED.
        findViewById(R.Ids.action_bar_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
