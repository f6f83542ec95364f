/*
 * Displays the details of the account currently in focus and controls whether the user may request
 * a physical card. The activity-scoped view models are obtained in onCreate, the views are bound
 * in onViewCreated, and only then does observers() subscribe to accountOnFocus, whose callback
 * writes to those views. Each emission fills in names, amounts and dates, then picks a layout by
 * entity and by card material. The button's visibility comes from the two flags hasPhysical and
 * isComing, which both observers update before calling requestPhysicalButton.
 */
package mx.com.lanlevo.core41.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.strings.StringVault
import com.TotalPlay.totalplay.R
import java.text.ParseException
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.cash.adapters.ZalviFenCardsAdapter
import mx.com.lanlevo.core41.cash.model.ZalviFenCardResume
import mx.com.lanlevo.core41.cash.model.ZalviFenTrackState
import mx.com.lanlevo.core41.cash.model.base.ZalviFenViewModelFactory
import mx.com.lanlevo.core41.cash.utils.ZalviFenUtils
import mx.com.lanlevo.core41.cash.vm.ZalviFenTrackMV
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel

class ZalviFenFragmentMoreInformation : Fragment() {

    companion object {

        /**
         * Uses add rather than replace, so the screen underneath stays in place. The same decoded
         * string serves as both the fragment tag and the back-stack name, and the fade animations
         * run on enter, exit and pop.
         */
        @JvmStatic
        fun showFragment(supportFragmentManager: FragmentManager) {
            supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
                    .add(R.id.fragment, ZalviFenFragmentMoreInformation(), StringVault.decryptSafe("100089"))
                    .addToBackStack(StringVault.decryptSafe("100089"))
                    .commit()
        }
    }

    /**
     * These views are bound in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var btnrequiest: View
    lateinit var zalviFenViewModel: ZalviFenViewModel
    lateinit var zalviFenTrackMV: ZalviFenTrackMV
    lateinit var nameCard: TextView
    lateinit var dateCard: TextView
    lateinit var availableCredit: TextView
    lateinit var limitCredit: TextView
    lateinit var limitCreditLabel: TextView
    lateinit var paymentNotInterest: TextView
    lateinit var paymentMin: TextView
    lateinit var dateLimitPay: TextView
    lateinit var dateLimitCut: TextView
    lateinit var numberCard: TextView
    lateinit var labelDueDate: View
    lateinit var labelNumberCard: TextView
    lateinit var line2: View
    /**
     * The two flags that requestPhysicalButton combines to set the request button's visibility.
     */
    var hasPhysical: Boolean = false
    var isComing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment that asks for it from the same activity gets
        // this same instance.
        zalviFenViewModel = ViewModelProvider(requireActivity()).get(ZalviFenViewModel::class.java)
        zalviFenViewModel.startTimer()
        // Activity-scoped as well. The factory is used only when no ZalviFenTrackMV exists yet; after
        // that the existing instance comes back.
        zalviFenTrackMV = ViewModelProvider(
                requireActivity(),
                ZalviFenViewModelFactory(
                        requireActivity().application,
                        zalviFenViewModel
                )
        ).get(ZalviFenTrackMV::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the FragmentManager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zalvifen_fragment_more_information, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnrequiest = view.findViewById(R.id.btn_request)

        // Because showFragment added this fragment to the back stack, a back press pops it and
        // closes this screen.
        view.findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            requireActivity().onBackPressed()
        }
        nameCard = view.findViewById(R.id.txt_name_card)
        dateCard = view.findViewById(R.id.tv_retirement_account)
        availableCredit = view.findViewById(R.id.txt_available_credit)
        limitCredit = view.findViewById(R.id.txt_limit_credit)
        limitCreditLabel = view.findViewById(R.id.texstatic6)
        paymentNotInterest = view.findViewById(R.id.txt_payment_not_interest)
        paymentMin = view.findViewById(R.id.txt_min_payment)
        dateLimitPay = view.findViewById(R.id.txt_date_limit_pay)
        dateLimitCut = view.findViewById(R.id.txt_date_limit_cut)
        numberCard = view.findViewById(R.id.txt_number_card)
        labelDueDate = view.findViewById(R.id.labe_amount)
        line2 = view.findViewById(R.id.line2)
        labelNumberCard = view.findViewById(R.id.label_retirement_account)
        // Must run after every findViewById above, because the observer callbacks write to these
        // lateinit fields.
        observers()

