/*
 * Lets the user choose whether the verification code is sent again by phone or by email. It reads
 * the current request from the activity-shared ValidationCodeVM and masks the profile's email and
 * first phone so that only their last three characters show. The choice is kept in two local flags
 * that the two row listeners toggle. On next, it writes the chosen type onto the stored request,
 * asks the view model to request a code again and goes back.
 */
package mx.com.lanlevo.core41.delivery.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import mx.com.lanlevo.core41.delivery.R
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentConfirmCodeChangeMethodBinding
import mx.com.lanlevo.core41.delivery.models.ValidationCodeVM
import mx.com.lanlevo.core41.delivery.view.fragments.base.DeliveryBaseFragment
import mx.com.lanlevo.core41.delivery.webservices.pojo.RequestVerificationCodeResponse
import app.util.Resource2

class MarketFragmentConfirmCodeChangeMethod : DeliveryBaseFragment() {

    private lateinit var binding: MarketFragmentConfirmCodeChangeMethodBinding
    /**
     * Scoped to the activity, so it holds the same requestCode value that earlier screens set.
     */
    private lateinit var smsCodeVM: ValidationCodeVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        smsCodeVM = ViewModelProvider(requireActivity()).get(ValidationCodeVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MarketFragmentConfirmCodeChangeMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The next-button handler maps phone to 0 and email to 1. A missing request or type
        // therefore counts as phone.
        val type = (smsCodeVM.requestCode.value as Resource2<RequestVerificationCodeResponse?>?)?.data?.type ?: 0
        var isEmailCheked = false
        var isPhoneCheked = false

        val profile = ((smsCodeVM.requestCode.value as Resource2<RequestVerificationCodeResponse?>?)?.data)?.responseServiceTV?.profile
        // Without a profile there is nothing to mask, so the screen closes before any listener is
        // attached.
        if (profile == null) {
            navigateBack()
            return
        }
        val patchEmail: Array<String> = (profile.mail ?: "").split("@").toTypedArray()
        val phone: String = profile.phones?.firstOrNull()?.phone ?: ""
        // Only the last three characters of the email user and of the phone are shown
        try {
            val footerEmail = patchEmail[0].substring(patchEmail[0].length - 3)
            binding.totalplayContentEmail.text = "*******${footerEmail}@${patchEmail[1]}"
        } catch (e: Exception) {
            binding.totalplayContentEmail.text = "*********@correo.com"
        }
        // takeLast never throws. "5512345678" shows "*******678", and an empty phone shows only
        // the asterisks.
        val footerPhone = phone.takeLast(3)
        binding.totalplayContentPhone.text = "*******${footerPhone}"

        // The two listeners keep the flags mutually exclusive and swap the icons and backgrounds,
        // so one row at a time looks selected.
        binding.wifiTotalplayRllEmail.setOnClickListener {
            isEmailCheked = true
            isPhoneCheked = false

            binding.wifiTotalplayCheckEmail.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_on))
            binding.wifiTotalplayCheckPhone.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_off))
            binding.wifiTotalplayRllEmail.background = ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_blue_round)
            binding.wifiTotalplayRllPhone.background = ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_gray_round)
        }

        binding.wifiTotalplayRllPhone.setOnClickListener {
            isEmailCheked = false
            isPhoneCheked = true
            binding.wifiTotalplayCheckPhone.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_on))
            binding.wifiTotalplayCheckEmail.setImageDrawable(resources.getDrawable(R.drawable.wifi_totalplay__btn_check_off))
            binding.wifiTotalplayRllPhone.background = ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_blue_round)
            binding.wifiTotalplayRllEmail.background = ContextCompat.getDrawable(requireContext(), R.drawable.wifi_totalplay_gray_round)
        }

        binding.wifiTotalplayNext.setOnClickListener {
            // If neither flag is set, the original type is kept. Email is checked last, so it
            // would win if both were set.
            var newType = type
            if (isPhoneCheked) newType = 0
            if (isEmailCheked) newType = 1

            val vCode = (smsCodeVM.requestCode.value as Resource2<RequestVerificationCodeResponse?>?)?.data

            if (vCode != null) {
                // This changes the object held in the LiveData itself, so the stored request also
                // carries the new type.
                vCode.type = newType
                smsCodeVM.requestVerificationCode(vCode)
                navigateBack()
            }
        }

        // Preselects the row that matches the current type by simulating a click, which also sets
        // the flags. Any nonzero type selects email.
        if (type == 0) {
            binding.wifiTotalplayRllPhone.performClick()
        } else {
            binding.wifiTotalplayRllEmail.performClick()
        }
    }
}
