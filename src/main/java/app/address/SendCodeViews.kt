package app.address

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.SendCodeFragmentBinding

/* The send-code screen's views under the names SendCodeScreen uses. */

internal val SendCodeFragmentBinding.phoneLayout: LinearLayout get() = wifiTotalplayRllPhone
internal val SendCodeFragmentBinding.emailLayout: LinearLayout get() = wifiTotalplayRllEmail
internal val SendCodeFragmentBinding.contentPhone: TextView get() = totalplayContentPhone
internal val SendCodeFragmentBinding.contentEmail: TextView get() = totalplayContentEmail
internal val SendCodeFragmentBinding.checkPhone: ImageView get() = wifiTotalplayCheckPhone
internal val SendCodeFragmentBinding.checkEmail: ImageView get() = wifiTotalplayCheckEmail
internal val SendCodeFragmentBinding.nextButton: Button get() = wifiTotalplayNext

