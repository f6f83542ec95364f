/*
 * Shows a navigation menu whose root list of MenuOption arrives in the fragment arguments and is
 * drawn by a MenuAdapter in a RecyclerView. Fixed views such as notifications, search, close
 * session and account each build a MenuOption from a vault string and forward it to the host
 * activity, which onAttach stores as listener. The adapter calls back into this fragment. A
 * submenu swaps the adapter items and shows a title and back row, while a leaf option is passed on
 * to the activity. popMenu restores the root list. The order matters: onAttach sets listener,
 * onCreate fills menu and the shared ContainerViewModel, then onViewCreated builds the views.
 */
package mx.com.lanlevo.core41.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.model.Resource
import mx.garrobex.core.data.core.profile.ProfilesManager
import mx.garrobex.core.feature.menu.OnListFragmentInteractionListener
import mx.garrobex.core.feature.menu.adapter.MenuAdapter
import mx.garrobex.core.feature.menu.model.MenuOption
import mx.garrobex.core.feature.notifications.NotificationsRepository
import mx.garrobex.core.feature.session.DeviceInfo
import mx.com.lanlevo.core4.auth.model.AuthType
import mx.garrobex.core.screens.container.vm.ContainerViewModel
import mx.garrobex.core.screens.domain.account.entity.AccountVO
import mx.vellarel.le27fa135.util.AnalyticsTracker
import mx.vellarel.le27fa135.util.SC

/**
 * Acts both as the adapter's listener and as a relay to the activity's listener, so adapter events
 * reach the activity only through this class.
 */
