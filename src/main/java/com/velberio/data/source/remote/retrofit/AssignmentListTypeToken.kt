package com.velberio.data.source.remote.retrofit

import com.velberio.data.Assignment
import com.google.gson.reflect.TypeToken

/**
 * To create a type for <Gson> TypeToken
 */
class AssignmentListTypeToken : TypeToken<List<Assignment>>()
