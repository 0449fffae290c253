// Stand-in for the consent library's payload encoding of the CMP consent API (not served): the
// migration payload goes to the API as Base64 of its JSON text.
package com.lansano.otpublishers.headless.cmp

import android.util.Base64

fun String.toCmpPayload(): String = Base64.encodeToString(toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
