/*
 * Hosts one vertical list fragment in a container and lets it intercept back navigation before the
 * activity's default handling. It also toggles the app bar when told to through the
 * AppBarController.Listener callbacks, and exposes a playerInfo slot that starts as null.
 */
package mx.com.lanlevo.core4.valnetor

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.databinding.HistoryActivityBinding
import app.player.PlayerInfo
import app.player.PlayerInfoHolder
import com.TotalPlay.totalplay.R
import ui.AppBarController
import ui.BackConsumable
import mx.com.lanlevo.core4.valnetor.fragments.VerticalListRecyclerViewFragment

class HistoryActivity : AppCompatActivity(),
    PlayerInfoHolder,
    AppBarController.Listener {

    override var playerInfo: PlayerInfo? = null

    private lateinit var binding: HistoryActivityBinding

    // The current fragment gets the first chance to consume the back press.
    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // The && short-circuits, so handleBack runs only when the fragment implements
        // BackConsumable; with no fragment in the container this is false and the default back
        // runs.
        val backConsumed = f is BackConsumable && f.handleBack()
        if (!backConsumed) super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = HistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The close button goes through the same back path, so the fragment can intercept it too.
        binding.closeButton.setOnClickListener { onBackPressed() }

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, VerticalListRecyclerViewFragment.newInstance(), VerticalListRecyclerViewFragment::class.java.simpleName)
                .commit()
        }
    }

    override fun showAppBar() {
        binding.appBarLayout.visibility = View.VISIBLE
    }

    override fun hideAppBar() {
        // GONE, unlike INVISIBLE, also frees the app bar's layout space.
        binding.appBarLayout.visibility = View.GONE
    }
}
