/*
 * Shows a help screen for one account, with buttons that call support, open an external link and,
 * for one card type, open legal documents. showFragment puts the arguments in a bundle and pushes
 * the fragment onto the back stack. onViewCreated binds the views, sets the fixed click handlers
 * and then observes two streams of the activity-scoped view model. Account data drives the loading
 * overlay and which buttons are visible, while terms data attaches the handlers for the document
 * buttons.
 */
package mx.com.lanlevo.core41.cash

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.SC
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume
import mx.com.lanlevo.core41.cash.model.base.ZalviFenViewModelFactory
import mx.com.lanlevo.core41.cash.ui.DocumentViewerFragment
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.visible

class ZalviFenFragmentHelp : Fragment() {

    companion object {
        /**
         * Uses add rather than replace, so this screen stacks over whatever is already in
         * R.id.fragment. The same tag names both the fragment and its back stack entry, so going
         * back removes it. email may be null and is stored as given.
         */
        @JvmStatic
        fun showFragment(fm: FragmentManager, position: Int, email: String?) {
            val args = Bundle()
            args.putString( StringVault.getString("99943"), email)
            args.putInt( StringVault.getString("99944"), position)
            val fragment = ZalviFenFragmentHelp()
            fragment.arguments = args
            val tag = StringVault.getString("99945")
            fm.beginTransaction().add(R.id.fragment, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    private lateinit var btnReport: View
    private lateinit var btnHelp: View
    private lateinit var btnWhatsAppHelp: View
    private lateinit var btnClose: View
    private lateinit var btnTerms: View
    private lateinit var btnPrivacy: View
    private lateinit var btnSics: View
    /**
     * Created in onCreate with the activity as owner, so every fragment of that activity that asks
     * the same provider gets this instance.
     */
    private lateinit var zalviFenViewModel: ZalviFenViewModel
    /**
     * Index into the accounts' resume list, filled from the arguments in onViewCreated.
     */
    private var selectedAccount: Int = 0
    private lateinit var loading: View
    /**
     * When true, showLoading clears the overlay's background; otherwise the overlay is painted
     * white.
     */
    private var transparentLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zalviFenViewModel =
            ViewModelProvider(requireActivity(), ZalviFenViewModelFactory(requireActivity().application))
                .get(ZalviFenViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zalvifen_fragment_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments; getInt gives 0 when the key is
        // absent, which selects the first account.
        selectedAccount = requireArguments().getInt( StringVault.getString("100040"))
        loading = view.findViewById(R.id.loading)
        btnReport = view.findViewById(R.id.pay_report)
        btnHelp = view.findViewById(R.id.pay_call_support)
        btnWhatsAppHelp = view.findViewById(R.id.pay_help_topics)
        btnClose = view.findViewById(R.id.btn_close)

        btnTerms = view.findViewById(R.id.pay_help_terms)
        btnPrivacy = view.findViewById(R.id.pay_help_privacy)
        btnSics = view.findViewById(R.id.pay_help_sic)
        // Must run after the findViewById calls, because both methods touch lateinit views.
        onClicks()
        observers()
    }

    private fun observers(){
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        zalviFenViewModel.getAccounts().observe(viewLifecycleOwner){
            when(it.status){
                ResourceStatus.SUCCESS ->{
                    // With selectedAccount 2, this reads the third summary. If data or resume is
                    // null the result is null, the type check fails and the buttons keep their
                    // layout state.
                    val firstAccount = it.data?.resume?.get(selectedAccount)
                    // Only this card type hides the report button and reveals the three document
                    // buttons.
                    if (firstAccount?.type == ZalviFenCardResume.CardType.CREDIT_R) {
                        btnReport.gone()
                        btnTerms.visible()
                        btnPrivacy.visible()
                        btnSics.visible()
                    }
                    dismissLoading()
                }
                ResourceStatus.LOADING ->{
                    showLoading()
                }
                else -> dismissLoading()
            }
        }

        zalviFenViewModel.terms.observe(viewLifecycleOwner){
            // A null emission is ignored, leaving any handlers set earlier in place.
            if (it == null)
                return@observe
            when(it.status){
                ResourceStatus.SUCCESS ->{
                    val urlTerms = it.data!!.docTerminosCR!!
                    // With an empty URL no listener is attached here, so the visible button does
                    // nothing when tapped.
                    if (urlTerms.isNotEmpty()) {
                        btnTerms.setOnClickListener {
                            DocumentViewerFragment.showFragment(
                                parentFragmentManager,
                                urlTerms,
                                 StringVault.getString("100052")
                            )
                        }
                    }
                    val urlPrivacy = it.data!!.privacyCR
                    // the privacy link is only enabled when a privacy document is present
                    if (!urlPrivacy.isNullOrEmpty()) {
                        btnPrivacy.setOnClickListener {
                            DocumentViewerFragment.showFragment(
                                parentFragmentManager,
                                urlPrivacy,
                                 StringVault.getString("100054")
                            )
                        }
                    }
                    val urlSic = it.data!!.docSicsCR!!
                    if (urlSic.isNotEmpty()) {
                        btnSics.setOnClickListener {
                            DocumentViewerFragment.showFragment(
                                parentFragmentManager,
                                urlSic,
                                 StringVault.getString("100056")
                            )
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun onClicks() {
        btnReport.setOnClickListener {
            // The analytics event is sent before the dialer is opened.
            ZalviFenAnalyticsFirebase.Credito_Ayuda_Report.fire()
                sendCall( StringVault.getString("100024"))
        }
        btnHelp.setOnClickListener {
            ZalviFenAnalyticsFirebase.Credito_Ayuda_Asesor.fire()
                sendCall( StringVault.getString("100026"))
        }
        btnWhatsAppHelp.setOnClickListener {
            ZalviFenAnalyticsFirebase.Credito_Ayuda_Whats.fire()
            val intent = Intent( StringVault.getString("100028"))
            // The target link comes from a string resource, while the intent action comes from the
            // vault.
            intent.data = Uri.parse(SC.getString(R.string.tp_pay__whatsapp_url))
            startActivity(intent)
        }
        btnClose.setOnClickListener {
            // Delegates to the activity's back handling, which pops the entry added in
            // showFragment when it is on top.
            requireActivity().onBackPressed()
        }
    }

    private fun sendCall(number: String) {
        // The string is parsed whole as a URI; no scheme is added here.
        val dialUri = Uri.parse(number)
        startActivity(Intent( StringVault.getString("100042"), dialUri))
    }

    private fun dismissLoading() {
        loading.visibility = View.GONE
    }

    /**
     * The overlay stays visible until a non-LOADING status hides it.
     */
    private fun showLoading() {
        loading.visibility = View.VISIBLE
        if (transparentLoading) {
            loading.background = null
            return
        }
        loading.setBackgroundColor(Color.WHITE)
    }

}
