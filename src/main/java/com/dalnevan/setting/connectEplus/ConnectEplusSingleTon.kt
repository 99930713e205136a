/*
 * Wraps DataMapper's connect-EPlus calls for status, login URL, disconnect, confirm and delete,
 * and caches the latest status in connectEPlusStatus. Call getConnectStatus first: until its
 * observer fires, the status stays UNDEFINED, and that cached value decides whether getLoginUrl or
 * disconnectEplus do anything.
 */
package com.dalnevan.setting.connectEplus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.dalnevan.dataMapper.DataMapper
import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus

class ConnectEplusSingleTon(private val lifeCycleOwner:LifecycleOwner) {

    var connectEPlusStatus = ConnectEPlusStatus.UNDEFINED

     /**
      * Each call adds another observer bound to the owner; it is dropped when the owner is
      * destroyed or when removeObserve runs.
      */
     fun getConnectStatus(callback: ((status: ConnectEPlusStatus) -> Unit)?) {
        DataMapper.getInstance().listen().connectEPlusStatus().observe(lifeCycleOwner, Observer {
            connectEPlusStatus = it
            callback?.invoke(it)
        })
    }

    fun removeObserve(){
        // Removes every observer this owner has on that LiveData, including ones not added by this
        // class.
        DataMapper.getInstance().listen().connectEPlusStatus().removeObservers(lifeCycleOwner)
    }

    fun getLoginUrl(deepLink:String,callback: ((String?) -> Unit)?) {
        // When the status is already CONNECTED, nothing is requested and the callback is never
        // invoked.
        if (connectEPlusStatus != ConnectEPlusStatus.CONNECTED) {
            DataMapper.getInstance().action().getConnectEPlusUrl(deepLink){
                callback?.invoke(it)
            }
        }
    }

    fun disconnectEplus(callback: (() -> Unit)?) {
        // When not CONNECTED, the callback is never invoked; a successful disconnect resets the
        // status to UNDEFINED.
        if (connectEPlusStatus == ConnectEPlusStatus.CONNECTED) {
            DataMapper.getInstance().action().disconnectEPlus {
                connectEPlusStatus = ConnectEPlusStatus.UNDEFINED
                callback?.invoke()
            }
        }
    }

    fun configConnectEplus(token: String,callback: ((success: Boolean) -> Unit)?) {
        DataMapper.getInstance().action().confirmConnectEPlus(token){
            // Failure maps to UNDEFINED, the same value a disconnect sets.
            connectEPlusStatus = if(it) ConnectEPlusStatus.CONNECTED else ConnectEPlusStatus.UNDEFINED
            callback?.invoke(it)
        }
    }

    fun clearData(callback: ((success: Boolean) -> Unit)?){
        // Leaves connectEPlusStatus unchanged.
        DataMapper.getInstance().action().deleteAllData{
            callback?.invoke(it)
        }
    }
}
