/*
 * Keeps the ONE_RANDOM_QUESTIONS experiment value in Settings in step with Firebase Remote Config.
 * On construction it registers DISABLED as the default and starts a fetch with a six-hour cache
 * window. After a successful fetch it activates the values and saves the resolved
 * ExperimentsValues through Settings.
 */
package com.renrenor.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renrenor.core.utils.Settings
import java.util.concurrent.TimeUnit
import javax.inject.Inject

private const val FETCH_TIME_HOURS_DEBUG = 0L
private const val FETCH_TIME_HOURS_RELEASE = 6L

class ABHelper @Inject constructor(private val settings: Settings) {

    private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    init {
        val hashMap: MutableMap<String, Any> = HashMap()
        hashMap[ExperimentsIds.ONE_RANDOM_QUESTIONS.id] = ExperimentsValues.DISABLED.id

        firebaseRemoteConfig.setDefaultsAsync(hashMap)

        // TimeUnit turns 6 hours into 21600 seconds, the minimum age cached values must reach
        // before a fetch goes back to the server.
        firebaseRemoteConfig.fetch(TimeUnit.HOURS.toSeconds(FETCH_TIME_HOURS_RELEASE))
                .addOnSuccessListener {
                    // Runs only on a successful fetch, once the fetched values are active; after a
                    // failure Settings keeps whatever it held before.
                    firebaseRemoteConfig.activate().addOnCompleteListener {
                        // getLong gives the remote number, or the default 0. An unknown number
                        // such as 5 is stored as DISABLED through getEnum.
                        settings.save(
                            ExperimentsIds.ONE_RANDOM_QUESTIONS,
                            ExperimentsValues.getEnum(firebaseRemoteConfig.getLong(ExperimentsIds.ONE_RANDOM_QUESTIONS.id))
                        )
                    }
                }
    }

}
