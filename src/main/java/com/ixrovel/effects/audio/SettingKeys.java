package com.ixrovel.effects.audio;

/**
 * Per-package effect flags saved by SettingsUtils.
 */
public enum SettingKeys {
    bb_enabled,
    virt_enabled
}
