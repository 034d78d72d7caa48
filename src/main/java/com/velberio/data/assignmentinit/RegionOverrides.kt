/*
 * Defines the right-hand side menu entries, with a preset default list.
 */
package com.velberio.data.assignmentinit

import java.util.ArrayList

data class RegionOverrides(
    var right:ArrayList<SideMenu> = arrayListOf(SideMenu("custom_button",SideMenuOptionDetail("save_custom_button","Save & Exit","test-save"))
        ,SideMenu("custom_button",SideMenuOptionDetail("submit_custom_button","Submit","lrn-test-submit"))
        ,SideMenu("reviewscreen_button")
        ,SideMenu("separator_element")
        ,SideMenu("accessibility_button")
        ,SideMenu("flagitem_button"))
)
