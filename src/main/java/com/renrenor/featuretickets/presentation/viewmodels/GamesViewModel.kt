/*
 * Loads game categories through the command and builds the screen's list, with a fixed shuffle
 * entry always placed first. updateData first publishes a progress state, then replaces it with
 * the built list on success, or with an empty state that hides progress on failure. Each category
 * is given a description and icon from the descriptions table. onCategoryClicked turns a tapped
 * item into a one-off action that opens either the shuffle screen or the game screen for that
 * category.
 */
package com.renrenor.featuretickets.presentation.viewmodels

import android.content.res.Resources
import com.renrenor.core.presentation.viewmodels.DataAction
import com.renrenor.core.presentation.viewmodels.RxViewModel
import com.renrenor.core.presentation.viewmodels.SimpleAction
import com.renrenor.featuretickets.R
import com.renrenor.featuretickets.domain.command.GetCategoriesCommand
import com.renrenor.featuretickets.presentation.model.GameCategoryItemViewObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class GamesViewModel @Inject constructor(
    private val command: GetCategoriesCommand,
    resources: Resources,
) : RxViewModel<GamesViewModel.State, GamesViewModel.Action>() {

    /**
     * Built once per view model from a string resource and flagged isShuffle, which is how
     * onCategoryClicked tells it apart from real categories.
     */
    private val shuffleButtonModel = GameCategoryItemViewObject(
        category = resources.getString(R.string.games_shuffle),
        iconRes = R.drawable.ic_shuffle_games,
        isShuffle = true
    )

    /**
     * Keys must match category names from the command exactly; a name missing here still gets an
     * item, but with null description and icon.
     */
    val descriptions = mapOf(
        "General Knowledge" to Pair("a little bit of everything", R.drawable.ic_general_knowledge),
        "Entertainment" to Pair("films, music, games", R.drawable.ic_entertainment),
        "Sport" to Pair("stay tuned for sports news?", R.drawable.ic_sport),
        "Geography" to Pair("do you like to travel?", R.drawable.ic_geography),
        "History" to Pair("who was the third pharaoh of Egypt?", R.drawable.ic_history)
    )

    fun updateData() {
        state.value = State(needShowProgressBar = true)
        disposables += command.execute()
                .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs after observeOn, so on the main thread; categories [Sport, Art] become
                // shuffle, Sport with its text and icon, then Art with nulls.
                listOf(shuffleButtonModel) + it.map { category ->
                    category to descriptions[category]
                }.map { (category, description) ->
                    GameCategoryItemViewObject(
                        category = category,
                        description = description?.first,
                        iconRes = description?.second
                    )
                }
            }
            .subscribe(
                { state.value = State(it, false) },
                { state.value = State() }
            )
    }

    fun onCategoryClicked(gameItem: GameCategoryItemViewObject) {
        action.value = if (gameItem.isShuffle) {
            Action(openShuffleGameScreen = SimpleAction())
        } else {
            Action(openGameScreen = DataAction(gameItem.category))
        }
    }

    data class State(
        val games: List<GameCategoryItemViewObject> = emptyList(),
        val needShowProgressBar: Boolean = false,
    )

    data class Action(
        val openGameScreen: DataAction<String>? = null,
        val openShuffleGameScreen: SimpleAction? = null,
    )

}
