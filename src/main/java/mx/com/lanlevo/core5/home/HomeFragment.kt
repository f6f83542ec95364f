/*
 * Renders the home page containers from ContainerViewModel in a RecyclerView and forwards item
 * actions and menu commands to the host activity, which must implement
 * OnListFragmentInteractionListener. Page state flows through LiveData into handleResource, which
 * also decides whether pull-to-refresh is available. A refresh either asks the activity to restart
 * the home or reloads through the view model. The fragment observes NotificationsManager from
 * attach until its view is destroyed and redraws the new-notifications badge on each update.
 */
package mx.com.lanlevo.core5.home

import adapter.ContainerAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.HomeFragmentBinding
import kohii.v1.exoplayer.Kohii
import app.menu.OnListFragmentInteractionListener
import mx.com.lanlevo.core4.auth.AuthManager
import mx.com.lanlevo.core4.home.model.MainMenuItem
import mx.com.lanlevo.core41.delivery.webservices.volley.Resource
import mx.com.lanlevo.core41.delivery.webservices.volley.Status
import mx.com.lanlevo.core41.home.HomeActivity
import mx.com.lanlevo.core5.home.model.ResponseGetPage
import notifications.NotificationsManager
import app.util.AppLog
import container.viewmodel.ContainerViewModel
import java.util.Observable
import java.util.Observer

class HomeFragment : Fragment(), HomeActivity.ScrollListener, Observer {
    private lateinit var listener: OnListFragmentInteractionListener
    /**
     * Scoped to the activity, so the page state outlives this fragment's view and is shared with
     * the activity's other fragments.
     */
    private val viewModel by activityViewModels<ContainerViewModel>()
    private var _viewBinding: HomeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val viewBinding: HomeFragmentBinding
        get() = _viewBinding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnListFragmentInteractionListener
        } catch (e: ClassCastException) {
            // Rethrown with a message naming the context, so a host of the wrong type fails at
            // attach time rather than on the first interaction.
            throw ClassCastException(
                "$context must implement OnHeadlineSelectedListener",
            )
        }
        NotificationsManager.getInstance().addObserver(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = HomeFragmentBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        NotificationsManager.getInstance().deleteObserver(this)
        _viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val kohii = Kohii.get(this)
        val manager = kohii.register(this)
        // Registers the scroll view as the Kohii bucket for this fragment's players.
        manager.addBucket(viewBinding.scrollView)
        val adapter = ContainerAdapter(viewModel) { action ->
            listener.onListFragmentInteraction(action)
        }
        viewBinding.recyclerView.adapter = adapter
        viewModel.getPageState().observe(viewLifecycleOwner) { resource ->
            handleResource(adapter, resource)
        }
        viewBinding.notificationsButton.setOnClickListener { onNotificationsClicked(it) }
        NotificationsManager.getInstance().addObserver(this)

        viewBinding.swipeRefresh.setOnRefreshListener { refreshHome() }
    }

    override fun update(observable: Observable?, data: Any?) {
        // After the view is destroyed, the safe calls on _viewBinding make this a no-op. Counts
        // below 10 are shown as they are, so 3 gives "3" and 12 gives "+9"; a null response or
        // zero new items hides the badge.
        if (NotificationsManager.getInstance().response != null && NotificationsManager.getInstance().response.newNotifications.size > 0) {
            _viewBinding?.newNotificationsText?.visibility = View.VISIBLE
            _viewBinding?.newNotificationsText?.text =
                if (NotificationsManager.getInstance().response.newNotifications.size < 10) NotificationsManager.getInstance().response.newNotifications.size.toString() else "+9"
        } else {
            _viewBinding?.newNotificationsText?.visibility = View.GONE
        }
    }

    private fun handleResource(adapter: ContainerAdapter, resource: Resource<ResponseGetPage>) {
        viewBinding.swipeRefresh.isRefreshing = false
        AppLog.logDebug("Home", "State:${resource.status}")
        // Data is submitted whenever it is present, whatever the status.
        resource.data?.let { adapter.submitList(it.containers) }
        // Pull-to-refresh stays enabled only after an error; any other status disables it.
        if (resource.status == Status.ERROR) {
            viewBinding.swipeRefresh.isEnabled = true
        } else {
            viewBinding.swipeRefresh.isEnabled = false
        }
    }

    private fun refreshHome() {
        // In legacy mode the activity rebuilds the home through the "home_restart" menu item.
        // Otherwise the view model reloads the page, and its new state reaches handleResource,
        // which stops the spinner.
        if (AuthManager.getInstance().useLegacyHome()) {
            listener.onListFragmentInteraction(MainMenuItem.createMenuItem("home_restart"))
        } else {
            viewModel.updateHome()
        }
    }

    private fun onNotificationsClicked(view: View) {
        listener.onListFragmentInteraction(MainMenuItem.createMenuItem("notifications"))
    }

    override fun scrollToStartPosition() {
        viewBinding.scrollView.fullScroll(View.FOCUS_UP)
    }
}
