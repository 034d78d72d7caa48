/*
 * Models a request configuration, with Gson mapping region_overrides to its JSON key, and defines
 * two JSON side-menu lists whose entries carry a "type" and, for custom buttons, an "options"
 * object shaped like SideMenuOptionDetail.
 */
package com.velberio.data.assignmentinit

import com.google.gson.annotations.SerializedName

/**
 * Only regions and region_overrides are var, so just these two can be reassigned after
 * construction.
 */
data class RequestConfig(
    val navigation: ConfigNavigation?, var regions: String?,
    @SerializedName("region_overrides")
    var region_overrides: RegionOverrides?,
    val configuration: Configuration?, val questions_api_init_options: QuestionApiInitOptions?
)

/**
 * Six entries: Save and Submit custom buttons, then review, separator, accessibility and flag
 * buttons.
 */
private const val DEFAULT_SIDE_MENU_OPTION = """[
  {
    "type": "custom_button",
    "options": {
      "name": "save_custom_button",
      "label": "Save and exit",
      "icon_class": "test-save"
    }
  },
  {
    "type": "custom_button",
    "options": {
      "name": "submit_custom_button",
      "label": "Submit",
      "icon_class": "test-save"
    }
  },
  {
    "type": "reviewscreen_button"
  },
  {
    "type": "separator_element"
  },
  {
    "type": "accessibility_button"
  },
  {
    "type": "flagitem_button"
  }
]"""

/**
 * Adds a "desmos" custom button after Submit and a final calculator_button to the default list,
 * giving eight entries.
 */
private const val DEFAULT_SIDE_MENU_OPTION_WITH_DESMOS = """[
  {
    "type": "custom_button",
    "options": {
      "name": "save_custom_button",
      "label": "Save and exit",
      "icon_class": "test-save"
    }
  },
  {
    "type": "custom_button",
    "options": {
      "name": "submit_custom_button",
      "label": "Submit",
      "icon_class": "test-save"
    }
  },
  {
    "type": "custom_button",
    "options": {
      "name": "desmos",
      "label": "Desmos Calculator",
      "icon_class": "lrn-calc-toggle"
    }
  },
  {
    "type": "reviewscreen_button"
  },
  {
    "type": "separator_element"
  },
  {
    "type": "accessibility_button"
  },
  {
    "type": "flagitem_button"
  },
  {
    "type": "calculator_button"
  }
]"""

/**
 * Type strings as they appear in the JSON side-menu lists above.
 */
const val SIDE_MENU_TYPE_CUSTOM = "custom_button"
const val SIDE_MENU_TYPE_CALCULATOR = "calculator_button"
