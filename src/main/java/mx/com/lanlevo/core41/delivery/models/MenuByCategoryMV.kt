/*
 * Holds one category as observable state, starting from a default CategoryData, so observers get a
 * non-null value as soon as they subscribe.
 */
package mx.com.lanlevo.core41.delivery.models

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import mx.com.lanlevo.core41.delivery.models.base.BaseViewModel
import mx.com.lanlevo.core41.delivery.webservices.pojo.CategoryData

/**
 * currentCategory is typed as read-only LiveData, so changing it requires casting it to
 * MutableLiveData.
 */
class MenuByCategoryMV(
    val context: Application
) : BaseViewModel(context) {
    /*******************************************
    * Getters
    ******************************************/
    val currentCategory: LiveData<CategoryData> = MutableLiveData(CategoryData())
}
