/*
 * Shows the home screen: a list of containers from a view model shared with the host activity, a
 * notification badge, and buttons that pass menu items to the host. onAttach stores the host as
 * the listener; onViewCreated then binds the list, observes home data and asks for a first load.
 * The fragment also observes NotificationManager2, which calls update to refresh the badge.
 * onDestroyView stops that observation and clears the binding, so views are only touched between
 * onCreateView and onDestroyView.
 */
package mx.vellarel.le27fa135.o6925a122.home

import app.ui.binding2.HomeFragmentBinding
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.strings.StringVault.decryptSafe
import kohii.v1.exoplayer.Kohii
import mx.vellarel.le27fa135.d1e8ad23a.notifications.NotificationManager2
import mx.garrobex.mobile.onboarding.activation.SessionManager
import mx.talrolor.core.onboarding.menu.MenuInteractionListener
import mx.talbetia.model.MenuItem2
import mx.vellarel.le27fa135.util.AppLogger
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.o6925a122.ui.adapter.PageAdapter
import mx.vellarel.le27fa135.o6925a122.viewmodel.HomeViewModel2
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.home.HomeActivity
import java.util.Observable
import java.util.Observer

class HomeFragment : Fragment(), HomeActivity.ScrollListener, Observer {

  private var _viewBinding: HomeFragmentBinding? = null
  /**
   * Throws if read before onCreateView or after onDestroyView, because the backing field is null
   * then.
   */
  private val viewBinding get() = _viewBinding!!

  /**
   * Scoped to the host activity, so the home data outlives this fragment's view and is shared with
   * other fragments of the same activity.
   */
  private val viewModel: HomeViewModel2 by activityViewModels()

  /**
   * Assigned in onAttach, which runs before onViewCreated, so the click handlers can use it.
   */
  private lateinit var listener: MenuInteractionListener

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    _viewBinding = HomeFragmentBinding.inflate(inflater, container, false)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    Kohii[this].register(this).addBucket(viewBinding.scrollView)

    // Set the adapter
    val adapter = PageAdapter(viewModel) { item -> listener.onListFragmentInteraction(item) }
    viewBinding.recyclerView.adapter = adapter

    // Every emission stops the refresh spinner. The list is replaced only when data is non-null,
    // so an emission without data keeps the list already shown.
    viewModel.home.observe(viewLifecycleOwner) { appConfigResource ->
      viewBinding.swipeRefreshLayout.isRefreshing = false

      AppLogger.e(decryptSafe("115520"), decryptSafe("115519") + appConfigResource.status)

      appConfigResource.data?.let { adapter.submitList(it.containers) }

      // Pull-to-refresh is enabled only after an ERROR status; any other status turns the gesture
      // off.
      viewBinding.swipeRefreshLayout.isEnabled = appConfigResource.status == ResourceStatus.ERROR
    }

    viewBinding.homeNotificationsBtn.setOnClickListener {
      listener.onListFragmentInteraction(
          MenuItem2.loadSampleWithRef(decryptSafe("115560")))
    }
    NotificationManager2.getsInstance().addObserver(this)

    viewBinding.homeScannerBtn.setOnClickListener {
      listener.onListFragmentInteraction(
          MenuItem2.loadSampleWithRef(decryptSafe("115563")))
    }

    if (SessionManager.getInstance().isPublicSession) {
      AnalyticsTracker.getInstance(context)
          .logEvent(decryptSafe("115575"),
              bundleOf(decryptSafe("115573") to decryptSafe("115574")))
    }

    viewBinding.swipeRefreshLayout.setOnRefreshListener {
      // In legacy mode a pull sends a menu item to the host instead of reloading through the view
      // model.
      if (SessionManager.getInstance().useLegacyHome()) {
        listener.onListFragmentInteraction(
            MenuItem2.loadSampleWithRef(decryptSafe("115566")))
      } else {
        viewModel.updateHome()
      }
    }

    // Runs each time the view is created, so returning to this fragment requests fresh data.
    viewModel.updateHome()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host must implement MenuInteractionListener; any other context gets a ClassCastException
    // here.
    listener = when (context) {
      is MenuInteractionListener -> context
      else -> throw ClassCastException(
          context.toString() + decryptSafe("115568"))
    }
    NotificationManager2.getsInstance().addObserver(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    NotificationManager2.getsInstance().deleteObserver(this)
    _viewBinding = null
  }

  override fun scrollToStartPosition() {
    viewBinding.scrollView.scrollTo(0, 0)
  }

  /**
   * Reads the binding with null-safe calls, so a call after onDestroyView changes nothing. A count
   * of 3 shows "3", a count of 12 shows the fixed text used for 10 or more, and a null or empty
   * list hides the badge.
   */
  override fun update(o: Observable?, arg: Any?) {
    if (NotificationManager2.getsInstance().notifications != null &&
        NotificationManager2.getsInstance().notifications.newNotifications.size > 0) {
      _viewBinding?.core41HomeNewNotifications?.visible()
      _viewBinding?.core41HomeNewNotifications?.setText(
          if (NotificationManager2.getsInstance().notifications.newNotifications.size < 10)
            NotificationManager2.getsInstance().notifications.newNotifications.size.toString()
          else decryptSafe("115576"))
    } else {
      _viewBinding?.core41HomeNewNotifications?.gone()
    }
  }
}