        btnrequiest.setOnClickListener {
            ZalviFenFragmentRequestCards.showFragment(requireActivity().supportFragmentManager, StringVault.decryptSafe("100137"))
        }
    }

    private fun observers() {
        // Tied to viewLifecycleOwner, so the observers end with the view and are registered afresh
        // when the view is recreated.
        zalviFenViewModel.accountOnFocus.observe(viewLifecycleOwner) {
            val dateFormat = StringVault.decryptSafe("100103")
            val newFormat = StringVault.decryptSafe("100104")
            nameCard.text = it.nombre
            // Reads hasPhysical from the last element of resume, so that list must not be empty,
            // or an IndexOutOfBoundsException is thrown.
            hasPhysical = it.accounts.resume[it.accounts.resume.size - 1].hasPhysical
            isComing = false
            dateCard.text = it.vigencia
            availableCredit.text = ZalviFenCardsAdapter.formatNumber(it.creditoDisponible)
            limitCredit.text = ZalviFenCardsAdapter.formatNumber(it.limiteCredito)
            paymentNotInterest.text = ZalviFenCardsAdapter.formatNumber(it.pagoNogeneraIntereses)
            paymentMin.text = ZalviFenCardsAdapter.formatNumber(it.pagoMinimo)
            // Both dates share one try block; if the first fails to parse, the second is not set
            // and keeps its previous text.
            try {
                dateLimitPay.text = ZalviFenUtils.getPrettyDate(newFormat, dateFormat, it.fechaLimitePago)
                dateLimitCut.text = ZalviFenUtils.getPrettyDate(newFormat, dateFormat, it.fechaCorte)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Applies the flags first; the entity branch and the PHYSICAL branch below then force
            // the button to GONE whatever the flags say.
            requestPhysicalButton()
            when (it.entidad) {
                StringVault.decryptSafe("100114") -> {
                    limitCreditLabel.text = StringVault.decryptSafe("100118")
                    labelNumberCard.text = StringVault.decryptSafe("100120")
                    btnrequiest.visibility = View.GONE
                    labelDueDate.visibility = View.GONE
                    dateCard.visibility = View.GONE
                    line2.visibility = View.INVISIBLE
                    (line2.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                    // If no account matches the entity, the observer returns early and numberCard
                    // keeps whatever text it had before.
                    val accountMoreInf = it.accounts.cuentas.firstOrNull { account ->
                        account.idIdentidad == StringVault.decryptSafe("100114")
                    } ?: return@observe
                    // Splits the number into groups of three from the left; for example,
                    // "12345678" gives "123", "456" and "78", joined with the decoded separator.
                    numberCard.text = accountMoreInf.accountNumber
                            .chunked(3)
                            .joinToString(StringVault.decryptSafe("100125"))
                }
                else -> when (it.materialCard) {
                    ZalviFenCardResume.CardMaterial.PHYSICAL -> {
                        numberCard.text = it.terminacionTarjeta

                        btnrequiest.visibility = View.GONE
                    }
                    else -> {
                        numberCard.text = StringVault.decryptSafe("100126")
                        // Removing earlier observers first stops each new focused-account emission
                        // from stacking another callback on trackedCard.
                        zalviFenTrackMV.trackedCard.removeObservers(viewLifecycleOwner)
                        zalviFenTrackMV.trackedCard.observe(viewLifecycleOwner) { rs ->
                            if (rs.status == ResourceStatus.SUCCESS) {

                                // Assumes a SUCCESS resource always carries data; a null data
                                // value throws here.
                                val trackState = ZalviFenTrackState.from(rs.data!!.status)
                                if (trackState is ZalviFenTrackState.OnWay || trackState is ZalviFenTrackState.Delivered) {
                                    // isComing is set to true here and reset on each focused
                                    // account emission, so while a card is on its way or
                                    // delivered the button stays hidden.
                                    isComing = true
                                }
                                // Re-applies the flags after isComing may have changed; LOADING or
                                // ERROR statuses leave the button as it was.
                                requestPhysicalButton()
                            }
                        }
                    }
                }
            }
        }
    }

    // The request button is shown only while there is no physical card and none is on its way.
    private fun requestPhysicalButton() {
        // For example, hasPhysical false and isComing true gives GONE; only both false gives
        // VISIBLE.
        btnrequiest.visibility = if (!hasPhysical && !isComing) View.VISIBLE else View.GONE
    }
}