class MainMenuFragment : Fragment(), OnListFragmentInteractionListener {
    private lateinit var mRecyclerView: RecyclerView
    /**
     * Set in onAttach and cleared in onDestroy, so every click handler uses a safe call and does
     * nothing once it is cleared.
     */
    private var listener: OnListFragmentInteractionListener? = null
    private lateinit var mNewNotifications: TextView
    /**
     * Holds the root list restored by popMenu; it is assigned only when arguments exist, and
     * reading it in initRecyclerView without them throws UninitializedPropertyAccessException.
     */
    private lateinit var menu: ArrayList<MenuOption>
    private lateinit var adapter: MenuAdapter
    /**
     * Counts submenus entered since the last return to the root; popMenu sets it back to zero in
     * one step.
     */
    private var level = 0
    private lateinit var mAccount: TextView
    private lateinit var mName: TextView
    private lateinit var mRecomiendaBtn: View
    private lateinit var viewBank: View
    private lateinit var viewDelivery: View
    private lateinit var titleTv: TextView
    private lateinit var viewSeparator: View
    private lateinit var viewBack: View
    private lateinit var viewCloseSession: View
    private lateinit var viewNotifications: View
    private lateinit var containerViewModel: ContainerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The not-null assertion throws NullPointerException if the bundle holds no list under
            // this key.
            menu = requireArguments().getParcelableArrayList(StringVault.getString("113662"))!!
        }
        // Scoped to the activity, so the fragment shares one ContainerViewModel instance with the
        // activity and its other fragments.
        containerViewModel = ViewModelProvider(requireActivity()).get(ContainerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.core41__fragment_main_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first and needs menu to be set already by onCreate.
        initRecyclerView(view)
        val mEditProfileBtn = view.findViewById<View>(R.id.mm__edit_profile)
        mEditProfileBtn.setOnClickListener { listener?.onListFragmentInteraction(MenuOption.create(StringVault.getString("113636"))) }
        // The listener stays attached, but with the view gone the user cannot trigger it.
        mEditProfileBtn.visibility = View.GONE
        mRecomiendaBtn = view.findViewById(R.id.mm__recomienda)
        viewBank = view.findViewById(R.id.mm__bank)
        viewDelivery = view.findViewById(R.id.mm__delivery)
        mRecomiendaBtn.setOnClickListener { listener?.onListFragmentInteraction(MenuOption.create(StringVault.getString("113638"))) }
        viewBank.setOnClickListener { listener?.onListFragmentInteraction(MenuOption.create(StringVault.getString("113640"))) }
        viewDelivery.setOnClickListener { listener?.onListFragmentInteraction(MenuOption.create(StringVault.getString("113642"))) }
        titleTv = view.findViewById<View>(R.id.menu_title) as TextView
        mAccount = view.findViewById<View>(R.id.mm__account) as TextView
        mName = view.findViewById<View>(R.id.mm__name) as TextView
        // If looking up the profile throws, the stack trace is printed and both views keep the
        // text from the layout.
        try {
            mAccount.text = StringVault.getString("113678") + ProfilesManager.getPerfilSeleccionado().profileVO.account
            mName.text = ProfilesManager.getPerfilSeleccionado().profileVO.alias
        } catch (e: Exception) {
            e.printStackTrace()
        }
        viewSeparator = view.findViewById<View>(R.id.main_menu__separator) as View
        viewNotifications =
            view.findViewById<View>(R.id.mm__notifications) as View
        mNewNotifications = view.findViewById<View>(R.id.mm_new_notifications) as TextView
        viewCloseSession = view.findViewById<View>(R.id.mm__close_session) as View
        viewCloseSession.setOnClickListener {
            listener?.onListFragmentInteraction(
                MenuOption.create(
                    StringVault.getString("113644")
                )
            )
            // This check runs after the option is forwarded and lies outside any try block, so a
            // failing profile lookup throws inside the click handler.
            if (ProfilesManager.getPerfilSeleccionado().profileVO.authType == AuthType.PRE_REGISTRO) {
                val bundle = Bundle()
                bundle.putString(StringVault.getString("113645"), StringVault.getString("113646"))
                AnalyticsTracker.getInstance(context).logEvent(StringVault.getString("113647"), bundle)
            }
        }
        viewBack = view.findViewById<View>(R.id.menu__back) as View
        viewBack.setOnClickListener { popMenu() }
        val notifications = NotificationsRepository.getsInstance().notifications
        // Badge rule: more than one new notification shows the count followed by a suffix, for
        // example 3 gives "3" plus the suffix; exactly one shows a fixed string; a null or empty
        // repository hides the badge.
        if (notifications != null && NotificationsRepository.getsInstance().notifications!!.newNotifications.size > 0) {
            mNewNotifications.text = if (NotificationsRepository.getsInstance()
                    .notifications!!.newNotifications.size > 1
            ) NotificationsRepository.getsInstance()
                .notifications!!.newNotifications.size.toString() + StringVault.getString("113682") else StringVault.getString(
                "113683"
            )
        } else {
            mNewNotifications.visibility = View.GONE
        }
        viewNotifications.setOnClickListener {
            listener?.onListFragmentInteraction(
                MenuOption.create(
                    StringVault.getString("113650")
                )
            )
            if (ProfilesManager.getPerfilSeleccionado().profileVO.authType == AuthType.PRE_REGISTRO) {
                val bundle = Bundle()
                bundle.putString(StringVault.getString("113651"), StringVault.getString("113652"))
                AnalyticsTracker.getInstance(context).logEvent(StringVault.getString("113653"), bundle)
            }
        }
        val mSearchBtn = view.findViewById<View>(R.id.menu__search)
        mSearchBtn.setOnClickListener { listener?.onListFragmentInteraction(MenuOption.create(StringVault.getString("113655"))) }
        val versionTxt = view.findViewById<View>(R.id.txt_version) as TextView
        // Builds the prefix, the versionName, a newline and the device UUID; only
        // NameNotFoundException is caught, and it leaves the layout text in place.
        try {
            versionTxt.text = (StringVault.getString("113685") + requireActivity().packageManager.getPackageInfo(
                requireActivity().packageName,
                0
            ).versionName + "\n" + DeviceInfo.getInstance().getUUID())
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val termsView = view.findViewById<View>(R.id.txt_terms)
        termsView.setOnClickListener {
            val uri =
                Uri.parse(SC.getString(R.string.terms_conditions_url))
            // Starts an activity with the vault-supplied action for the terms URI taken from
            // resources.
            startActivity(Intent(StringVault.getString("113657"), uri))
        }
        // asLiveData turns the flow into LiveData, and observing with viewLifecycleOwner stops
        // delivery when the view is destroyed.
        val accountsData = containerViewModel.userAccounts.asLiveData()
        // The account selector is only enabled when the user has more than one account
        accountsData.observe(viewLifecycleOwner, Observer { accounts: Resource<List<AccountVO>> ->
            if (accounts.data?.size ?: 0 > 1) {
                mAccount.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.core41__mm_ic_next,
                    0
                )
                mAccount.isEnabled = true
            }
        })
        // Android does not deliver clicks to a disabled view, so whether this fires depends on the
        // enabled state that the observer above turns on.
        mAccount.setOnClickListener { listener?.onListFragmentInteraction(MenuOption.create(StringVault.getString("113659"))) }
    }

    private fun initRecyclerView(v: View) {
        mRecyclerView = v.findViewById<View>(R.id.menuList) as RecyclerView
        val mLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.setHasFixedSize(false)
        // Passing this fragment routes adapter callbacks to the two onListFragmentInteraction
        // overrides below.
        adapter = MenuAdapter(
            menu, this
        )
        mRecyclerView.adapter = adapter
        // Keeps the list out of nested scrolling with any scrolling parent.
        ViewCompat.setNestedScrollingEnabled(mRecyclerView, false)
    }

    /**
     * Uses the Activity overload; a host that lacks the interface gets a ClassCastException whose
     * message joins the host's toString with a vault string.
     */
    override fun onAttach(context: Activity) {
        super.onAttach(context)
        listener = try {
            context as OnListFragmentInteractionListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + StringVault.getString(
                    "113661"
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    /**
     * Called by the adapter when an option opens a submenu. Entering two nested submenus leaves
     * level at 2, yet a single popMenu still returns straight to the root.
     */
    override fun onListFragmentInteraction(title: String, items: List<MenuOption>) {
        titleTv.text = title
        titleTv.visibility = View.VISIBLE
        viewBack.visibility = View.VISIBLE
        viewSeparator.visibility = View.VISIBLE
        adapter.setItems(items)
        level++
    }

    /**
     * A leaf option, which opens no submenu, is forwarded unchanged to the host activity.
     */
    override fun onListFragmentInteraction(item: MenuOption) {
        listener?.onListFragmentInteraction(item)
    }

    /**
     * Returns false when it has consumed the back step by leaving a submenu, and true at the top
     * level so the caller can continue its normal back handling. Leaving a submenu always restores
     * the root list held in menu and resets level to zero.
     */
    fun popMenu(): Boolean {
        if (level > 0) {
            // Hides the header views that onListFragmentInteraction made visible.
            titleTv.visibility = View.GONE
            viewBack.visibility = View.GONE
            viewSeparator.visibility = View.GONE
            adapter.setItems(menu)
            level = 0
            return false
        }
        return true
    }

    companion object {
        @JvmStatic
        fun showFragment(
            fragmentManager: FragmentManager,
            list: List<MenuOption>
        ) {
            // The transaction adds the fragment over the fragment_with_nav_bar container instead
            // of replacing it. The same tag names both the fragment and its back-stack entry, so
            // popping that entry removes the menu.
            val mainMenuFragment =
                fragmentManager.beginTransaction()
            val MAIN_MENU_FAS_FRAGMENT_TAG = StringVault.getString("113404")
            mainMenuFragment.add(
                R.id.fragment_with_nav_bar,
                newInstance(list),
                MAIN_MENU_FAS_FRAGMENT_TAG
            )
                .addToBackStack(MAIN_MENU_FAS_FRAGMENT_TAG)
                .commit()
        }

        private val EXTRA_MENU = StringVault.getString("113630")
        private fun newInstance(menu: List<MenuOption>): MainMenuFragment {
            val fr = MainMenuFragment()
            val args = Bundle()
            // The list is wrapped in a new ArrayList because putParcelableArrayList accepts only
            // ArrayList, while callers may pass any List.
            args.putParcelableArrayList(
                StringVault.getString("113402"), ArrayList(
                    menu
                )
            )
            fr.arguments = args
            return fr
        }
    }
}
