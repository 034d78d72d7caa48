/*
 * Gives Gson the full generic type of a single SessionData object.
 */
package com.velberio.data.source

import com.velberio.data.assignmentsessionstuff.SessionData
import com.google.gson.reflect.TypeToken

class SessionDataTypeToken : TypeToken<SessionData>()
