package com.dalnevan.protocol;

import com.dalnevan.protocol.base.COMP;
import com.dalnevan.protocol.base.IBaseComp;

/** The setting screen; the host reports the sale SDK's login and logout. */
public interface ISettingComp extends IBaseComp {
    @Override
    default COMP getCompIdentify() {
        return COMP.SETTING;
    }

    void onSDKLoginFinished(boolean successed);

    void onSDKLogoutFinished(boolean successed);

    void removeDialog();
}
