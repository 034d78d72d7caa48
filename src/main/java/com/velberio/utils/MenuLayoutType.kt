package com.velberio.utils

/**
 * value matches the menuLayoutType enum of the CustomMenuLayout attributes.
 */
enum class MenuLayoutType(val value: Int) {
    /**
     * These numbers must stay equal to the XML attribute's values; the ordinal is not used.
     */
    WITHOUT_SWITCH_ICON(0),
    WITH_SWITCH_ICON(1);
}
