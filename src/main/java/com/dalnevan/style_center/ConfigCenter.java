/*
 * Single shared holder of four config managers: the Ho, setting, player and SNS managers.
 * applyConfig hands each festival config to its own manager, and screens reach the same managers
 * as listener interfaces through listen(), which returns the center itself. The managers are
 * created once with the center and never replaced. So the object a screen gets from listen() stays
 * the same manager across applyConfig calls.
 */
package com.dalnevan.style_center;

import androidx.annotation.NonNull;
import com.dalnevan.style_center.configs.HoConfigManager;
import com.dalnevan.style_center.configs.PlayerConfigManager;
import com.dalnevan.style_center.configs.SettingConfigManager;
import com.dalnevan.style_center.configs.SnsConfigManager;
import com.dalnevan.style_center.configs.models.HoConfig;
import com.dalnevan.style_center.configs.models.PlayerConfig;
import com.dalnevan.style_center.configs.models.SettingConfig;
import com.dalnevan.style_center.configs.models.SnsConfig;
import com.dalnevan.style_center.configs.protocol.IConfigListener;
import com.dalnevan.style_center.configs.protocol.IHoConfigListener;
import com.dalnevan.style_center.configs.protocol.IPlayerConfigListener;
import com.dalnevan.style_center.configs.protocol.ISettingConfigListener;
import com.dalnevan.style_center.configs.protocol.ISnsConfigListener;

/**
 * The current festival's screen settings: screens observe them through listen(); the host applies
 * the festival's configs. Reached as ConfigCenter.getInstance() and, from Kotlin,
 * ConfigCenter.instance.
 */
public final class ConfigCenter implements IConfigListener {
    /**
     * Created eagerly when the class loads; getInstance() returns this same object.
     */
    public static final ConfigCenter instance = new ConfigCenter();

    private final HoConfigManager hoConfigManager = new HoConfigManager();
    private final SettingConfigManager settingConfigManager = new SettingConfigManager();
    private final PlayerConfigManager playerConfigManager = new PlayerConfigManager();
    private final SnsConfigManager snsConfigManager = new SnsConfigManager();

    /**
     * Private, so instance stays the only center.
     */
    private ConfigCenter() {
    }

    public static ConfigCenter getInstance() {
        return instance;
    }

    /**
     * Returns the center itself, so listen().snsConfig() and snsConfig() give the same manager.
     */
    public IConfigListener listen() {
        return this;
    }

    /**
     * The managers are applied in a fixed order, Ho first and SNS last, and each receives only its
     * own config.
     */
    public void applyConfig(@NonNull HoConfig hoConfig, @NonNull SettingConfig settingConfig,
                            @NonNull PlayerConfig playerConfig, @NonNull SnsConfig snsConfig) {
        hoConfigManager.applyConfig(hoConfig);
        settingConfigManager.applyConfig(settingConfig);
        playerConfigManager.applyConfig(playerConfig);
        snsConfigManager.applyConfig(snsConfig);
    }

    @NonNull
    @Override
    public IHoConfigListener hoConfig() {
        return hoConfigManager;
    }

    @NonNull
    @Override
    public ISettingConfigListener settingConfig() {
        return settingConfigManager;
    }

    @NonNull
    @Override
    public IPlayerConfigListener playerConfig() {
        return playerConfigManager;
    }

    @NonNull
    @Override
    public ISnsConfigListener snsConfig() {
        return snsConfigManager;
    }
}
