package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences

import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.NetworkClient
import com.lansano.otpublishers.headless.Internal.JsonHelper
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams
import com.lansano.otpublishers.headless.cmp.consent.ConsentMapper

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONObject

/**
 * Builds a migration payload string for CMP API using stored preferences and runtime parameters.
 * On failure, logs the error, records the error state and returns an empty string.
 */
fun buildMigrationPayload(
    context: Context,
    sharedPreferences: SharedPreferences,
    ottIAB: String?,
    ctsId: String?,
    requestId: String?,
    otPublishersResponse: String?,
    sdkParams: OTSdkParams,
    lastNoticeSyncDate: Long
): String {
    // Any failure below, such as non-JSON stored preferences or an unparsable launch date, ends in
    // the catch and returns "".
    try {
        val networkClient = NetworkClient(context)

        val anonymous = ConsentMapper.toAnonymousFlag(
            networkClient.resolveIdentity(sdkParams, sharedPreferences)
        )

        // Fetch values safely from prefs
        val ottoGroups = sharedPreferences.getString("OTT_CONSENT_STATUS", "") ?: ""
        val ottoSdk = sharedPreferences.getString("OT_INTERNAL_SDK_STATUS_MAP", "") ?: ""
        var ottGv = sharedPreferences.getString("OT_GENERAL_VENDORS", "") ?: ""

        val consents = JSONObject().apply {
            if (ottoGroups.isNotEmpty()) {
                // This throws JSONException if the stored string is not a JSON object.
                put("groupConsents", JSONObject(ottoGroups))
            }
            if (ottoSdk.isNotEmpty()) {
                put("sdkConsents", JSONObject(ottoSdk))
            }

            // Add last LaunchDate if available
            addLastLaunchDate(otPublishersResponse, this)

            // Add common fields
            put("shouldShowBanner", 0)
            // With org.json, putting a null value leaves the key out, so null ids are omitted.
            put("dsId", ottIAB)
            put("appId", requestId)
            put("cdn", ctsId)
            put("isAnonymous", anonymous)
            put("lastConsentDate", lastNoticeSyncDate)

            if (!ottGv.isNullOrEmpty()) {
                // The converted map is stored as a JSON string, not as a nested object.
                ottGv = convertConsentValues(ottGv)
                if (!OTStringUtils.isNullOrEmpty(ottGv))
                    put("generalVendorConsents", ottGv)
            }
        }

        OTLogger.info("OTCMP", "migrateData: $consents")
        return consents.toString().toCmpPayload()

    } catch (e: Exception) {
        OTLogger.error("OTCMP", "Migrating data to CMP API flow failed: $e")
        // Record the error state unless the stored status is already 5 or higher
        if (CmpPrefs.getMigrationStatus(context) < 5) {
            CmpPrefs.setMigrationStatus(3, context)
        }
        return ""
    }
}

/**
 * Converts each entry's `consent` value in the given JSON string to an integer, defaulting to 0.
 */
fun convertConsentValues(jsonString: String?): String {
    if (jsonString.isNullOrEmpty()) return ""

    val originalJson = JSONObject(jsonString)
    val convertedJson = JSONObject()

    originalJson.keys().forEach { key ->
        val entry = originalJson.optJSONObject(key)
        // A missing "consent" gives "" and a non-object entry gives "0", and both become 0.
        val consentStr = entry?.optString("consent") ?: "0"
        val status = consentStr.toIntOrNull() ?: 0
        // For example, {"a":{"consent":"1"},"b":{"consent":"x"},"c":5} becomes
        // {"a":1,"b":0,"c":0}.
        convertedJson.put(key, status)
    }

    return convertedJson.toString()
}

/**
 * Parses the stored OTPublisherResponse string to extract `lastLaunch.date` if available,
 * and adds it to the given consents JSONObject as "lastLaunchDate".
 */
fun addLastLaunchDate(otPublishersResponse: String?, consents: JSONObject) {
    if (otPublishersResponse.isNullOrEmpty()) return

    val info = JSONObject(otPublishersResponse).optJSONObject("info")
    if (JsonHelper.isNullOrEmpty(info)) return

    val lastLaunch = info?.optJSONObject("lastLaunch")
    if (JsonHelper.isNullOrEmpty(lastLaunch)) return

    val lastLaunchDateStr = lastLaunch?.optString("date")?.takeIf { it.isNotEmpty() }
    // 'Z' is matched as a literal letter, so the parser's time zone is set to UTC.
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    val lastLaunchMillis = if (lastLaunchDateStr != null) {
        (dateFormat.parse(lastLaunchDateStr) as Date).time
    } else {
        // The current time is used when no date string is present.
        Date().time
    }

    // The value is stored as epoch milliseconds.
    consents.put("lastLaunchDate", lastLaunchMillis)
}
