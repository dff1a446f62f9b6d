/*
 * Looks up one game by passing the title straight to GamesRepository and returning its Observable
 * unchanged; the repository arrives through constructor injection.
 */
package com.galnenia.asobimogames.domain.usecase;

import com.galnenia.asobimogames.data.repository.GamesRepository;
import com.galnenia.asobimogames.domain.model.Game;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class GetGameUseCase {
    private final GamesRepository gamesRepository;

    @Inject
    public GetGameUseCase(GamesRepository gamesRepository) {
        this.gamesRepository = gamesRepository;
    }

    public Observable<Game> getGame(String title) {
        return gamesRepository.getGame(title);
    }
}
