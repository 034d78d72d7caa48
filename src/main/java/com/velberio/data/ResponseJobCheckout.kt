/*
 * Wraps a checkout job reply and derives a package download URL from it. The pkgUrl getter parses
 * the nested body as JSON with Gson and returns the first data entry's package URL only when that
 * entry's status is completed. A sample response body constant of that same JSON shape sits
 * alongside.
 */
package com.velberio.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class ResponseJobCheckout(
        @SerializedName("job_response_body")
        val jobResponseBody: JobResponseBody?) {

    /**
     * The getter has no backing field, so each read builds a new Gson and parses again.
     */
    val pkgUrl: String? get() {
        try {
            if (this.jobResponseBody != null) {
                // A return inside the inline let exits the getter itself.
                this.jobResponseBody.body?.let {
                    val learnResDat =
                            Gson().fromJson<LearnocityResponseData>(it, object : TypeToken<LearnocityResponseData>() {}.type)
                    // Only index 0 is checked, and the match ignores case, so COMPLETED also
                    // passes. An empty data list gives null rather than an index error.
                    return if (learnResDat.data.isNotEmpty() && learnResDat.data[0].status.equals("completed", true)) {
                        // Null when results is absent.
                        learnResDat.data[0].results?.package_url
                    } else {
                        null
                    }
                }
                // Reached only when body is null.
                return null
            }
        } catch (e: Exception) {
            // an unparsable body yields no package URL
        }
        // Reached when jobResponseBody is null or parsing threw.
        return null

    }
}

//some data
const val DUMMY_RESP_BODY = "{\n" +
        "  \"meta\": {\n" +
        "    \"status\": true,\n" +
        "    \"timestamp\": 1555476009,\n" +
        "    \"versions\": {\n" +
        "      \"requested\": \"v1\",\n" +
        "      \"mapped\": \"v1\",\n" +
        "      \"concrete\": \"v1.29.0\"\n" +
        "    },\n" +
        "    \"records\": 1\n" +
        "  },\n" +
        "  \"data\": [\n" +
        "    {\n" +
        "      \"reference\": \"2d5b6561-d961-4c4e-ab98-b442137c41d8\",\n" +
        "      \"type\": \"offlinepackage\",\n" +
        "      \"status\": \"completed\",\n" +
        "      \"results\": {\n" +
        "        \"package_url\": \"https://offline-packages.example/315/2019/106/8f1933a5fdd273cd5466656ee419bfe9/data/itemBank.zip?response-content-disposition=attachment&X-Amz-Content-Sha256=UNSIGNED-PAYLOAD&X-Amz-Security-Token=SECURITY_TOKEN_PLACEHOLDER&X-Amz-Algorithm=AWS4-HMAC-SHA256&X-Amz-Credential=ACCESS_KEY_ID_PLACEHOLDER%2F20190417%2Fus-west-2%2Fs3%2Faws4_request&X-Amz-Date=20190417T043928Z&X-Amz-SignedHeaders=host&X-Amz-Expires=3600&X-Amz-Signature=SIGNATURE_PLACEHOLDER\"\n" +
        "      },\n" +
        "      \"dt_created\": \"2019-04-17 04:39:25\",\n" +
        "      \"dt_completed\": \"2019-04-17 04:39:28\"\n" +
        "    }\n" +
        "  ]\n" +
        "}"
