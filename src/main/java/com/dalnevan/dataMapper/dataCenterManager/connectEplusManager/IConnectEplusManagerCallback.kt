package com.dalnevan.dataMapper.dataCenterManager.connectEplusManager

import com.dalnevan.dataMapper.datasource.ConnectEPlusStatus
import com.dalnevan.dataMapper.network.DataSource

/**
 * What ConnectEPlusManager reports back: the link status, API errors, and the end of syncing.
 */
interface IConnectEplusManagerCallback {
    fun updateConnectEPlus(status: ConnectEPlusStatus)

    fun handleApiError(error: DataSource.Error)

    fun onEplusSyncSuccess()
}
