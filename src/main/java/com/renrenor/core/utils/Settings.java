/*
 * Reads and writes single keys in one private preferences file. Each setter calls apply, which
 * updates the in-memory values at once and writes to disk in the background, so a getter called
 * right after a setter sees the new value. Stored counters and flags, read with defaults, decide
 * when ads show, when the daily exam is free, whether this is the first run and which experiment
 * values apply.
 */
package com.renrenor.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.renrenor.core.ExperimentsIds;
import com.renrenor.core.ExperimentsValues;

import javax.inject.Inject;

/**
 * The app's stored values, kept in one SharedPreferences file; every instance reads the same file.
 */
public class Settings {

    private static final String PREFERENCES_NAME = "languiz_settings";

    private static final String DATA_VERSION = "data_version";
    private static final String PAID_DATA_VERSION = "paid_data_version";
    private static final String FULL_VERSION_PURCHASED = "full_version_purchased";
    private static final String DARK_THEME = "dark_theme";
    private static final String NEED_CONFIRM_EXIT_FROM_TICKET = "need_confirm_exit_from_ticket";
    private static final String EXIT_FROM_TRAIN_COUNT = "exit_from_train_count";
    private static final String LAST_RANDOM_QUESTIONS_DATE = "last_random_questions_date";
    private static final String FIRST_ENTRY = "first_entry";

    /**
     * The closing ad is due on every third exit from a quiz.
     */
    private static final int EXITS_PER_AD = 3;

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, which is one day.
     */
    private static final long RANDOM_QUESTIONS_PERIOD_MILLIS = 24L * 60 * 60 * 1000;

    private final SharedPreferences preferences;

    @Inject
    public Settings(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public int getDataVersion() {
        // Reads as 0 when never set.
        return preferences.getInt(DATA_VERSION, 0);
    }

    public void setDataVersion(int dataVersion) {
        preferences.edit().putInt(DATA_VERSION, dataVersion).apply();
    }

    public int getPaidDataVersion() {
        return preferences.getInt(PAID_DATA_VERSION, 0);
    }

    public void setPaidDataVersion(int paidDataVersion) {
        preferences.edit().putInt(PAID_DATA_VERSION, paidDataVersion).apply();
    }

    public boolean isFullVersionPurchased() {
        return preferences.getBoolean(FULL_VERSION_PURCHASED, false);
    }

    public void saveFullVersionPurchased() {
        preferences.edit().putBoolean(FULL_VERSION_PURCHASED, true).apply();
    }

    public boolean isDarkTheme() {
        return preferences.getBoolean(DARK_THEME, false);
    }

    public void setDarkTheme(boolean isDarkTheme) {
        preferences.edit().putBoolean(DARK_THEME, isDarkTheme).apply();
    }

    public boolean getNeedConfirmExitFromTicket() {
        // Defaults to true, so the confirmation is asked for until it is turned off.
        return preferences.getBoolean(NEED_CONFIRM_EXIT_FROM_TICKET, true);
    }

    public void setNeedConfirmExitFromTicket(boolean needConfirmExitFromTicket) {
        preferences.edit().putBoolean(NEED_CONFIRM_EXIT_FROM_TICKET, needConfirmExitFromTicket).apply();
    }

    public void increaseExitFromTrainCount() {
        // Reads the count, 0 if unset, and stores it plus one.
        preferences.edit().putInt(EXIT_FROM_TRAIN_COUNT, preferences.getInt(EXIT_FROM_TRAIN_COUNT, 0) + 1).apply();
    }

    public boolean needShowAd() {
        int count = preferences.getInt(EXIT_FROM_TRAIN_COUNT, 0);
        // A count of 0 gives false; 3 and 6 give true, while 4 and 5 give false.
        return count > 0 && count % EXITS_PER_AD == 0;
    }

    public long getLastRandomQuestionsDate() {
        return preferences.getLong(LAST_RANDOM_QUESTIONS_DATE, 0L);
    }

    public void setLastRandomQuestionsDate(long lastRandomQuestionsDate) {
        preferences.edit().putLong(LAST_RANDOM_QUESTIONS_DATE, lastRandomQuestionsDate).apply();
    }

    /**
     * True once 24 h have passed since the last exam, and when no exam was recorded.
     */
    public boolean getHasAvailableRandomQuestions() {
        // Stored at 10:00 yesterday and checked at 09:59 today, the gap is 23 h 59 min, under
        // 86,400,000 ms, so this is false; at 10:00 it turns true.
        return System.currentTimeMillis() - getLastRandomQuestionsDate() >= RANDOM_QUESTIONS_PERIOD_MILLIS;
    }

    public boolean isFirstEntry() {
        // The stored flag is inverted: absent or false reads as a first entry, and saveFirstEntry
        // turns that off until clearPreferences.
        return !preferences.getBoolean(FIRST_ENTRY, false);
    }

    public void saveFirstEntry() {
        preferences.edit().putBoolean(FIRST_ENTRY, true).apply();
    }

    public ExperimentsValues get(ExperimentsIds experimentId) {
        // Experiment values are stored as long ids under the experiment's id; an experiment never
        // saved reads as DISABLED.
        return ExperimentsValues.Companion.getEnum(preferences.getLong(experimentId.getId(), ExperimentsValues.DISABLED.getId()));
    }

    public void save(ExperimentsIds experimentId, ExperimentsValues value) {
        preferences.edit().putLong(experimentId.getId(), value.getId()).apply();
    }

    public void clearPreferences() {
        // Removes every key, so each getter falls back to its default: the purchase flag reads
        // false, first entry reads true and the daily exam reads as available.
        preferences.edit().clear().apply();
    }
}
