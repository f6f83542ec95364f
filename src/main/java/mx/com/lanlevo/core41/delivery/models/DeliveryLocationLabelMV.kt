/*
 * Keeps the selected delivery location label as LiveData and builds the three label choices (home,
 * office, other), flagging the chosen one. setDefautlValues writes its choice back to
 * currentLabel, so observers see the same choice that the list flags.
 */
package mx.com.lanlevo.core41.delivery.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.strings.StringVault

import mx.com.lanlevo.core41.delivery.webservices.pojo.DeliveryLocationLabel

class DeliveryLocationLabelMV : ViewModel() {

    var currentLabel: MutableLiveData<String> = MutableLiveData()
    init {
        // The first value comes from StringVault, before any selection is made.
        currentLabel.value = StringVault.getString("104036")
    }

    /**
     * The list always comes back in home, office, other order.
     */
    fun setDefautlValues(defaultSetter: String?): java.util.ArrayList<DeliveryLocationLabel>
    {
        val defValue = currentLabel.value.toString()
        val locationLabels: ArrayList<DeliveryLocationLabel> = arrayListOf()
        val otherLabel = StringVault.getString("104038")
        val officeLabel = StringVault.getString("104039")
        val homeLabel = StringVault.getString("104040")
        // A null input, or the StringVault 104041 string, flags home and makes it the current
        // label.
        if(defaultSetter == null || defaultSetter == StringVault.getString("104041"))
        {
            locationLabels.add(DeliveryLocationLabel(homeLabel, true))
            locationLabels.add(DeliveryLocationLabel(officeLabel))
            locationLabels.add(DeliveryLocationLabel(otherLabel))

            currentLabel.value = homeLabel
        }
        else
        {
            // A label is flagged only on an exact match. For example, officeLabel gives home
            // unflagged, office flagged and other unflagged.
            locationLabels.add(if(defaultSetter == homeLabel) DeliveryLocationLabel(homeLabel, true) else DeliveryLocationLabel(homeLabel))
            locationLabels.add(if(defaultSetter == officeLabel) DeliveryLocationLabel(officeLabel, true) else DeliveryLocationLabel(officeLabel))
            locationLabels.add(if(defaultSetter == otherLabel) DeliveryLocationLabel(otherLabel, true) else DeliveryLocationLabel(otherLabel))

            // Any other input flags nothing and leaves currentLabel unchanged.
            if(defaultSetter == homeLabel || defaultSetter == officeLabel || defaultSetter == otherLabel) currentLabel.value = defaultSetter
        }
        return locationLabels
    }
}
