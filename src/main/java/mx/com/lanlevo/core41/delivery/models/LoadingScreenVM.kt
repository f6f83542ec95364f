/*
 * Holds a LiveData deque of strings that callers add, search and remove, and republishes the deque
 * after each change so observers see it.
 */
package mx.com.lanlevo.core41.delivery.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoadingScreenVM : ViewModel(){
    val list = MutableLiveData<ArrayDeque<String>>()

    // Replaces the current list with a new one holding only the given element
    fun addElement(string: String){
        list.value = ArrayDeque(32)
        list.value?.add(string)
        list.postValue(list.value)
    }

    /**
     * Returns false while the value is still null.
     */
    fun findElement(elment :String):Boolean{
        list.value?.forEach {
            if(it == elment){
                return true
            }
        }
        return false
    }

    fun removeElement(string: String){
        // initialize or addElement must run first, since a null value makes the !! throw.
        if(list.value!!.size > 0){
            list.value?.remove(string)
            list.postValue(list.value)
        }
    }

    fun initialize(){
        list.value = ArrayDeque(32)
    }
}
