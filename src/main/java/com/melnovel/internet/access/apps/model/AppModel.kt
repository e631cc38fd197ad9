package com.melnovel.internet.access.apps.model

import android.content.pm.PackageInfo

/**
 * One installed app in the list: its label, its PackageInfo, and whether it is blocked on Wi-Fi
 * and on other networks.
 */
class AppModel(
    @JvmField val name: String,
    @JvmField val icon: PackageInfo,
    @JvmField var wifi: Boolean,
    @JvmField var other: Boolean
)
