/*
 * Keeps app settings and cached state as typed key-value pairs in one private SharedPreferences
 * file, with a static getter and setter per key. Each call opens the file by name through the
 * given Context. Each write commits its own editor with apply(), which changes the in-memory value
 * at once and finishes the disk write in the background. Callers share state only through this
 * file, so a value set anywhere in the process is what later getters see. clearAnglerData,
 * setNotificationPreferences and setFishingLocationState group several writes, each in a fixed
 * order.
 */
package com.belmelio.infish.utilities;

import android.content.Context;

import com.belmelio.infish.fragments.fishingmenu.FishingLocation;
import com.google.android.gms.maps.model.LatLng;

/**
 * Static helpers around one SharedPreferences file named by PREFERENCE. Every getter takes or
 * fixes a default that is returned only while the key has never been written.
 */
public class PreferenceManager {

    /**
     * Changing this name points every method at a new, empty file, so every getter would fall back
     * to its default and all saved data would appear lost.
     */
    private static final String PREFERENCE = "PREFERENCE";

    //parameters
    private static final String CATCH_LAST_UPDATED = "CATCH_LAST_UPDATED";
    /**
     * The string values, not the constant names, are the keys saved on the device, so editing a
     * value here orphans data already stored under the old key. Each key must also keep one value
     * type: SharedPreferences throws ClassCastException when, for example, getInt reads a key that
     * holds a String.
     */
    private static final String METHODS_LAST_UPDATED = "METHODS_LAST_UPDATED";
    private static final String SPECIES_LAST_UPDATED = "SPECIES_LAST_UPDATED";
    private static final String WATER_LIST_LAST_UPDATED = "WATER_LIST_LAST_UPDATED";
    private static final String REGULATIONS_LAST_UPDATED = "REGULATIONS_LAST_UPDATED";
    private static final String WATER_MAP_LAST_UPDATED = "WATER_MAP_LAST_UPDATED";
    /**
     * This stored key and the one below are spelled differently from their constants, so a search
     * of the saved file must use these exact strings.
     */
    private static final String AD_LAST_UPDATE = "AdLastUpdated";
    private static final String STOCKING_LAST_UPDATED = "stockingLastUpdated";
    /**
     * Not a key but a placeholder value: clearAnglerData writes it into the licence and both
     * expiry fields, so those getters return it after logout.
     */
    private static final String NOT_LOGGED_IN = "Not Logged In";
    private static final String STOCKING_NOTIFICATION_PREF = "STOCKING_NOTIFICATION_PREF";
    private static final String NEWS_NOTIFICATION_PREF = "NEWS_NOTIFICATION_PREF";
    private static final String LICENSING_NOTIFICATION_PREF = "LICENSING_NOTIFICATION_PREF";
    private static final String CHECK_NOTIFICATION_PREF = "CHECK_NOTIFICATION_PREF";
    /**
     * The keys from here through WHITEBAIT_EXPIRY, plus ANGLER_LOGGED_IN, form the angler profile
     * that clearAnglerData resets as a group. A new profile key must also be reset there, or its
     * value will survive logout.
     */
    private static final String LICENCE_NUMBER = "licence_number";
    private static final String LICENCE_CREDENTIAL = "licence_credential";
    private static final String FIRST_NAME = "first_name";
    private static final String LAST_NAME  ="last_name";
    private static final String ANGLING_LICENCE  ="angling_licence";
    private static final String ANGLING_LICENCE_EXPIRY  ="angling_licence_expiry";
    private static final String WHITEBAIT_EXPIRY  ="whitebait_expiry";
    private static final String LAUNCHES  ="launches";
    private static final String ANGLER_LOGGED_IN = "angler_logged_in";
    private static final String ANGLER_LOGIN_PROGRESS = "angler_login_progress";
    private static final String DISPLAY_MODE  ="displayMode";
    private static final String USE_CURRENT  ="usecurrent";
    /**
     * Latitude and longitude are separate float keys, so a pair is rebuilt by reading both;
     * nothing ties the two halves together in storage.
     */
    private static final String CURRENT_LATITUDE  ="currentLATITUDE";
    private static final String CURRENT_LONGITUDE  ="currentLONGITUDE";
    private static final String SELECTED_LATITUDE  ="selectedLATITUDE";
    private static final String SELECTED_LONGITUDE  ="selectedLONGITUDE";
    private static final String HAS_DENIED_PERMISSION  ="hasdeniedpermission";
    private static final String DEVICE_TOKEN  ="deviceTOKEN";
    private static final String GPS_ON  ="gpson";
    private static final String APP_VERSION  ="version";
    private static final String IS_FIRST_RUN  ="firstrun";
    private static final String NEWS_FETCHED_DATE  ="news_date_fetched";
    private static final String IS_LOAD_COMPLETE  ="load_complete";
    private static final String LAST_NOTIFICATION_FETCH  ="lastNotificationFetch";
    private static final String LAST_VERSION_PROMPTED_FOR_REVIEW  ="lastVersionPromptedForReview";
    private static final String FISHING_LOCATION_TYPE  ="FISHING_LOCATION_TYPE";
    private static final String FIRST_TIME_DIARY  ="FIRST_TIME_DIARY";
    private static final String DIARY_NOTIFICATION_DAY  ="DIARY_NOTIFICATION_DAY";
    private static final String DIARY_NOTIFICATION_STATE  ="DIARY_NOTIFICATION_STATE";
    private static final String LAST_NEWS_FETCH_TIME = "LAST_NEWS_FETCH_TIME";
    private static final String WELCOME_TEXT = "WELCOME_TEXT";
    private static final String APP_UPDATE_CHECK = "APP_UPDATE_CHECK";

