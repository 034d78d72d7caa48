/*
 * Captures the full generic type ArrayList<LrnItemDetail>, so that Gson can deserialize JSON
 * lists.
 */
package com.velberio.data.source

import com.velberio.data.assignmentinit.LrnItemDetail
import com.google.gson.reflect.TypeToken

class ItemDetailListTypeToken : TypeToken<ArrayList<LrnItemDetail>>()
