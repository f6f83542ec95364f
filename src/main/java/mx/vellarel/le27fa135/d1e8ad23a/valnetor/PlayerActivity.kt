/*
 * Hosts one player fragment in fragmentContainer. The fragment can take back presses first and can
 * hide or show the app bar through VideoPlayerFragment.ToolbarCallback. The activity also keeps a
 * PlayerInfo in memory for callers of the PlayerInfoHolder methods, and reports create, pause and
 * resume to ActivityTracker before the superclass handles them.
 */
package mx.vellarel.le27fa135.d1e8ad23a.valnetor

import app.ui.binding2.ActivityHistoryBinding
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.provider.ActivityTracker
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.d1e8ad23a.d48420edf.player.BackPressConsumer
import mx.vellarel.le27fa135.d1e8ad23a.d48420edf.player.PlayerFragment
import mx.vellarel.le27fa135.d1e8ad23a.d48420edf.player.VideoPlayerFragment

class PlayerActivity : AppCompatActivity(), PlayerInfoHolder, VideoPlayerFragment.ToolbarCallback {

    lateinit var binding : ActivityHistoryBinding
    /**
     * Kept only in this field and never written to the saved state, so a recreated activity starts
     * with null.
     */
    private var playerInfo: PlayerInfo? = null

    override fun recordPlayerInfo(playerInfo: PlayerInfo?) {
        this.playerInfo = playerInfo
    }

    override fun fetchPlayerInfo(): PlayerInfo? {
        return playerInfo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityTracker.notifyCreate(this, savedInstanceState)
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.close.setOnClickListener {
            onBackPressed()
        }
        // On recreation the fragment manager restores the existing PlayerFragment, so adding it
        // only on first creation avoids a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, PlayerFragment.newInstance(), PlayerFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // consumeBackPress returning true means the fragment handled the press; false, or a
        // fragment without the interface, falls through to the default back behaviour.
        if (fragment is BackPressConsumer) {
            if (!fragment.consumeBackPress()) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun hideToolbar() {
        binding.appBarLayout.visibility = View.GONE
    }

    override fun showToolbar() {
        binding.appBarLayout.visibility = View.VISIBLE
    }

    override fun onPause() {
        ActivityTracker.notifyPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.notifyResume(this)
        super.onResume()
    }
}