    /**
     * Logging out overwrites these keys with placeholder values instead of removing them. After
     * this runs, the getters return the placeholders, not the caller's default. Code that checks
     * for a logged-out angler must therefore compare against "0", "no" or NOT_LOGGED_IN. The
     * stored licence password is overwritten with "0" too, so it does not outlive the login. The
     * login state is written last.
     */
    static public void clearAnglerData(Context context) {
        // Each setter runs its own apply(), so the reset is a series of separate writes in the
        // order shown rather than one batch.
        setLicenceNumber(context,"0");
        setLicenceCredential(context,"0");
        setFirstName(context,"no");
        setLastName(context,"no");
        setAnglingLicence(context,NOT_LOGGED_IN);
        setAnglingLicenceExpiry(context,NOT_LOGGED_IN);
        setWhitebaitExpiry(context, NOT_LOGGED_IN);
        setAnglerLoggedInState(context, "no");
    }

    /**
     * Returns 0 until a version code has been saved, so a comparison against any positive version
     * code reads as "not yet prompted for this version".
     */
    static public int getLastVersionPromptedForReview(Context context) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getInt(LAST_VERSION_PROMPTED_FOR_REVIEW, 0);
    }

    static public void setLastVersionPromptedForReview(Context context, int versionCode) {
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().putInt(LAST_VERSION_PROMPTED_FOR_REVIEW, versionCode).apply();
    }

    /**
     * This only stores the count, so an increment means the caller reads the value, adds one and
     * writes it back. Returns 0 before the first save.
     */
    static public int getLaunches(Context context) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getInt(LAUNCHES, 0);
    }

    static public void setLaunches(Context context, int launches) {
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().putInt(LAUNCHES,launches).apply();
    }

    /**
     * The timestamp is an opaque string: it is neither parsed nor checked here, and the caller
     * supplies the fallback for a key that has never been written.
     */
    static public String getLastNotificationFetchTimestamp(Context context, String defaultData) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(LAST_NOTIFICATION_FETCH,defaultData);
    }

    static public void setLastNotificationFetchTimestamp(Context context, String timeStamp) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(LAST_NOTIFICATION_FETCH,timeStamp).apply();
    }

    static public String getDeviceToken(Context context, String defaultToken) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(DEVICE_TOKEN,defaultToken);
    }

    static public void setDeviceToken(Context context, String token) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(DEVICE_TOKEN,token).apply();
    }

    /**
     * Writes the three flags through three separate editors, in the order licensing, news,
     * stocking. Because apply() updates memory before it returns, reading any of them right
     * afterwards gives the new value, and the getters' defaults stop mattering once this has run.
     */
    static public void setNotificationPreferences(Context context, boolean licensing, boolean news, boolean stocking) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putBoolean(LICENSING_NOTIFICATION_PREF,licensing).apply();
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putBoolean(NEWS_NOTIFICATION_PREF,news).apply();
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putBoolean(STOCKING_NOTIFICATION_PREF,stocking).apply();
    }

    /**
     * The caller's default decides the result only until setNotificationPreferences has run once,
     * since that method writes all three flags together.
     */
    static public boolean getLicensingNotificationPreferenceState(Context context, boolean defaultState) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getBoolean(LICENSING_NOTIFICATION_PREF,defaultState);
    }

    static public boolean getNewsNotificationPreferenceState(Context context, boolean defaultState) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getBoolean(NEWS_NOTIFICATION_PREF,defaultState);
    }

    static public boolean getStockingNotificationPreferenceState(Context context, boolean defaultState) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getBoolean(STOCKING_NOTIFICATION_PREF,defaultState);
    }

    /**
     * This flag is separate from the three notification flags. It changes only through
     * setNotificationPreferencesCheck, not through setNotificationPreferences.
     */
    static public boolean isNotificationPreferencesChecked(Context context, boolean defaultState) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getBoolean(CHECK_NOTIFICATION_PREF,defaultState);
    }

    static public void setNotificationPreferencesCheck(Context context, boolean state) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putBoolean(CHECK_NOTIFICATION_PREF,state).apply();
    }

    /**
     * The argument named defaultState is the value that gets stored, not a fallback.
     * clearAnglerData passes "no" here.
     */
    static public void setAnglerLoggedInState(Context context, String defaultState){
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(ANGLER_LOGGED_IN, defaultState).apply();
    }

    /**
     * After clearAnglerData this returns "no" rather than the caller's default. The default
     * therefore decides the answer only on a device where neither a login nor a logout has been
     * recorded.
     */
    static public String getAnglerLoggedInState(Context context, String defaultState) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(ANGLER_LOGGED_IN,defaultState);
    }

    static public String getDisplayMode(Context context, String displayMode) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(DISPLAY_MODE, displayMode);
    }

    static public void setDisplayMode(Context context, String displayMode) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(DISPLAY_MODE, displayMode).apply();
    }

    /**
     * The Boolean default is unboxed for getBoolean, so passing null throws NullPointerException
     * even when the key is set.
     */
    static public boolean getUseCurrent(Context context, Boolean defaultValue) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getBoolean(USE_CURRENT,defaultValue);
    }

    /**
     * usecurrent is unboxed for putBoolean, so a null argument throws NullPointerException before
     * anything is written.
     */
    static public void setUseCurrent(Context context, Boolean usecurrent) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putBoolean(USE_CURRENT,usecurrent).apply();
    }

    /**
     * getFloat yields a primitive, either the stored value or the default, and it is boxed into a
     * Float. The result is therefore never null.
     */
    static public Float getCurrentLatitude(Context context, float defaultValue) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getFloat(CURRENT_LATITUDE, defaultValue);
    }

    static public Float getCurrentLongitude(Context context, float defaultValue) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getFloat(CURRENT_LONGITUDE, defaultValue);
    }

    /**
     * Values keep only float precision, roughly seven significant digits. A latitude such as
     * -41.2865123 comes back as about -41.28651.
     */
    static public void setCurrentLatitude(Context context, float latitude) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putFloat(CURRENT_LATITUDE, latitude).apply();
    }

    static public void setCurrentLongitude(Context context, float longitude) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putFloat(CURRENT_LONGITUDE, longitude).apply();
    }

    /**
     * The selected coordinates are also written by setFishingLocationState, but only when the
     * location type is ANY_LOCATION.
     */
    static public void setSelectedLatitude(Context context, float latitude) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putFloat(SELECTED_LATITUDE, latitude).apply();
    }

    static public Float getSelectedLatitude(Context context, float defaultValue) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getFloat(SELECTED_LATITUDE, defaultValue);
    }

    static public void setSelectedLongitude(Context context, float longitude) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putFloat(SELECTED_LONGITUDE, longitude).apply();
    }

    static public Float getSelectedLongitude(Context context, float defaultValue) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getFloat(SELECTED_LONGITUDE, defaultValue);
    }

    /**
     * The state argument is only the fallback for a key that has never been written. This method
     * reads the flag and does not record anything.
     */
    static public boolean hasDeniedPermission(Context context, boolean state) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getBoolean(HAS_DENIED_PERMISSION, state);
    }

    /**
     * Returns the last value stored through setGPSOn, not a live reading of the device's location
     * setting.
     */
    static public boolean isGPSOn(Context context, boolean state) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getBoolean(GPS_ON, state);
    }

    static public void setGPSOn(Context context, boolean gpson) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putBoolean(GPS_ON, gpson).apply();
    }

    /**
     * The version is kept as a String, unlike the int used for the review-prompt version, so the
     * two values can't be compared without converting one of them.
     */
    static public void setAppVersion(Context context, String version) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(APP_VERSION, version).apply();
    }

    static public String getAppVersion(Context context, String version) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(APP_VERSION, version);
    }

    /**
     * As with hasDeniedPermission, state is only the value returned while the key is unset.
     */
    static public boolean isFirstRun(Context context, boolean state) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getBoolean(IS_FIRST_RUN, state);
    }

    static public void setLoadComplete(Context context, boolean state) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putBoolean(IS_LOAD_COMPLETE, state).apply();
    }

    /**
     * A stored false and an unset key read the same only when the caller passes false as the
     * default.
     */
    static public boolean isLoadComplete(Context context, boolean state) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getBoolean(IS_LOAD_COMPLETE, state);
    }

    /**
     * This key is separate from LAST_NEWS_FETCH_TIME. This one holds a string the caller formats
     * and the other a long, and updating one leaves the other untouched.
     */
    public static String getNewsFetchedDate(Context context, String date) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(NEWS_FETCHED_DATE, date);
    }

    public static void setNewsFetchedDate(Context context, String date) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(NEWS_FETCHED_DATE, date).apply();
    }

    /**
     * Like the other last-updated getters, this returns the string exactly as it was saved. Once
     * any value has been saved it is returned instead of the caller's default.
     */
    public static String getLastStockingUpdated(Context context, String date) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(STOCKING_LAST_UPDATED, date);
    }

    public static void setLastStockingUpdated(Context context, String lastDateString) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(STOCKING_LAST_UPDATED, lastDateString).apply();
    }

    public static String getAdLastUpdated(Context context, String date) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(AD_LAST_UPDATE, date);
    }

    public static void setAdLastUpdated(Context context, String lastDateString) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(AD_LAST_UPDATE, lastDateString).apply();
    }

    /**
     * Returns "0" after clearAnglerData, not the caller's default.
     */
    public static String getLicenceNumber(Context context, String licenceNumber) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getString(LICENCE_NUMBER,licenceNumber);
    }

    public static void setLicenceNumber(Context context, String licenceNumber) {
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().putString(LICENCE_NUMBER,licenceNumber).apply();
    }

    public static void setLicenceCredential(Context context, String passwordString) {
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().putString(LICENCE_CREDENTIAL,passwordString).apply();
    }

    /**
     * Returns "0" after clearAnglerData, so by this value alone a logged-out state looks the same
     * as a stored "0".
     */
    public static String getLicenceCredential(Context context, String passwordString) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(LICENCE_CREDENTIAL,passwordString);
    }

    public static void setFirstName(Context context, String firstName) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(FIRST_NAME, firstName).apply();
    }

    /**
     * Returns "no" after clearAnglerData, as getLastName does.
     */
    public static String getFirstName(Context context, String firstName) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(FIRST_NAME, firstName);
    }

    public static void setLastName(Context context, String lastName) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(LAST_NAME, lastName).apply();
    }

    public static String getLastName(Context context, String lastName) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(LAST_NAME, lastName);
    }

    public static void setAnglingLicence(Context context, String anglingLicence) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(ANGLING_LICENCE, anglingLicence).apply();
    }

    /**
     * Returns the NOT_LOGGED_IN placeholder after clearAnglerData. The two expiry getters below
     * return the same text then.
     */
    public static String getAnglingLicence(Context context, String anglingLicence) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(ANGLING_LICENCE, anglingLicence);
    }

    public static void setAnglingLicenceExpiry(Context context, String expiry) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(ANGLING_LICENCE_EXPIRY, expiry).apply();
    }

    public static String getAnglingLicenceExpiry(Context context, String expiry) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(ANGLING_LICENCE_EXPIRY, expiry);
    }

    public static void setWhitebaitExpiry(Context context, String expiry) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(WHITEBAIT_EXPIRY, expiry).apply();
    }

    public static String getWhitebaitExpiry(Context context, String expiry) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(WHITEBAIT_EXPIRY, expiry);
    }

    /**
     * clearAnglerData does not reset this key, so its last value survives logout.
     */
    public static void setAnglerLoginProgress(Context context, String state) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(ANGLER_LOGIN_PROGRESS, state).apply();
    }

    /**
     * Each content area has its own last-updated key, so refreshing one area's timestamp leaves
     * the others as they were.
     */
    public static String getLastWaterListUpdated(Context context, String date) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(WATER_LIST_LAST_UPDATED, date);
    }

    public static void setLastWaterListUpdated(Context context, String date) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(WATER_LIST_LAST_UPDATED, date).apply();
    }

    public static String getLastSpeciesUpdated(Context context, String date) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(SPECIES_LAST_UPDATED, date);
    }

    public static void setLastSpeciesUpdated(Context context, String date) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(SPECIES_LAST_UPDATED, date).apply();
    }

    public static String getLastWaterMapsUpdated(Context context, String date) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(WATER_MAP_LAST_UPDATED, date);
    }

    public static void setLastWaterMapsUpdated(Context context, String date) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(WATER_MAP_LAST_UPDATED, date).apply();
    }

    public static void setLastMethodsUpdated(Context context, String date) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(METHODS_LAST_UPDATED, date).apply();
    }

    public static String getLastMethodsUpdated(Context context, String date) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(METHODS_LAST_UPDATED, date);
    }

    public static String getLastCatchesUpdated(Context context, String date) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(CATCH_LAST_UPDATED, date);
    }

    public static void setLastCatchesUpdated(Context context, String date) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(CATCH_LAST_UPDATED, date).apply();
    }

    public static String getLastRegulationsUpdated(Context context, String date) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getString(REGULATIONS_LAST_UPDATED, date);
    }

    public static void setLastRegulationsUpdated(Context context, String date) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(REGULATIONS_LAST_UPDATED, date).apply();
    }

    /**
     * Selected coordinates are saved only for ANY_LOCATION. For any other type the earlier
     * selected coordinates stay in the file, and selectedLocation is never read, so it may be
     * null. The doubles are narrowed to float before storage, and the type is written after the
     * coordinates.
     */
    public static void setFishingLocationState(Context context, LatLng selectedLocation, FishingLocation fishingLocation) {
        if (fishingLocation == FishingLocation.ANY_LOCATION) {
            setSelectedLatitude(context, (float) selectedLocation.latitude);
            setSelectedLongitude(context, (float) selectedLocation.longitude);
        }
        // This runs for every type, so the stored type matches the latest call even when no
        // coordinates were written.
        setFishingLocationType(context,fishingLocation);
    }

    /**
     * Stores the string from getLocation rather than the enum itself, so getFishingLocationType
     * hands back that string and callers must map it back to a FishingLocation.
     */
    public static void setFishingLocationType(Context context, FishingLocation fishingLocation) {
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().putString(FISHING_LOCATION_TYPE, fishingLocation.getLocation()).apply();
    }

    /**
     * With nothing saved, this returns the ALPHABETICAL location string.
     */
    public static String getFishingLocationType(Context context) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getString(FISHING_LOCATION_TYPE, FishingLocation.ALPHABETICAL.getLocation());
    }

    /**
     * Defaults to true, so a fresh install reports a first diary visit until setFirstTimeDiary is
     * called with false.
     */
    public static boolean isFirstTimeDiary(Context context) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getBoolean(FIRST_TIME_DIARY, true);
    }

    public static void setFirstTimeDiary(Context context, boolean state) {
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().putBoolean(FIRST_TIME_DIARY, state).apply();
    }

    /**
     * Returns 1 when no day has been saved. Otherwise it returns whatever int
     * setNotificationSetDay received, with no range check.
     */
    public static int getNotificationSetDay(Context context) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getInt(DIARY_NOTIFICATION_DAY, 1);
    }

    public static void setNotificationSetDay(Context context, int currentDay) {
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().putInt(DIARY_NOTIFICATION_DAY, currentDay).apply();
    }

    /**
     * Defaults to false, so the weekly diary notification counts as off until it is turned on
     * explicitly.
     */
    public static boolean getDiaryWeeklyNotificationState(Context context) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getBoolean(DIARY_NOTIFICATION_STATE, false);
    }

    public static void setDiaryWeeklyNotificationState(Context context, boolean state) {
        context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).edit().putBoolean(DIARY_NOTIFICATION_STATE, state).apply();
    }

    /**
     * Returns 0 before the first save, so "now minus this value" equals now itself. Any
     * minimum-interval check, such as one hour, passes on first use.
     */
    public static long getLastNewsFetchTime(Context context) {
        return context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).getLong(LAST_NEWS_FETCH_TIME, 0);
    }

    public static void setLastNewsFetchTime(Context context, long time){
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putLong(LAST_NEWS_FETCH_TIME, time).apply();
    }

    /**
     * Returns a fixed built-in greeting until setWelcomeText stores another text, which then
     * replaces it for every later call.
     */
    public static String getWelcomeText(Context context) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getString(WELCOME_TEXT, "Welcome to the Infish App 2.0");
    }

    public static void setWelcomeText(Context context, String welcomeText) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putString(WELCOME_TEXT, welcomeText).apply();
    }

    /**
     * The caller's default is returned only until setCheckedForUpdate has stored a value.
     */
    public static boolean isCheckedForUpdate(Context context, boolean defaultState) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE).getBoolean(APP_UPDATE_CHECK, defaultState);
    }

    public static void setCheckedForUpdate(Context context, boolean checkedForUpdate) {
        context.getSharedPreferences(PREFERENCE,Context.MODE_PRIVATE).edit().putBoolean(APP_UPDATE_CHECK, checkedForUpdate).apply();
    }
}
