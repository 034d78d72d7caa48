/*
 * Captures the generic type ArrayList<String>, so that Gson can deserialize JSON lists.
 */
package com.velberio.data.source

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<ArrayList<String>>()
