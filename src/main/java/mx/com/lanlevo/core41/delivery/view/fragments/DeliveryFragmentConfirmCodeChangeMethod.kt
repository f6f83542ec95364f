/*
 * Shows a screen where the user picks email or phone for receiving a validation code, with both
 * contacts masked to their last three characters. It reads the contacts and the current choice
 * from the subscription response held in the activity-scoped SmsMv, so other fragments of the same
 * activity share that data. Two click listeners toggle local selection flags and swap check icons
 * and row backgrounds, and a programmatic click then preselects the row matching the current type.
 * Pressing next maps the flags to a decoded type string, posts the request with that type to
 * dataSuscribeResponseChangeMethod and calls navigateBack.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.strings.StringDecoder
import mx.vellarel.le27fa135.model.Resource
import app.util.AppUtils
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentConfirmCodeChangeMethodBinding
import mx.com.lanlevo.core41.delivery.models.SmsMv
import mx.com.lanlevo.core41.delivery.models.ValidationCodeVM
import mx.com.lanlevo.core41.delivery.models.base.DeliveryViewModelFactory
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment

class DeliveryFragmentConfirmCodeChangeMethod : DeliveryBaseFragment() {
    private lateinit var binding: MarketFragmentConfirmCodeChangeMethodBinding
    private lateinit var smsCodeVM: ValidationCodeVM
    private lateinit var smsMv: SmsMv
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models come from the activity's store, so they outlive this fragment and are
        // shared with the other screens of the flow. ValidationCodeVM is built through the
        // application-aware factory, while SmsMv uses the default factory.
        smsCodeVM = ViewModelProvider(
            requireActivity(),
            DeliveryViewModelFactory(
                requireActivity().application
            )
        ).get(ValidationCodeVM::class.java)

        smsMv = ViewModelProvider(requireActivity())[SmsMv::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MarketFragmentConfirmCodeChangeMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefixEmail = StringDecoder.getString("105752")
        var contentEmail = ""
        var contentPhone = ""

        // This is null when the response or its data is absent. The equals check below then fails,
        // and email is preselected.
        val selectedType: String? = smsMv.dataSuscribeResponse.value?.data?.selectedType
        var isEmailSelected = false;
        var isPhoneSelected = false;

        // The email is split on a decoded separator, with index 0 used as the user part and index
        // 1 as the domain. With no email, a decoded default string is split the same way.
        val emailArray: Array<String> = smsMv.dataSuscribeResponse.value?.data?.dataSuscribeRequest?.email?.split(
            StringDecoder.getString(
                "105757"
            )
        )?.toTypedArray()
            ?: StringDecoder.getString("105756")
                .split(
                    StringDecoder.getString(
                        "105757"
                    )
                )
                .toTypedArray()

        val phoneNumber: String =
            smsMv.dataSuscribeResponse.value?.data?.dataSuscribeRequest?.phone
                ?: StringDecoder.getString("105756")

        // Only the last three characters of the email user and of the phone are shown
        try {
            // For example, the user part "abcdef" yields prefix + "def" + "@" + domain. A user
            // part shorter than three characters makes the start index negative, and a split with
            // one element has no index 1. Both cases throw and fall to the catch, which shows a
            // decoded fallback text.
            contentEmail =
                prefixEmail + emailArray[0].substring(
                    emailArray[0].length - 3,
                ) + "@" + emailArray[1]
            binding.totalplayContentEmail.text = contentEmail
        } catch (e: Exception) {
            contentEmail = StringDecoder.getString("105758")
            binding.totalplayContentEmail.text = contentEmail
        }

        // takeLast never throws here: for "12" it returns "12", and for an empty string it returns
        // an empty one.
        contentPhone = phoneNumber.takeLast(3)
        binding.totalplayContentPhone.text = prefixEmail + contentPhone

        // The selection lives only in the local flags captured by these lambdas, not in a view
        // model. It resets whenever the view is recreated.
        binding.wifiTotalplayRllEmail.setOnClickListener {
            isEmailSelected = true;
            isPhoneSelected = false;
            binding.wifiTotalplayCheckEmail.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_on))
            binding.wifiTotalplayCheckPhone.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_off))
            binding.wifiTotalplayRllEmail.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_blue_round)
            binding.wifiTotalplayRllPhone.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_gray_round)
        }

        binding.wifiTotalplayRllPhone.setOnClickListener {
            isEmailSelected = false;
            isPhoneSelected = true;
            binding.wifiTotalplayCheckPhone.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_on))
            binding.wifiTotalplayCheckEmail.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_off))
            binding.wifiTotalplayRllPhone.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_blue_round)
            binding.wifiTotalplayRllEmail.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_gray_round)
        }

        binding.wifiTotalplayNext.setOnClickListener {
            // The decoded default type stays only if neither flag is set. Otherwise each branch
            // overrides it, and email wins if both flags were true.
            var mType: String = StringDecoder.getString("105741")

            if (isPhoneSelected) {
                mType = StringDecoder.getString("105740")

            }
            if (isEmailSelected) {
                mType = StringDecoder.getString("105742")
            }

            // The new method is posted only if dataSuscribeRequest is non-null at click time. postValue delivers on
            // the main thread later, so observers get the new method after this screen starts
            // navigating back.
            smsMv.dataSuscribeResponse.value?.data?.dataSuscribeRequest?.let { request ->
                smsMv.dataSuscribeResponseChangeMethod.postValue(
                    Resource.success(
                        SmsMv.smsObject(
                            request,
                            mType
                        )
                    )
                )
            }

            navigateBack()
        }
        // This must run after the listeners are set, because performClick invokes the row listener
        // synchronously. That way one flag is true and its row is highlighted before the user can
        // press next.
        if (selectedType.equals(
                StringDecoder.getString(
                    "105759"
                )
            )
        ) {
            binding.wifiTotalplayRllPhone.performClick()
        } else {
            binding.wifiTotalplayRllEmail.performClick()
        }

        // activity is nullable and is passed as it is when the fragment is detached at tap time.
        binding.wifiInfo.setOnClickListener {
            AppUtils.call(
                activity,
                StringDecoder.getString("105745")
            )
        }

    }
}
