/*
 * Holds the global CMP switch and helpers that read and write consent state in SharedPreferences.
 * Most store accessors first pick a store on every call: the active profile's preferences when
 * multi-profile mode is flagged, or else the CMP default-user file. cmpEnabled decides whether
 * that flag is read from CMP-named or OTT-named data. cmpEnabled is read at each call, so changing
 * it redirects all later lookups. getConsentApiInputData turns the stored consent, SDK and vendor
 * maps into a request body. migrateNonCmpDataToCmp copies OTT-keyed user and per-profile data into
 * CMP keys and moves the migration status from -1 to 2, then, once the profile loop has run, to at
 * least 5.
 */
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Build
import android.preference.PreferenceManager
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseDialogFragment
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceHelper
import com.lansano.otpublishers.headless.Internal.JsonHelper
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.OTStringUtils
import com.lansano.otpublishers.headless.Internal.StorageUtils
import com.lansano.otpublishers.headless.Internal.Preferences.ActiveProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Internal.profile.ProfileManager
import com.lansano.otpublishers.headless.cmp.preference.CmpPreferenceManager
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object CmpPrefs {

    @JvmField
    var cmpEnabled = true

    /**
     * Held in memory only. Nothing in this object assigns these, and CmpState returns them exactly
     * as they are, empty until something sets them.
     */
    var cachedProfileId: String = ""
    var cachedGroupId: String = ""

    /** The data environment ("dev", "qa"; "" for production), as getEnvironmentUrl takes it. */
    var environment: String = ""

    /** True until the preference centre data has been stored (the SDK clears the flag then). */
    fun isPcDataFetchRequired(context: Context): Boolean =
        ProfilePreferences(context, ".OT_CMP_DEFAULT_USER", 0).getPreferences()
            .getBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", true)

    /**
     * Returns the int CMP key if CMP is enabled, otherwise the non-CMP key.
     *
     * @param intValue The int key to return when CMP is enabled.
     * @param nonCMPKeyName The key to return when CMP is disabled.
     * @return The appropriate key based on CMP enablement.
     */
    fun pickIntOrKey(intValue: Int, nonCMPKeyName: String): Any =
        if (cmpEnabled) intValue else nonCMPKeyName

    /**
     * Accessors for the CMP state and key selection.
     */
    object CmpState {
        /**
         * Returns the value of active bucket profile id.
         *
         * @return Profile ID as String.
         */
        @JvmStatic
        fun getCachedProfileId(): String {
            return CmpPrefs.cachedProfileId
        }

        /**
         * Returns the value of active bucket group id.
         *
         * @return Group ID as String.
         */
        @JvmStatic
        fun getCachedGroupId(): String {
            return CmpPrefs.cachedGroupId
        }

        fun isCmpEnabled(): Boolean {
            return CmpPrefs.cmpEnabled
        }

        /**
         * Returns the CMP key if CMP is enabled, otherwise the non-CMP key.
         *
         * @param nonCMPKeyName The key to return when CMP is disabled.
         * @param cmpKeyName The key to return when CMP is enabled.
         * @return The appropriate key based on CMP enablement.
         */
        fun pickCmpKey(nonCMPKeyName: String, cmpKeyName: String): String =
            if (CmpPrefs.cmpEnabled) cmpKeyName else nonCMPKeyName
    }

    /**
     * Get last consented datetime in millisec
     */
    fun getLastConsentedTime(context: Context): Long {
        // The CMP default-user file is opened directly because it serves both as the fallback
        // store and as the source of the active profile id used below.
        val otSharedPreferenceUtils =
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        // The store is chosen in three steps. If CMP is on and the CMP default-user profile
        // preferences have OT_ENABLE_MULTI_PROFILE set, the active profile's preferences are used
        // and the id is logged. Otherwise the flag is checked again, in the CMP file when CMP is
        // on or the OTT default-user file when it is off, and if it is set the active profile is
        // used without logging. Otherwise the default-user file itself is used. With CMP on, the
        // second check reads the same flag as the first. The same block recurs in later methods.
        val otSharedPrefs =
            if (cmpEnabled && PreferenceHelper.getBoolean(
                    false,
                    ProfilePreferences(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                // A missing OT_ACTIVE_PROFILE_ID gives an empty id, which is passed to
                // ActiveProfilePreferences as it is.
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $activeProfileId"
                )

                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)
            } else if (PreferenceHelper.getBoolean(
                    false,
                    if (cmpEnabled) {
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences()
                    } else {
                        // In non-CMP mode the multi-profile flag comes from the OTT default-user
                        // profile file. The active profile id and the base file are still taken
                        // from the CMP default-user file opened above.
                        ProfilePreferences(context, "OTT_DEFAULT_USER", 0).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)

            } else {
                otSharedPreferenceUtils
            }
        // The empty default means a missing key goes straight to the 0 result at the end.
        val lastConsentedTimeStr =
            otSharedPrefs.getString("OT_CMP_LAST_CONSENTED_DATE", "")
        try {
            if (lastConsentedTimeStr != null && lastConsentedTimeStr.isNotEmpty()) {
                // The quoted 'Z' is matched as literal text, not as an offset, so the parser is
                // set to UTC explicitly. Locale.ENGLISH keeps parsing independent
                // of the user locale.
                val sdf =
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // Only the leading text has to match the pattern. Any ParseException or other
                // exception from here is absorbed by the catch, and the method returns 0.
                val date: Date = sdf.parse(lastConsentedTimeStr)
                // The value is milliseconds since the epoch in UTC. For example, a stored time of
                // exactly midnight UTC gives a multiple of 86400000.
                return date.time
            }
        } catch (e: Exception) {
            // An unparseable date falls back to 0
        }
        // 0 stands for both no stored consent time and an unreadable one; the result does not tell
        // the two apart.
        return 0L
    }

    @JvmStatic
    fun getMigrationStatus(context: Context): Int {
        val otSharedPreferenceUtils =
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        val otSharedPrefs =
            if (cmpEnabled && PreferenceHelper.getBoolean(
                    false,
                    ProfilePreferences(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $activeProfileId"
                )

                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)
            } else if (PreferenceHelper.getBoolean(
                    false,
                    if (cmpEnabled) {
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences()
                    } else {
                        ProfilePreferences(context, "OTT_DEFAULT_USER", 0).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)

            } else {
                otSharedPreferenceUtils
            }
        return otSharedPrefs.getInt("OT_CMP_MIGRATION_STATUS", -1)
    }

    /**
     * Writes through the same store choice as getMigrationStatus, so a read and a write made under
     * the same cmpEnabled and multi-profile state reach the same store. The write uses apply(), so
     * it is not awaited.
     */
    @JvmStatic
    fun setMigrationStatus(status: Int, context: Context) {
        val otSharedPreferenceUtils =
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        val otSharedPrefs =
            if (cmpEnabled && PreferenceHelper.getBoolean(
                    false,
                    ProfilePreferences(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $activeProfileId"
                )

                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)
            } else if (PreferenceHelper.getBoolean(
                    false,
                    if (cmpEnabled) {
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences()
                    } else {
                        ProfilePreferences(context, "OTT_DEFAULT_USER", 0).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)

            } else {
                otSharedPreferenceUtils
            }
        otSharedPrefs.edit().putInt("OT_CMP_MIGRATION_STATUS", status).apply()
    }

    /**
     * Decided by the stored UI-mode value through isTvUiMode, not by asking the system for its
     * current UI mode.
     */
    fun getPlatformName(context: Context) =
        if (isTvUiMode(context)) "Android TV" else "Android"

    /**
     * For example, a non-TV device at API level 33 yields Android/33, and a TV yields Android
     * TV/33.
     */
    fun getPlatformAndSdkVersion(context: Context) =
        "${getPlatformName(context)}/${Build.VERSION.SDK_INT}"

    /**
     * Returns the stored SDK-group map as text, without parsing it. With CMP on it reads
     * OT_CMP_INTERNAL_SDK_GROUP_MAP from the chosen CMP store; otherwise it reads
     * OTT_INTERNAL_SDK_GROUP_MAP from the OTT default-user store. The result is an empty string
     * when the key is absent.
     */
    fun getSdkGroupMap(context: Context) =
        if (cmpEnabled) {
            val otSdkSharedPreferenceUtils =
                context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            // Inside this branch cmpEnabled is already true, so both multi-profile checks read the
            // same CMP flag.
            val otSdkSharedPrefs =
                if (cmpEnabled && PreferenceHelper.getBoolean(
                        false,
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileId = otSdkSharedPreferenceUtils.getString(
                        "OT_ACTIVE_PROFILE_ID",
                        ""
                    )
                    OTLogger.log(
                        "OTCMP",
                        3,
                        "activeprofileId = $activeProfileId"
                    )

                    ActiveProfilePreferences(
                        context,
                        otSdkSharedPreferenceUtils,
                        activeProfileId
                    )
                } else if (PreferenceHelper.getBoolean(
                        false,
                        if (cmpEnabled) {
                            ProfilePreferences(
                                context,
                                ".OT_CMP_DEFAULT_USER",
                                0
                            ).getPreferences()
                        } else {
                            ProfilePreferences(
                                context,
                                "OTT_DEFAULT_USER",
                                0
                            ).getPreferences()
                        },
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileId = otSdkSharedPreferenceUtils.getString(
                        "OT_ACTIVE_PROFILE_ID",
                        ""
                    )
                    ActiveProfilePreferences(
                        context,
                        otSdkSharedPreferenceUtils,
                        activeProfileId
                    )

                } else {
                    otSdkSharedPreferenceUtils
                }
            "${
                otSdkSharedPrefs.getString(
                    "OT_CMP_INTERNAL_SDK_GROUP_MAP", ""
                )
            }"
        } else {
            // The non-CMP file name has no dot before OTT_DEFAULT_USER, unlike the CMP file name.
            // In this branch both the multi-profile flag and the active profile id come from
            // OTT-side data.
            val sdkSharedPref =
                context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            val sharedPrefs =
                if (PreferenceHelper.getBoolean(
                        false,
                        ProfilePreferences(
                            context,
                            "OTT_DEFAULT_USER",
                            0
                        ).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileId =
                        sdkSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                    ActiveProfilePreferences(context, sdkSharedPref, activeProfileId)
                } else {
                    sdkSharedPref
                }
            "${sharedPrefs.getString("OTT_INTERNAL_SDK_GROUP_MAP", "")}"
        }

    /**
     * Reads the CMP default-user profile preferences directly, with no multi-profile store choice
     * and no cmpEnabled check. Absent or empty text gives an empty object; malformed text makes
     * JSONObject throw JSONException to the caller.
     */
    fun getVendorCountForCategories(context: Context): JSONObject {
        val vendorCountString =  ProfilePreferences(
            context,
            ".OT_CMP_DEFAULT_USER"
        ).getPreferences().getString("OT_VENDOR_COUNT_FOR_CATEGORIES", "")
        return if (vendorCountString.isNullOrEmpty()) JSONObject() else {
            JSONObject(vendorCountString).also {
                OTLogger.log("OTCMP", "getVendorCountForCategory $it")
            }
        }
    }

    /**
     * Stores the flag under OT_CMP_OFFLINE_DATA_FLAG in the chosen store, written without waiting
     * through apply().
     */
    fun setOfflineDataFlag(context: Context, isAvailable:Boolean) {
        val otSharedPreferenceUtils =
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        val otSharedPrefs =
            if (cmpEnabled && PreferenceHelper.getBoolean(
                    false,
                    ProfilePreferences(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $activeProfileId"
                )

                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)
            } else if (PreferenceHelper.getBoolean(
                    false,
                    if (cmpEnabled) {
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences()
                    } else {
                        ProfilePreferences(context, "OTT_DEFAULT_USER", 0).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)

            } else {
                otSharedPreferenceUtils
            }
        otSharedPrefs.edit().putBoolean("OT_CMP_OFFLINE_DATA_FLAG", isAvailable).apply()
    }

    /**
     * Reads OTT_LOAD_OFFLINE_DATA from the chosen store and returns false when the key is absent.
     */
    @JvmStatic
    fun isOfflineDataLoadEnabled(context: Context): Boolean {
        val otSharedPreferenceUtils =
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        val otSharedPrefs =
            if (cmpEnabled && PreferenceHelper.getBoolean(
                    false,
                    ProfilePreferences(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $activeProfileId"
                )

                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)
            } else if (PreferenceHelper.getBoolean(
                    false,
                    if (cmpEnabled) {
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences()
                    } else {
                        ProfilePreferences(context, "OTT_DEFAULT_USER", 0).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)

            } else {
                otSharedPreferenceUtils
            }
        return otSharedPrefs.getBoolean("OTT_LOAD_OFFLINE_DATA", false)
    }

    /**
     * Decides whether preference-centre data must be fetched. If PC data is stored and there is no
     * connection, it returns false so the stored copy is used. Otherwise it returns true when
     * OT_CMP_PC_DATA_FETCH_REQUIRED is set or missing, or when no PC data is stored. For example,
     * data stored, online and flag false gives false, while nothing stored gives true even
     * offline. The store is chosen twice, by the same rules each time.
     */
    @JvmStatic
    fun isDataFetchRequired(context: Context): Boolean {

        val otSharedPreferenceUtils =
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        val otSharedPrefs =
            if (cmpEnabled && PreferenceHelper.getBoolean(
                    false,
                    ProfilePreferences(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $activeProfileId"
                )

                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)
            } else if (PreferenceHelper.getBoolean(
                    false,
                    if (cmpEnabled) {
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences()
                    } else {
                        ProfilePreferences(context, "OTT_DEFAULT_USER", 0).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils.getString("OT_ACTIVE_PROFILE_ID", "")
                ActiveProfilePreferences(context, otSharedPreferenceUtils, activeProfileId)

            } else {
                otSharedPreferenceUtils
            }

        val otSharedPreferenceUtils1 =
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        val otSharedPrefs1 =
            if (cmpEnabled && PreferenceHelper.getBoolean(
                    false,
                    ProfilePreferences(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils1.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $activeProfileId"
                )

                ActiveProfilePreferences(context, otSharedPreferenceUtils1, activeProfileId)
            } else if (PreferenceHelper.getBoolean(
                    false,
                    if (cmpEnabled) {
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences()
                    } else {
                        ProfilePreferences(context, "OTT_DEFAULT_USER", 0).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    otSharedPreferenceUtils1.getString("OT_ACTIVE_PROFILE_ID", "")
                ActiveProfilePreferences(context, otSharedPreferenceUtils1, activeProfileId)

            } else {
                otSharedPreferenceUtils1
            }
        val sdkIdsString =
            JSONObject()
        val sdkIdsStatusJSON =
            JSONObject()
        // Both status maps are parsed even though the result below does not use them, so malformed
        // text in either one throws JSONException before any decision is reached.
        val consentStatusMapString = StorageUtils.getStringValue(
            otSharedPrefs1,
            "OT_CMP_CONSENT_STATUS_MAP",
            null,
            otSharedPrefs1
        )
        val liStatusMapString =
            otSharedPrefs1.getString("OT_CMP_LI_STATUS_MAP", null)
        val consentStatusMapJSON =
            if (consentStatusMapString.isNullOrEmpty()) JSONObject() else JSONObject(
                consentStatusMapString
            )
        val liStatusMapJSON =
            if (liStatusMapString.isNullOrEmpty()) JSONObject() else JSONObject(
                liStatusMapString
            )

        val pcDataString =
            otSharedPrefs1.getString("OT_CMP_PC_DATA", "")
        // Malformed stored PC data makes JSONObject throw JSONException out of this method.
        val pcDataJSON =
            if (pcDataString.isNullOrEmpty()) JSONObject() else JSONObject(pcDataString)
        // Absent or empty text has already become an empty object above; beyond that, emptiness is
        // whatever JsonHelper.isEmpty decides.
        val isPCDataEmpty = JsonHelper.isEmpty(pcDataJSON)
        if (!isPCDataEmpty) {
            val activeNetworkInfo =
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            // No active network counts as disconnected, while a network that is still connecting
            // counts as connected.
            val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
            OTLogger.log("NWUtils", 4, "isConnected = $isConnected")
            if (!isConnected) return false
        }

        return otSharedPrefs.getBoolean(
            "OT_CMP_PC_DATA_FETCH_REQUIRED", true
        ) || isPCDataEmpty

    }

    // Function to check if running on Android TV
    fun isTvUiMode(context: Context): Boolean {
        // Reads OT_UI_MODE_TYPE from the chosen store. Only a stored 101 means TV, and an absent
        // key defaults to 102, which means not TV. No system query is made, so the answer depends
        // entirely on what was stored earlier.
        val currentPrefs =
            context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
        val otSharedPreferenceUtils =
            if (cmpEnabled && PreferenceHelper.getBoolean(
                    false,
                    ProfilePreferences(
                        context,
                        ".OT_CMP_DEFAULT_USER",
                        0
                    ).getPreferences(),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    currentPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(
                    "OTCMP",
                    3,
                    "activeprofileId = $activeProfileId"
                )
                ActiveProfilePreferences(context, currentPrefs, activeProfileId)
            } else if (PreferenceHelper.getBoolean(
                    false,
                    if (cmpEnabled) {
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences()
                    } else {
                        ProfilePreferences(context, "OTT_DEFAULT_USER", 0).getPreferences()
                    },
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val activeProfileId =
                    currentPrefs.getString("OT_ACTIVE_PROFILE_ID", "")
                ActiveProfilePreferences(context, currentPrefs, activeProfileId)
            } else {
                currentPrefs
            }
        return otSharedPreferenceUtils.getInt(
            "OT_UI_MODE_TYPE",
            102
        ) == 101
    }

    /**
     * Migrates non-CMP preference data (OTT keys) into CMP-prefixed keys
     * for each profile that has a recorded consent.
     */
    fun migrateNonCmpDataToCmp(context: Context) {

        OTLogger.debug("OTCMP", "Migrating Non cmp data to CMP data")
        val profileManager = ProfileManager(context)

        // This runs before getMigrationStatus and the other store reads, whose choice of store
        // depends on the multi-profile flag.
        if (!profileManager.isMultiProfileEnabled()) {
            OTLogger.log(
                "multiProfileEnabled",
                "migrateActiveUserData flow ,calling enableMultiProfile."
            )
            profileManager.enableMultiProfile()
        }

        val migrationStatus = getMigrationStatus(context)
        // Only an unset status (-1) is moved to 2; a value left by an earlier run is kept.
        if (migrationStatus == -1) {
            // migration not started yet
            setMigrationStatus(2, context)
        }
        // Both whole-user files are opened by full name through the name-first ProfilePreferences
        // constructor. The OTT file is the source of the migration and the CMP file is its target.
        val nonCmpDefaultUserPrefs = ProfilePreferences(
            "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", context
        ).getPreferences()
        val cmpDefaultUserPrefs = ProfilePreferences(
            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", context
        ).getPreferences()
        // The profile ids are stored as JSON array text. An absent, empty or zero-length list ends
        // the method before the status is raised to 5, so it stays at 2 or at its earlier value.
        // Malformed text makes JSONArray throw out of the method.
        val profileIdsStr = nonCmpDefaultUserPrefs.getString("OT_MULTI_PROFILE_ID_MAP", null)
        // no profile data
        if (OTStringUtils.isNullOrEmpty(profileIdsStr)) {
            return
        }

        val profileIdArray = JSONArray(profileIdsStr)
        // no profile id data
        if (profileIdArray.length() == 0) {
            return
        }

        // The user-level settings are staged on one editor and written together by the single
        // apply() below, before any per-profile work begins.
        val cmpDefaultUserPrefsEditor = cmpDefaultUserPrefs.edit()

        cmpDefaultUserPrefsEditor.putString("OT_MULTI_PROFILE_ID_MAP", profileIdsStr)
        cmpDefaultUserPrefsEditor.putString(
            "OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP",
            nonCmpDefaultUserPrefs.getString("OT_MULTI_PROFILE_PROFILE_ID_FILE_MAP", null)
        )

        val domain = nonCmpDefaultUserPrefs.getString("OTT_DOMAIN", "")
        cmpDefaultUserPrefsEditor.putString("OTT_DOMAIN", domain)
        cmpDefaultUserPrefsEditor.putString(
            "OTT_LANG_CODE",
            nonCmpDefaultUserPrefs.getString("OTT_LANG_CODE", null)
        )

        // Also kept in a local so the loop can decide which profile takes its TCF and GPP strings
        // from the app's default preferences.
        val activeProfileId =
            nonCmpDefaultUserPrefs.getString("OT_ACTIVE_PROFILE_ID", null)
        cmpDefaultUserPrefsEditor.putString("OT_ACTIVE_PROFILE_ID", activeProfileId)

        cmpDefaultUserPrefsEditor.putString(
            "OT_GENERIC_PROFILE_IDENTIFIER",
            nonCmpDefaultUserPrefs.getString("OT_GENERIC_PROFILE_IDENTIFIER", "")
        )

        // Region, country, SDK API version and blob location are kept in locals because every
        // profile's payload below reuses them.
        val rCode = nonCmpDefaultUserPrefs.getString("OTT_REGION_CODE", "")
        cmpDefaultUserPrefsEditor.putString("OTT_REGION_CODE", rCode)

        val cCode = nonCmpDefaultUserPrefs.getString("OTT_COUNTRY_CODE", "")
        cmpDefaultUserPrefsEditor.putString("OTT_COUNTRY_CODE", cCode)

        val sdkApiVer = nonCmpDefaultUserPrefs.getString("OTT_SDK_API_VERSION", "")
        cmpDefaultUserPrefsEditor.putString("OTT_SDK_API_VERSION", sdkApiVer)

        val bloblocation = nonCmpDefaultUserPrefs.getString("OTT_BLOBLOCATION", "")
        cmpDefaultUserPrefsEditor.putString("OTT_BLOBLOCATION", bloblocation)

        cmpDefaultUserPrefsEditor.putBoolean(
            "OT_MULTI_PROFILE_CONSENT_ENABLED",
            nonCmpDefaultUserPrefs.getBoolean("OT_MULTI_PROFILE_CONSENT_ENABLED", false)
        )

        cmpDefaultUserPrefsEditor.apply()


        // Read once here and reused for every profile's payload.
        val formattedDataToReturn = nonCmpDefaultUserPrefs.getString("OTT_FORMATTED_DATA_TO_RETURN", "")

        // Each profile is migrated inside its own try. A bad id entry, a non-numeric timestamp or
        // a JSON error is logged, and the loop continues with the next profile.
        for (index in 0 until profileIdArray.length()) {
            try {
                val profileId = profileIdArray.getString(index)
                // The per-profile OTT file name ends with the suffix that ProfileManager gives for
                // this id. A new ProfileManager is built on every iteration.
                val sdkApiSP = context.getSharedPreferences("com.lansano.otpublishers.headless.preference.OTT_USER_" + ProfileManager(context).getProfileSuffix(profileId),
                    Context.MODE_PRIVATE)

                val cmpPrefs = ProfilePreferences(
                    context,
                    ".OT_CMP_DEFAULT_USER",
                    profileId
                ).getPreferences()

                // Only profiles with a positive OTT_LAST_GIVEN_CONSENT are migrated; an absent key
                // reads as "0" and is skipped. For example, "1700" passes while "0" or "-5" does
                // not. Non-numeric text makes toLong throw NumberFormatException, which the catch
                // below logs.
                val timestamp = sdkApiSP.getString("OTT_LAST_GIVEN_CONSENT", "0")
                if (!OTStringUtils.isNullOrEmpty(timestamp) && (timestamp != null && timestamp.toLong() > 0)) {
                    val cmpPrefsEditor = cmpPrefs.edit()

                    // Receives this profile's editor along with the user-level codes; the params
                    // it returns feed the consent payload.
                    val sdkParams = OTStringUtils.saveAndGetSdkParams(
                        sdkApiSP, cmpPrefsEditor, rCode,
                        cCode,
                        sdkApiVer
                    )

                    val otConsentStrJSON = buildMigrationPayload(context, sdkApiSP,
                        profileId,
                        bloblocation,
                        domain,
                        formattedDataToReturn,
                        sdkParams,
                        timestamp.toLong()
                    )
                    // The payload is kept as text under OT_CMP_OT_CONSENT_STR in this profile's
                    // CMP preferences.
                    cmpPrefsEditor.putString("OT_CMP_OT_CONSENT_STR", otConsentStrJSON)

                    // The ids are compared ignoring case. When no active id was stored, no profile
                    // matches and every profile takes the passive branch.
                    if(profileId.equals(activeProfileId, ignoreCase = true)){
                        // Active bucket profile tcf data
                        val defaultSPUtils = PreferenceManager.getDefaultSharedPreferences(context)
                        // copyStringPref skips empty values, so a missing source string never
                        // clears anything in the target.
                        copyStringPref(defaultSPUtils, cmpPrefsEditor, "IABTCF_TCString")
                        copyStringPref(defaultSPUtils, cmpPrefsEditor, "IABGPP_2_String")
                        copyStringPref(defaultSPUtils, cmpPrefsEditor, "IABTCF_AddtlConsent")
                        copyStringPref(defaultSPUtils, cmpPrefsEditor, "IABGPP_HDR_GppString")
                    } else {
                        // Passive bucket profile tcf data
                        copyStringPref(sdkApiSP, cmpPrefsEditor, "IABTCF_TCString")
                        copyStringPref(sdkApiSP, cmpPrefsEditor, "IABGPP_2_String")
                        copyStringPref(sdkApiSP, cmpPrefsEditor, "IABTCF_AddtlConsent")
                        copyStringPref(sdkApiSP, cmpPrefsEditor, "IABGPP_HDR_GppString")
                    }


                    // This is where everything staged on cmpPrefsEditor is written. If an earlier
                    // step throws, those staged changes are dropped with the editor.
                    cmpPrefsEditor.apply()
                }
            } catch (exception: Exception) {
                OTLogger.log("OTCMP", 6, "Error on cmp migration profile flow : ${exception.message}")
            }
        }

        // Re-read after the loop and raised to 5 only when lower, so a higher stage is never
        // lowered. Failures in single profiles do not prevent this step.
        val current_migration_status = getMigrationStatus(context)
        if (current_migration_status < 5) {
            setMigrationStatus(5, context)
        }
    }

    /**
     * Copies one string key only when the source holds a non-empty value. An absent or empty
     * source leaves the target key as it was.
     */
    private fun copyStringPref(
        sharedPreferenceUtils: SharedPreferences,
        cmpPrefsEditor: SharedPreferences.Editor,
        key: String?
    ) {
        val data = sharedPreferenceUtils.getString(key, "")
        if (!data.isNullOrEmpty()) {
            cmpPrefsEditor.putString(key, data)
        }
    }

    /**
     * Returns the stored custom data elements with InteractionType and Country removed. It returns
     * null when nothing is stored or the text is not valid JSON. It reads the CMP default-user
     * profile preferences without any multi-profile store choice.
     */
    private fun getCustomDataElements(context: Context): JSONObject? {
        val customDataElementStr =
            ProfilePreferences(
                context,
                ".OT_CMP_DEFAULT_USER"
            ).getPreferences().getString("OT_DS_DATA_ELEMENT_OBJECT", "")
        return if (!customDataElementStr.isNullOrEmpty()) {
            try {
                val customDataElementJSON = JSONObject(customDataElementStr)
                // Remove default keys if they exist
                if (customDataElementJSON.has("InteractionType")) customDataElementJSON.remove(
                    "InteractionType"
                )
                if (customDataElementJSON.has("Country")) customDataElementJSON.remove("Country")
                customDataElementJSON
            } catch (e: JSONException) {
                OTLogger.log("OTCMP", 6, "Error parsing customDataElements JSON: ${e.message}")
                null
            }
        } else null
    }

    /**
     * Builds label/versionName. Any failure, such as the package lookup throwing, falls back to
     * Unknown App/1.0.0.
     */
    private fun getAppNameAndVersion(context: Context): String {
        return try {
            val applicationInfo = context.applicationInfo
            val appName = applicationInfo.loadLabel(context.packageManager).toString()
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            val versionName = packageInfo.versionName
            "$appName/$versionName"
        } catch (e: Exception) {
            OTLogger.log("OTCMP", 6, "Error getting app name and version: ${e.message}")
            "Unknown App/1.0.0"
        }
    }

    /**
     * Builds the consent API request body as JSON text. interactionType and UserAgent are always
     * included, the consent object only when isWithConsent is true, and customDataElements
     * whenever any remain. Nothing here catches errors, so malformed stored maps, or vendor
     * entries without consentStatus, legIntStatus or toggleStatus, throw JSONException to the
     * caller.
     */
    fun getConsentApiInputData(
        interactionType: String, isWithConsent: Boolean,
        context: Context
    ): String {

        // Maps UI interaction labels to constant names, shadowing the parameter. SYNC_PROFILE and
        // any unknown label pass through unchanged. For example, "Banner - Close" becomes
        // BANNER_CLOSE, while "Custom" stays "Custom".
        val interactionType = when (interactionType) {
            "Banner - Allow All" -> "BANNER_ALLOW_ALL"
            "Banner - Reject All" -> "BANNER_REJECT_ALL"
            "Banner - Close" -> "BANNER_CLOSE"
            "Banner - Continue Without Accepting" -> "BANNER_CONTINUE_WITHOUT_ACCEPTING"
            "Preference Center - Allow All" -> "PREFERENCE_CENTER_ALLOW_ALL"
            "Preference Center - Reject All" -> "PREFERENCE_CENTER_REJECT_ALL"
            "Preference Center - Confirm" -> "PREFERENCE_CENTER_CONFIRM"
            "VendorList - Allow All" -> "VENDOR_LIST_ALLOW_ALL"
            "VendorList - Reject All" -> "VENDOR_LIST_REJECT_ALL"
            "VendorList - Confirm" -> "VENDOR_LIST_CONFIRM"
            "SDKList - Allow All" -> "SDK_LIST_ALLOW_ALL"
            "SDKList - Reject All" -> "SDK_LIST_REJECT_ALL"
            "SDKList - Confirm" -> "SDK_LIST_CONFIRM"
            "Google Ads - OptOut" -> "GOOGLE_ADS_OPTOUT"
            "Google Ads - Confirm" -> "GOOGLE_ADS_CONFIRM"
            "SYNC_PROFILE" -> "SYNC_PROFILE"

            else -> interactionType
        }
        val root = JSONObject()
        root.put("interactionType", interactionType)
        val appNameVersion = getAppNameAndVersion(context)
        val platformVersion = getPlatformAndSdkVersion(context)
        // UserAgent joins the app name and version, the platform and SDK level, and the last
        // space-separated token of http.agent. For example, app Demo 1.2 on a phone at API 33 with
        // an agent ending in abc gives Demo/1.2 Android/33 abc. split always yields at least one
        // element, so an empty agent gives an empty last token, not Unknown.
        val userAgent = System.getProperty("http.agent") ?: "Unknown"
        val webKitVersion =
            userAgent.split(" ").lastOrNull() ?: "Unknown"
        root.put("UserAgent", "$appNameVersion $platformVersion $webKitVersion")

        if (isWithConsent) {

            val multiProfileServiceFacade =
                context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
            // Uses the same store choice as elsewhere, so the consent maps come from the active
            // profile's preferences when multi-profile mode is flagged.
            val currentPrefs =
                if (cmpEnabled && PreferenceHelper.getBoolean(
                        false,
                        ProfilePreferences(
                            context,
                            ".OT_CMP_DEFAULT_USER",
                            0
                        ).getPreferences(),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileId =
                        multiProfileServiceFacade.getString("OT_ACTIVE_PROFILE_ID", "")
                    OTLogger.log(
                        "OTCMP",
                        3,
                        "activeprofileId = $activeProfileId"
                    )

                    ActiveProfilePreferences(context, multiProfileServiceFacade, activeProfileId)
                } else if (PreferenceHelper.getBoolean(
                        false,
                        if (cmpEnabled) {
                            ProfilePreferences(
                                context,
                                ".OT_CMP_DEFAULT_USER",
                                0
                            ).getPreferences()
                        } else {
                            ProfilePreferences(context, "OTT_DEFAULT_USER", 0).getPreferences()
                        },
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val activeProfileId =
                        multiProfileServiceFacade.getString("OT_ACTIVE_PROFILE_ID", "")
                    ActiveProfilePreferences(context, multiProfileServiceFacade, activeProfileId)
                } else {
                    multiProfileServiceFacade
                }

            // consent
            val consent = JSONObject()

            // purposes
            val consentStatusMap = parseJsonOrEmpty(
                currentPrefs.getString(
                    "OT_CMP_CONSENT_STATUS_MAP", ""
                )
            )
            val liStatusMap = parseJsonOrEmpty(
                currentPrefs.getString(
                    "OT_CMP_LI_STATUS_MAP", ""
                )
            )

            // Each group in the consent map gives its groupId and a status that is true only for a
            // stored 1, plus liStatus when the LI map also has that group. The next loop adds
            // groups that appear only in the LI map, without a status. For example, consent {C1:1,
            // C2:0} and LI {C2:1, C3:0} give C1 true, C2 false with liStatus true, and C3 with
            // liStatus false only.
            val purposesStatusArr = JSONArray()
            for (i in 0 until consentStatusMap.length()) {
                val obj = JSONObject()

                val groupId = consentStatusMap.names()?.get(i)
                val consentStatus = consentStatusMap.optInt(groupId.toString()) == 1

                val consentStatusObj = JSONObject()
                consentStatusObj.put("groupId", groupId.toString())

                obj.put("groupId", groupId)
                obj.put("status", consentStatus)
                if (liStatusMap.has(groupId.toString())) {
                    obj.put("liStatus", liStatusMap.optInt(groupId.toString()) == 1)
                }
                if (obj.length() > 0) purposesStatusArr.put(obj)

            }

            // Walks the LI map a second time to pick up groups the consent map lacks.
            for (i in 0 until liStatusMap.length()) {
                val obj = JSONObject()
                val groupId = liStatusMap.names()?.get(i)?.toString()
                if (!consentStatusMap.has(groupId)) {
                    val liStatus = liStatusMap.optInt(groupId) == 1
                    obj.put("groupId", groupId)
                    obj.put("liStatus", liStatus)
                }

                // Groups already covered by the first loop leave obj empty, and this length check
                // skips them.
                if (obj.length() > 0) purposesStatusArr.put(obj)

            }
            // purposesStatus is always included, even as an empty array, while the SDK and vendor
            // arrays below are added only when they are non-empty.
            consent.put("purposesStatus", purposesStatusArr)

            // sdk
            val sdkIdsConsentStatus = parseJsonOrEmpty(
                currentPrefs.getString(
                    "OT_CMP_SDK_IDS",
                    ""
                )
            )

            val sdkStatusArr = JSONArray()
            for (i in 0 until sdkIdsConsentStatus.length()) {
                val obj = JSONObject()

                val sdkId = sdkIdsConsentStatus.names()?.get(i)
                // An SDK counts as consented only for a stored 1; a non-numeric value gives
                // optInt's 0 and therefore false.
                val consentStatus = sdkIdsConsentStatus.optInt(sdkId?.toString()) == 1

                obj.put("sdkId", sdkId)
                obj.put("status", consentStatus)
                sdkStatusArr.put(obj)
            }

            if (sdkStatusArr.length() > 0) consent.put("sdkStatus", sdkStatusArr)

            // vendors
            val activeIabVendorsList = parseJsonOrEmpty(
                currentPrefs.getString(
                    "OT_CMP_ACTIVE_VL",
                    ""
                )
            )
            val vendorsArr = JSONArray()
            for (i in 0 until activeIabVendorsList.length()) {
                val vendorId = activeIabVendorsList.names()?.get(i)
                // IAB vendors carry both consentStatus and legIntStatus, each true only when equal
                // to 1. getInt throws if either field is missing.
                val obj = activeIabVendorsList.getJSONObject(vendorId.toString())
                    .let { vendorJsonObj ->
                        JSONObject().apply {
                            put("vId", vendorId)
                            put("status", vendorJsonObj.getInt("consentStatus") == 1)
                            put("liStatus", vendorJsonObj.getInt("legIntStatus") == 1)
                        }
                    }

                vendorsArr.put(obj)
            }

            if (vendorsArr.length() > 0) consent.put("iabVendorsStatus", vendorsArr)

            //googleVedors
            val googleVendors = parseJsonOrEmpty(
                currentPrefs.getString(
                    "OT_CMP_ACTIVE_GOOGLE_VL",
                    ""
                )
            )
            val googleVendorsArr = JSONArray()
            for (i in 0 until googleVendors.length()) {
                val vendorId = googleVendors.names()?.get(i)
                // Google vendors report consent only; their liStatus is always false.
                val dataJSON = googleVendors.getJSONObject(vendorId.toString())
                    .let { vendorJsonObj ->
                        JSONObject().apply {
                            put("vId", vendorId)
                            put("status", vendorJsonObj.getInt("consentStatus") == 1)
                            put("liStatus", false)
                        }
                    }
                googleVendorsArr.put(dataJSON)
            }
            if (googleVendorsArr.length() > 0) consent.put(
                "googleVendorsStatus",
                googleVendorsArr
            )

            val generalVendors = parseJsonOrEmpty(
                currentPrefs.getString(
                    "OT_CMP_ACTIVE_GENERAL_VL",
                    ""
                )
            )

            val generalVendorsArr = JSONArray()
            for (i in 0 until generalVendors.length()) {
                val vendorId = generalVendors.names()?.get(i)
                val dataJSON = generalVendors.getJSONObject(vendorId.toString())
                    .let { vendorJsonObj ->
                        JSONObject().apply {
                            put("vId", vendorId)
                            // General vendors count as consented for any toggleStatus of 1 or
                            // more, unlike the lists above, which need exactly 1. For example, 2
                            // gives true and 0 gives false.
                            put("status", vendorJsonObj.getInt("toggleStatus") >= 1)
                            put("liStatus", false)
                        }
                    }
                generalVendorsArr.put(dataJSON)
            }
            if (generalVendorsArr.length() > 0) consent.put(
                "generalVendorsStatus",
                generalVendorsArr
            )

            root.put("consent", consent)
        }

        // customDataElements
        getCustomDataElements(context)?.let { customDataElements ->
            if (customDataElements.length() > 0) {
                // Attached whether or not consent was requested, but only when something remains
                // after the default keys are stripped.
                root.put("customDataElements", customDataElements)
            }
        }
        OTLogger.log("OTCMP", "getConsentApiInputData: $root")
        return root.toString()
    }

    /**
     * Null or empty text gives a new empty object. Any other text must be valid JSON, or
     * JSONException is thrown.
     */
    private fun parseJsonOrEmpty(str: String?): JSONObject =
        if (str.isNullOrEmpty()) JSONObject() else JSONObject(str)


    /**
     * Null leaves the preference untouched, and an empty string stores false. Any other text
     * stores true only when it equals true ignoring case, so "TRUE" gives true while "null" or
     * "yes" give false. The caller chooses which preferences file receives the flag.
     */
    fun setUcPurposeFlowEnabled(
        ucPurposeFlowTypeStr: String?,
        cmpSharedPref: SharedPreferences
    ) {
        if (ucPurposeFlowTypeStr != null && ucPurposeFlowTypeStr != "null" && ucPurposeFlowTypeStr.length == 0) {
            cmpSharedPref.edit().putBoolean(
                "OT_CMP_UC_PURPOSE_FLOW_ENABLED",
                false
            ).apply()
        } else if (ucPurposeFlowTypeStr != null) {
            cmpSharedPref.edit().putBoolean(
                "OT_CMP_UC_PURPOSE_FLOW_ENABLED",
                ucPurposeFlowTypeStr.equals("true", ignoreCase = true)
            ).apply()
        }
    }


    /**
     * Splits the elapsed milliseconds into whole seconds and a millisecond remainder printed with
     * three digits. For example, start 1000 and end 3450 give 2450 ms, logged as 2.450 s. callType
     * 10, 11 and 12 select the banner, preference-centre and vendor labels; any other value is
     * labelled as all network calls.
     */
    fun logFetchTime(endTime: Long, startTime: Long, callType: Int) {
        val totalImpressionTimeLapsed = endTime - startTime
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(totalImpressionTimeLapsed)
        val decimalSeconds = totalImpressionTimeLapsed % 1000

        val logMsg = when (callType) {
            11 -> "Time taken for PC data fetch: "
            12 -> "Time taken for Vendor data fetch: "
            10 -> "Time taken for Banner data fetch: "
            else -> "Time taken for OT SDK CMP all network calls: "
        }
        val message = String.format(
            "%s %d.%03d s",
            logMsg,
            totalSeconds, decimalSeconds
        )
        OTLogger.log(
            "OTCMP", 3,
            message
        )
    }

    /**
     * For dev or qa in any case, every .io in the url is replaced by .dev, also ignoring case, so
     * a host ending in .io ends in .dev. An empty or any other environment returns the url
     * unchanged.
     */
    fun getEnvironmentUrl(environment: String, url: String): String {
        return if (environment.length != 0 && (environment.equals("dev", ignoreCase = true) ||
                    environment.equals("qa", ignoreCase = true))
        ) {
            url.replace(".io", ".dev", ignoreCase = true)
        } else {
            url
        }
    }

    /**
     * Splits the seconds into months of 2629746 seconds and whole remaining days of 86400 seconds,
     * using the labels in vendorDetailData. The two parts are joined by one space, so an empty
     * part leaves a leading or trailing space.
     */
    fun formatDuration(seconds: Long, vendorDetailData: PurposeData): String {
        if (seconds <= 0) return "0 ${vendorDetailData.daysLabel}"
        val months = (seconds / 2629746).toInt()
        // For example, 3888000 s gives 1 month with 1258254 s left, which is 14 whole days, so the
        // result is 1 month 14 days.
        val days = ((seconds % 2629746).toInt() /
                86400)
        var monthsHumanString: String = if (months != 0) {
            if (months == 1) {
                "$months ${vendorDetailData.monthLabel}"
            } else {
                "$months ${vendorDetailData.monthsLabel}"
            }
        } else ""
        val daysHumanString = if (days != 0) {
            when {
                days == 1 -> "$days ${vendorDetailData.dayLabel}"
                // A remainder smaller than one month holds at most 30 whole days, so 30 is the
                // largest value that reaches this when.
                days < 30 -> "$days ${vendorDetailData.daysLabel}"
                // 30 remaining days are shown as one more month
                30 == days -> {
                    // For example, 2592000 s is 30 days with 0 months, so the result becomes 1
                    // month followed by a trailing space.
                    monthsHumanString =
                        if (months + 1 == 1) "${months + 1} ${vendorDetailData.monthLabel}" else "${months + 1} ${vendorDetailData.monthsLabel}"
                    ""
                }

                else -> ""
            }
        } else {
            // If days count is zero then check months not empty then pass empty else return 0 days.
            if (monthsHumanString.isEmpty()) "0 ${vendorDetailData.daysLabel}" else ""
        }
        // For example, 3600 s gives no months and 0 days, so the result is a leading space
        // followed by 0 and the days label.
        return "$monthsHumanString $daysHumanString"
    }

    /**
     * Shows a fixed English alert. appcompat's AlertDialog.Builder needs a context with an
     * AppCompat theme that a dialog can attach to. Cancelling with back or an outside tap closes
     * only the alert; the fragment is left open.
     */
    fun showNoDataDialog(context: Context, dialogFragment: BaseDialogFragment?) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("No Data Found")
        builder.setMessage("Unable to render UI as data was not fetched successfully. Please try after some time.")
        builder.setCancelable(true)
        // Dismissing the dialog also dismisses the given fragment
        builder.setPositiveButton("Dismiss") { _, _ ->
            dialogFragment?.dismiss()
        }
        builder.create().show()
    }

    /**
     * This method filters SDK IDs from the provided list and returns a JSONArray containing the corresponding SDK names.
     *
     * @param context The context
     * @param sdkMap JSONArray containing SDK IDs to be filtered.
     * @return A JSONArray containing the names of the SDKs that match the provided IDs.
     */
    fun filterSdkIds(context: Context?, sdkMap: JSONArray?): JSONArray {
        // A null context, a null array, or an array that JsonHelper treats as empty all give a new
        // empty array.
        if (context == null || sdkMap == null || JsonHelper.isEmpty(sdkMap)) return JSONArray()
        val filteredSdkList = JSONArray()
        // The id-to-name map is loaded once per call from CmpPreferenceManager.
        val sdkMapData = CmpPreferenceManager(context).getSdkIdNameMap()
        for (i in 0 until sdkMap.length()) {
            try {
                // Entries are read as strings, so numeric ids match their text form. Ids that are
                // empty or missing from the map are dropped. The input order and any duplicates
                // are kept.
                val sdkObj = sdkMap.optString(i)
                if (sdkObj.isNotEmpty() && sdkMapData.has(sdkObj)) {
                    filteredSdkList.put(sdkMapData.optString(sdkObj))
                }
            } catch (e: Exception) {
                OTLogger.log("OTCMP", 6, "Error creating SDK object: ${e.message}")
            }
        }
        return filteredSdkList
    }
}
