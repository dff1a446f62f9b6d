/*
 * Returns the full game list by delegating to GamesRepository.getGameList and passing its
 * Observable on as is, with no filtering, sorting or scheduling added; the repository comes in by
 * constructor injection.
 */
package com.galnenia.asobimogames.domain.usecase;

import com.galnenia.asobimogames.data.repository.GamesRepository;
import com.galnenia.asobimogames.domain.model.Game;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class GetGamesUseCase {
    private final GamesRepository gamesRepository;

    @Inject
    public GetGamesUseCase(GamesRepository gamesRepository) {
        this.gamesRepository = gamesRepository;
    }

    public Observable<List<Game>> getGameList() {
        return gamesRepository.getGameList();
    }
}
