package com.velberio.data.source

import com.velberio.data.assignmentsessionstuff.AssignmentQuestionResponses
import com.google.gson.reflect.TypeToken

/**
 * Subclass that keeps the element type of the response list for Gson at runtime.
 */
class AssignmentQuestionResponsesListTypeToken : TypeToken<ArrayList<AssignmentQuestionResponses>>()
