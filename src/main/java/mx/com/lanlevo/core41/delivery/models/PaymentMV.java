/*
 * Holds a billing response as observable LiveData inside an AndroidViewModel; the holder is
 * created empty in the constructor, so observers can subscribe before any value is set.
 */
package mx.com.lanlevo.core41.delivery.models;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import mx.com.lanlevo.core41.delivery.webservices.ResponseBilling;

public class PaymentMV extends AndroidViewModel {

    public MutableLiveData<ResponseBilling> responseBilling;

    public PaymentMV(@NonNull Application application) {
        super(application);
        responseBilling = new MutableLiveData<>();
    }
}
