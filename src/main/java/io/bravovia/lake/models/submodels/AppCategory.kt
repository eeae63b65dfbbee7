package io.bravovia.lake.models.submodels

import android.content.pm.ApplicationInfo

/**
 * The ApplicationInfo.CATEGORY_* values.
 */
enum class AppCategory(val value: Int) {
    GAME(ApplicationInfo.CATEGORY_GAME),
    AUDIO(ApplicationInfo.CATEGORY_AUDIO),
    VIDEO(ApplicationInfo.CATEGORY_VIDEO),
    IMAGE(ApplicationInfo.CATEGORY_IMAGE),
    SOCIAL(ApplicationInfo.CATEGORY_SOCIAL),
    NEWS(ApplicationInfo.CATEGORY_NEWS),
    MAPS(ApplicationInfo.CATEGORY_MAPS),
    PRODUCTIVITY(ApplicationInfo.CATEGORY_PRODUCTIVITY),
    ACCESSIBILITY(ApplicationInfo.CATEGORY_ACCESSIBILITY);

    companion object {
        /** Null for CATEGORY_UNDEFINED and any other value. */
        fun from(value: Int): AppCategory? = entries.firstOrNull { it.value == value }
    }
}
