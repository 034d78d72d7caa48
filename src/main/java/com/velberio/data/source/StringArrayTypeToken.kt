/*
 * Captures Array<String> as a full type for Gson conversions.
 */
package com.velberio.data.source

import com.google.gson.reflect.TypeToken

class StringArrayTypeToken : TypeToken<Array<String>>()
