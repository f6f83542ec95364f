/*
 * Runs the delivery checkout's verification-code screen. It asks for a one-time code, shows the
 * masked destination, blocks resending during a countdown, and validates the typed code before the
 * cart is paid. Four activity-scoped view models share the state: SmsMv holds the subscriber data
 * and the chosen channel, ValidationCodeVM holds the countdown, error count and expected code,
 * ZalviFenViewModel requests, validates and pays, and MarketShoppingCartMV supplies the cart.
 * Control passes from onViewCreated, which may request a send, to the observers, which request the
 * code and start the countdown, and then to validateCode once four characters are typed. The
 * mutable type and isFirstTime fields carry state between these steps.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.strings.StringVault
import mx.vellarel.le27fa135.model.ResourceStatus
import mx.vellarel.le27fa135.util.NetworkUtils
import app.util.Status2
import mx.com.lanlevo.core41.cash.vm.ZalviFenViewModel
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentConfirmCodeBinding
import mx.com.lanlevo.core41.delivery.gone
import mx.com.lanlevo.core41.delivery.models.MarketShoppingCartMV
import mx.com.lanlevo.core41.delivery.models.SmsMv
import mx.com.lanlevo.core41.delivery.models.ValidationCodeVM
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryStageFragment
import mx.com.lanlevo.core41.delivery.visible
import mx.com.lanlevo.core41.delivery.webservices.pojo.CartResponse

class DeliveryFragmentConfirmCode : DeliveryStageFragment() {
    private lateinit var binding: MarketFragmentConfirmCodeBinding

    private lateinit var zalviFenViewModel: ZalviFenViewModel
    private lateinit var shoppingCarMV: MarketShoppingCartMV
    private lateinit var smsMv: SmsMv
    private lateinit var smsCodeVM: ValidationCodeVM
    /**
     * Current delivery channel. It starts from a vault default, is overwritten by both response
     * observers, and is what validateCode and the timeRemain observer compare against.
     */
    private var type = StringVault.getString("105670")

    /**
     * Replaced with the subscriber data whenever the dataSuscribeResponse observer handles a
     * successful response.
     */
    private var smsObj = SmsMv.smsObject()
    /**
     * Stays true until timeRemain reports SUCCESS. It gates the automatic request in onViewCreated
     * and the subscribe observer, so a cached SUCCESS that LiveData re-delivers on a new observe
     * does not request another code while the countdown is running.
     */
    private var isFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All four view models come from requireActivity, so they outlive this fragment and are
        // the same instances any other fragment of the activity gets.
        smsCodeVM = ViewModelProvider(requireActivity()).get(ValidationCodeVM::class.java)
        smsMv = ViewModelProvider(requireActivity()).get(SmsMv::class.java)
        zalviFenViewModel = ViewModelProvider(requireActivity()).get(ZalviFenViewModel::class.java)
        shoppingCarMV = ViewModelProvider(requireActivity())[MarketShoppingCartMV::class.java]

    }


    override fun onCreateMainView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field because the observers, the listeners and validateCode all
        // reach views through it, so none of them may run before this.
        binding = MarketFragmentConfirmCodeBinding.inflate(inflater, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val smsResource = smsMv.dataSuscribeResponse.value
        // A send is requested only if the shared response is not already SUCCESS and no countdown
        // has begun. For example, returning with a cached SUCCESS skips the request, and the
        // observer below handles that value instead.
        if (smsResource?.status != ResourceStatus.SUCCESS) {
            if (isFirstTime) {
                smsMv.requestSms()
                showLoading()
            }
        }
        // Observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered again on each onViewCreated.
        observers()
        binding.close.setOnClickListener {
            navigateBack()
        }

        binding.wifiTotalplaySms.setOnClickListener {
            showLoading()
            // Resending resets isFirstTime, so the subscribe observer acts on the next SUCCESS
            // instead of ignoring it.
            isFirstTime = true
            smsMv.requestSms()
        }

        binding.wifiVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Validation fires as soon as the text reaches four characters, and s.clear() then
            // empties the field. The listener runs again with length 0 and does nothing.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length >= 4) {
                        NetworkUtils.hideKeyboard(binding.wifiVerificationCode)

                        // totalError is raised only in validateCode's failure callback. After four
                        // failed calls it equals 4, and the next code goes through the else
                        // branch, which also hides the input.
                        if (smsCodeVM.totalError < 4) {

                            showLoading()
                            validateCode(s.toString())
                        } else {
                            // Too many failed attempts: validate once more and hide the code input
                            smsCodeVM.totalError++

                            showLoading()
                            validateCode(s.toString())
                            binding.wifiTxtErrorCode.visible()
                            binding.wifiVerificationCode.gone()
                            binding.wifiVerificationCode.setText(
                                StringVault.getString("105600"))
                        }
                        s.clear()

                    }

                }
            }


        })

        binding.wifiTotalplayOther.setOnClickListener {
            // A channel picked on this destination comes back through
            // dataSuscribeResponseChangeMethod.
            navigateTo(R.id.nav_delivery_code_confirmation_change_method)
        }


    }

    fun observers() {
        // SUCCESS means a countdown is running, so resend and change-method are disabled and the
        // label shows the remaining time. On LOADING both buttons are re-enabled only when type
        // equals one of two vault values; any other type leaves them unchanged.
        smsCodeVM.timeRemain.observe(this.viewLifecycleOwner) { res ->
            if (res.status === Status2.SUCCESS) {
                isFirstTime = false
                hideLoading()
                binding.wifiTotalplaySms.isEnabled = false
                binding.wifiTotalplayOther.isEnabled = false
                // res.data!! throws if a SUCCESS value arrives without data.
                binding.wifiTotalplaySms.text = StringVault.getString("105993") + res.data!!.formattedTime+ StringVault.getString("105994")
            } else if (res.status === Status2.LOADING) {

                if (type.equals( StringVault.getString("105995"))){

                   binding.wifiTotalplaySms.isEnabled = true
                    binding.wifiTotalplayOther.isEnabled = true
                    binding.wifiTotalplaySms.text =  StringVault.getString("105996")
                    } else if (type.equals( StringVault.getString("105997"))){
                    binding.wifiTotalplaySms.isEnabled = true
                    binding.wifiTotalplayOther.isEnabled = true
                    binding.wifiTotalplaySms.text =  StringVault.getString("105998")
                }
            }
        }


        // Acts only on the first SUCCESS after a request. It stops the old countdown, shows the
        // masked destination, then requests a code for the response's type. ERROR just hides
        // loading and stops the countdown.
        smsMv.dataSuscribeResponse.observe(this.viewLifecycleOwner) { res ->

            if (res.status === ResourceStatus.SUCCESS && isFirstTime) {
                smsCodeVM.stopTimer()

                // The email is split with a vault separator, and parts[0] and parts[1] are later
                // rejoined around "@" in the masked text.
                val parts: Array<String> = (res.data?.dataSuscribeRequest?.email
                    ?: StringVault.getString("105488")).split(StringVault.getString("105489")).toTypedArray()
                val phone: String =
                    res.data?.dataSuscribeRequest?.phone ?: StringVault.getString("105488")

                type = res.data?.dataSuscribeRequest?.type ?: StringVault.getString("105488")

                // Only the last three characters of the destination are shown
                if (res.data?.dataSuscribeRequest?.type == StringVault.getString("105490")) {
                    // takeLast(3) keeps the last three characters, so "5512345678" shows "678"; a
                    // shorter phone is shown whole.
                    binding.wifiTxt.text = StringVault.getString("105493") + phone.takeLast(3)
                } else if (res.data?.dataSuscribeRequest?.type == StringVault.getString("105494")) {
                    // substring(length - 3) throws when the first part is shorter than three
                    // characters; for "ab" the index is -1. parts[1] throws when the split gives a
                    // single element. Both cases fall back to a fixed vault message.
                    try {
                        val textview = StringVault.getString("105495") + parts[0].substring(parts[0].length - 3) + "@" + parts[1]
                        binding.wifiTxt.text = textview
                    } catch (e: Exception) {
                        binding.wifiTxt.text = StringVault.getString("105496")
                    }
                }
                // The value is read from the LiveData rather than from res, and !! throws if
                // either the value or its data is null.
                smsObj = smsMv.dataSuscribeResponse.value?.data!!
                // The first lambda runs on success and gets a result whose secdata feeds the
                // countdown. It also writes selectedType into the shared data, so later screens
                // see which channel was used. The second lambda runs on failure.
                zalviFenViewModel.requestCode(res.data?.dataSuscribeRequest?.type
                    ?: StringVault.getString("105488"), {
                    zalviFenViewModel.startTimer()
                    if (res.data?.dataSuscribeRequest?.type == StringVault.getString("105474")) {
                        smsMv.dataSuscribeResponse.value?.data?.selectedType = StringVault.getString("105474")
                        smsCodeVM.timerSms(
                            60,
                            it.secdata,
                            StringVault.getString("105479"),
                            StringVault.getString("105480"),
                            StringVault.getString("105481"),
                            res.data?.dataSuscribeRequest?.phone
                                ?: StringVault.getString("105478"),
                            res.data?.dataSuscribeRequest?.name
                                ?: StringVault.getString("105478")
                        )
                    } else if (res.data?.dataSuscribeRequest?.type == StringVault.getString("105482")) {
                        smsMv.dataSuscribeResponse.value?.data?.selectedType = StringVault.getString("105482")
                        smsCodeVM.timerSms(
                            60,
                            it.secdata,
                            StringVault.getString("105483"),
                            res.data?.dataSuscribeRequest?.email
                                ?: StringVault.getString("105478"),
                            StringVault.getString("105484"),
                            "",
                            res.data?.dataSuscribeRequest?.name
                                ?: StringVault.getString("105478")
                        )
                    }
                }, {
                    // A failed code request clears the loading state and stops any countdown.
                    hideLoading()
                    smsCodeVM.stopTimer()
                })


            } else if (res.status === ResourceStatus.ERROR) {
                hideLoading()
                smsCodeVM.stopTimer()
            }
        }

        // Unlike the subscribe observer, this one runs on every SUCCESS with no isFirstTime check.
        // It takes the channel from res.data.selectedType rather than from
        // dataSuscribeRequest.type.
        smsMv.dataSuscribeResponseChangeMethod.observe(this.viewLifecycleOwner) { res ->
            if (res.status === ResourceStatus.SUCCESS) {
                val parts = (res.data?.dataSuscribeRequest?.email
                    ?: StringVault.getString("105578"))
                    .split(StringVault.getString("105579")).toTypedArray()
                val phone = res.data?.dataSuscribeRequest?.phone ?: StringVault.getString("105578")
                var textview = ""
                smsCodeVM.stopTimer()
                showLoading()
                zalviFenViewModel.requestCode(
                    res.data?.selectedType ?: StringVault.getString("105578")
                , {
                    zalviFenViewModel.startTimer()
                    // type changes only inside the success callback, so a failed request leaves
                    // the previous channel in place for validation.
                    type = res.data?.selectedType ?: StringVault.getString("105558")
                    if (type == StringVault.getString("105559")) {
                        binding.wifiTxt.text = StringVault.getString("105563") + phone.takeLast(3)
                    } else if (res.data?.selectedType
                            ?: StringVault.getString("105558") == StringVault.getString("105561")
                    ) {
                        try {
                            textview = StringVault.getString("105564") + parts[0].substring(
                                parts[0].length - 3
                            ) + "@" + parts[1]
                            binding.wifiTxt.text = textview
                        } catch (e: Exception) {
                            textview = StringVault.getString("105565")
                            binding.wifiTxt.text = textview
                        }
                    }
                    if (type == StringVault.getString("105559")) {
                        smsMv.dataSuscribeResponse.value?.data?.selectedType = StringVault.getString("105559")
                        smsCodeVM.timerSms(
                            60,
                            it.secdata,
                            StringVault.getString("105569"),
                            StringVault.getString("105570"),
                            StringVault.getString("105571"),
                            res.data?.dataSuscribeRequest?.phone
                                ?: StringVault.getString("105558"),
                            res.data?.dataSuscribeRequest?.name
                                ?: StringVault.getString("105558")
                        )
                    } else if (type == StringVault.getString("105561")) {
                        smsMv.dataSuscribeResponse.value?.data?.selectedType = StringVault.getString("105561")
                        smsCodeVM.timerSms(
                            60,
                            it.secdata,
                            StringVault.getString("105573"),
                            res.data?.dataSuscribeRequest?.email
                                ?: StringVault.getString("105558"),
                            StringVault.getString("105574"),
                            StringVault.getString("105575"),
                            res.data?.dataSuscribeRequest?.name
                                ?: StringVault.getString("105558")
                        )
                    }
                } , {
                    hideLoading()
                    smsCodeVM.stopTimer()
                                    })


            }

        }

    }

    /**
     * Sends the typed code, smsCodeVM.code and type to ZalviFenViewModel. A valid token hides
     * loading, calls payDeliveryCart with the cart's code and provider id, and navigates as soon
     * as that call returns.
     */
    fun validateCode(code: String) {

        zalviFenViewModel.startTimer()
        zalviFenViewModel.validateCode(
            code,
            true,
            smsCodeVM.code,
            type, {
                if (it.validToken) {
                    hideLoading()
                    var cartItemsTotal = shoppingCarMV.cart.value?.data
                    // With no cart loaded, a default CartResponse is used, so payment is still
                    // called with that object's default fields.
                    if (cartItemsTotal == null) cartItemsTotal = CartResponse()

                    zalviFenViewModel.payDeliveryCart(
                        cartItemsTotal.code,
                        cartItemsTotal.idProveedorBRM,
                        StringVault.getString("105678"),
                        StringVault.getString("105679"),
                    )
                    navigateTo(R.id.action_place_order_back_to_cart_delivery)
                } else {
                    // A response with validToken false only marks the field red; it does not count
                    // toward the four-attempt limit.
                    hideLoading()
                    binding.wifiVerificationCode.setLineColor(Color.RED)
                    binding.wifiVerificationCode.setText(StringVault.getString("105681"))

                }
            }, {
                // Every failure callback raises totalError, which the text watcher compares
                // against 4.
                smsCodeVM.totalError++
                hideLoading()
                binding.wifiVerificationCode.setLineColor(Color.RED)
                binding.wifiVerificationCode.setText(StringVault.getString("105685"))
                // When the error message equals a specific vault string, the countdown stops and a
                // dialog is shown whose action pops this screen off the back stack.
                if (it.message == StringVault.getString("105686")) {
                    smsCodeVM.stopTimer()
                    NetworkUtils.showErrorDialog(
                        activity,
                        StringVault.getString("105686"),
                        StringVault.getString("105687"),
                        StringVault.getString("105688")
                    ) {
                        findNavController().popBackStack()
                    }
                }
            })
    }

}
