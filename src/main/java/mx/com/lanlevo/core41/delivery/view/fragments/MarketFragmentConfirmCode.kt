/*
 * Drives a verification-code step: once the view exists it reads the shared cart, shows its price
 * with tax and asks ValidationCodeVM to send a code. The activity-scoped view models carry the
 * state, and four LiveData observers turn their results into UI. A successful code request starts
 * a 60-second countdown and marks the delivery method as changed. The countdown enables or
 * disables the resend buttons, and the changed method shows the masked phone or email. Typing four
 * characters submits the code, and a header code of 0 navigates on. The timer is stopped in
 * onDestroy.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.util.AppUtils
import app.util.Status2
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentConfirmCodeBinding
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.ValidationCodeVM
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.RequestVerificationCodeResponse
import mx.com.lanlevo.core41.delivery.webservices.pojo.ResponseRequestSMS

class MarketFragmentConfirmCode : DeliveryStageFragment(){


    /**
     * Assigned in onCreateMainView; observers and listeners touch it only after onViewCreated has
     * run.
     */
    private lateinit var binding: MarketFragmentConfirmCodeBinding
    private lateinit var shoppingCarMV: MarketShoppingCartMV

    /**
     * Scoped to the activity in onCreate, so its LiveData values and timer outlive this fragment's
     * view and must be stopped explicitly.
     */
    private lateinit var smsCodeVM: ValidationCodeVM


    /**
     * Uses viewLifecycleOwner, so it must run after the view exists; onViewCreated calls it once
     * per view, and observers detach when the view is destroyed.
     */
    private fun observers() {
        smsCodeVM.changedMethod.observe(viewLifecycleOwner){ response->

            val email = smsCodeVM.email
            val contratacionesEmail = smsCodeVM.type
            val contratacionesTipo = smsCodeVM.tipo
            val contratacionesSms = smsCodeVM.phone
            val name = smsCodeVM.name

            if (response.status == Status2.SUCCESS){
                // The input is revealed and the error text hidden only when no validation errors
                // have been counted.
                if (smsCodeVM.totalError == 0){
                    binding.wifiTxtErrorCode.visibility = View.GONE
                    binding.wifiVerificationCode.visibility = View.VISIBLE
                }
                // A tipo of "0" takes the SMS branch; for phone "5512345678" the text ends in
                // "*******678".
                if (smsCodeVM.tipo.equals("0")){
                    // Only the last three digits of the phone are shown
                    binding.wifiTxt.text = "Ingresa el código que te enviamos por SMS al número  *******" + smsCodeVM.phone.takeLast(3)
                } else {
                    // Only the last three characters before the "@" are shown
                    val emailSplit = smsCodeVM.email.split("@")
                    val last2digits = emailSplit[0].takeLast(3)
                    val customMail = "*******"+ last2digits + "@" + emailSplit.getOrElse(1) { "" }
                    binding.wifiTxt.text = "Ingresa el código que enviamos al correo $customMail"
                }

            }
        }
        smsCodeVM.timeRemain.observe(viewLifecycleOwner) { timerRemain ->

            val email = smsCodeVM.email
            val contratacionesEmail = smsCodeVM.type
            val contratacionesTipo = smsCodeVM.tipo
            val contratacionesSms = smsCodeVM.phone
            val name = smsCodeVM.name

            // LOADING enables both buttons with resend wording; a tipo other than "0" or "1"
            // leaves the label unchanged.
            if (timerRemain.status == Status2.LOADING) {
                if (contratacionesTipo == "0") {
                    binding.wifiTotalplaySms.text = "Enviar de nuevo por SMS"
                }
                if (contratacionesTipo == "1") {
                    binding.wifiTotalplaySms.text = "Enviar de nuevo por correo"
                }
                binding.wifiTotalplayOther.isEnabled = true
                binding.wifiTotalplaySms.isEnabled = true
            } else if (timerRemain.status == Status2.SUCCESS) {
                binding.wifiTotalplayOther.isEnabled = false
                binding.wifiTotalplaySms.isEnabled = false
                // Relies on a SUCCESS value always carrying data; a null data here throws.
                binding.wifiTotalplaySms.text = "Podrás solicitar un nuevo código en ${timerRemain.data!!.formattedTime} segundos"
            }
        }
        smsCodeVM.requestCode.observe(viewLifecycleOwner) { response ->

            if (response.status == ResourceStatus.LOADING) {
                showLoading()
            } else if (response.status == ResourceStatus.SUCCESS) {
                // A null data passes the cast; data of another type throws ClassCastException.
                val requestResponse = response.data as RequestVerificationCodeResponse?
                val profile = requestResponse?.responseServiceTV?.profile
                if (profile != null) {
                    val email = profile.mail ?: ""
                    val phoneNumber = profile.phones?.firstOrNull()?.phone ?: ""
                    // type 0 maps to "phone" and anything else to "email", while tipo keeps the
                    // raw number as text, which the masking branch above compares with "0".
                    val type = if (requestResponse!!.type == 0) "phone" else "email"
                    val tipo = requestResponse.type.toString()
                    val name = profile.name ?: ""

                    hideLoading()
                    // The countdown starts before setChangeMethodSucces, and the secdata token
                    // falls back to "" when absent.
                    smsCodeVM.timerSms(60, requestResponse.confirmationToken?.bean?.secdata ?: "", type, email, tipo, phoneNumber, name)
                    smsCodeVM.setChangeMethodSucces()
                } else {
                    // A response without a profile shows a dialog but keeps the user on this
                    // screen.
                    showTPDialog("Lo sentimos", "Ha ocurrido un error, por favor intenta más tarde.") { }
                }
            } else if (response.status == ResourceStatus.ERROR) {
                // A failed request leaves the screen once the dialog is dismissed.
                showTPDialog("Lo sentimos", "Ha ocurrido un error, por favor intenta más tarde.") {
                    navigateBack()
                }
            }
        }

        smsCodeVM.validateCode.observe(viewLifecycleOwner) { response ->
            if (response.status == ResourceStatus.LOADING) {
                showLoading()
            } else if (response.status == ResourceStatus.SUCCESS) {
                hideLoading()
                val validationResponse = response.data as ResponseRequestSMS?
                if (0 == validationResponse?.header?.codigo) {
                    navigateTo(R.id.action_place_order_back_to_cart)
                } else {
                    val message = validationResponse?.header?.mensaje ?: "Ha ocurrido un error, por favor intenta más tarde."
                    showTPDialog("Lo sentimos", message) { }
                }
            } else if (response.status == ResourceStatus.ERROR) {
                showTPDialog("Lo sentimos", "Ha ocurrido un error, por favor intenta más tarde.") { }
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shoppingCarMV = ViewModelProvider(requireActivity()).get(MarketShoppingCartMV::class.java)
        smsCodeVM = ViewModelProvider(requireActivity()).get(ValidationCodeVM::class.java)
    }

    override fun onCreateMainView(
        inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?
    ): View {
        binding = MarketFragmentConfirmCodeBinding.inflate(inflater, parent, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, not observed; a missing cart closes the screen before anything is requested.
        val cart = shoppingCarMV.cart.value?.data

        if (cart == null) {
            navigateBack()
        } else {

            // A missing total is shown as 0.
            binding.wifiPriceTxt.setHtmlText(
                getString(
                    R.string.delivery_cost,
                    cart.totalPriceWithTax?.value ?: 0f
                )
            )
            observers()
            sendVerificationCode()

            with(binding) {
                wifiTotalplaySms.setOnClickListener { sendVerificationCode() }

                close.setOnClickListener { navigateBack() }

                wifiVerificationCode.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                    }

                    // The code is validated as soon as four characters are entered
                    override fun afterTextChanged(text: Editable?) {
                        // clear() re-enters afterTextChanged with an empty text, which fails the
                        // length check, so each code is submitted once.
                        if (text != null && text.length >= 4) {
                            AppUtils.hideKeyboard(binding.wifiVerificationCode)
                            smsCodeVM.validateCode(text.toString())
                            text.clear()
                        }
                    }
                })


                wifiTotalplayOther.setOnClickListener { navigateTo(R.id.action_change_method) }
            }
        }
    }

    private fun sendVerificationCode() {
        // On the first call requestCode holds no data, so null is passed; later resends pass the
        // previous response.
        val response = smsCodeVM.requestCode.value?.data as RequestVerificationCodeResponse?
        smsCodeVM.requestVerificationCode(response)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer lives in the activity-scoped view model, so it keeps running unless stopped
        // here.
        smsCodeVM.stopTimer()
    }
}
