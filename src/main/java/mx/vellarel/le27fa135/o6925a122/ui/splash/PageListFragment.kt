/*
 * Displays one page, chosen by an alias argument, as a scrolling list of containers whose media
 * items are handled through Kohii. When the view is created, it wires an adapter to the
 * activity-scoped view model and collects that page's resource flow as LiveData tied to the view
 * lifecycle. Each emission's containers go to the list, and swiping asks the view model to reload
 * the same alias. The host activity must implement the menu listener, which is checked on attach,
 * because item taps are forwarded to it. The binding exists only between view creation and view
 * destruction.
 */
package mx.vellarel.le27fa135.o6925a122.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import app.strings.StringVault
import app.ui.binding2.PageFragmentBinding
import com.TotalPlay.totalplay.R
import kohii.v1.exoplayer.Kohii
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.o6925a122.ui.adapter.PageAdapter
import mx.vellarel.le27fa135.o6925a122.viewmodel.HomeViewModel2
import mx.vellarel.le27fa135.util.AppLogger
import mx.talrolor.core.onboarding.menu.MenuInteractionListener

class PageListFragment : Fragment() {


    /**
     * Activity-scoped, so every fragment of the host activity asking for this type gets the same
     * instance.
     */
    private val viewModel: HomeViewModel2 by activityViewModels()

    private lateinit var listener: MenuInteractionListener

    private var _viewBinding: PageFragmentBinding? = null

    /**
     * Read once on first use, and falls back to the decoded default when the argument is absent.
     */
    private val pageAlias by lazy{
        requireArguments().getString(StringVault.decode("119732"), StringVault.decode("119733"))
    }

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = PageFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adding the RecyclerView as a bucket lets Kohii manage playback of its items as they
        // scroll.
        val binder = Kohii[this].register(this)
        binder.addBucket(viewBinding.recyclerView)
        val adapter = PageAdapter(viewModel) { item ->
            listener.onListFragmentInteraction(item)
        }
        viewBinding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // cleared binding is never touched here.
        viewModel.getPageByAlias(pageAlias)
            .asLiveData()
            .observe(viewLifecycleOwner) {
                viewBinding.swipeRefreshLayout.isRefreshing = false
                AppLogger.e(StringVault.decode("119729"), StringVault.decode("119728") + it.status)
                // An emission without data, such as an error, leaves the list as it is.
                it.data?.let { data -> adapter.submitList(data.containers) }
                // Pull-to-refresh is only offered after a failed load
                viewBinding.swipeRefreshLayout.isEnabled = (it.status == ResourceStatus.ERROR)
            }
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.updatePage(pageAlias)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Replaces the bare cast failure with one naming the host when it does not implement the
        // listener.
        listener = try {
            context as MenuInteractionListener
        } catch (castException: ClassCastException) {
            throw ClassCastException(context.toString() + StringVault.decode("119747"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view hierarchy while the fragment itself may stay on the back stack.
        _viewBinding = null
    }

    companion object {

        /**
         * Adds a fresh instance over the navigation-bar container and pushes the transaction onto
         * the back stack, so Back removes it.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, pageAlias: String){
            fragmentManager.beginTransaction()
                    .add(R.id.fragment_with_nav_bar, PageListFragment().apply {
                        arguments = bundleOf(StringVault.decode("119725") to pageAlias)
                    })
                    .addToBackStack(StringVault.decode("119726"))
                    .commit()
        }
    }

}
