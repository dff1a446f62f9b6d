/*
 * Supplies Game models by taking the entity streams of GamesLocalDataSource and converting each
 * emission with GameEntityToGameMapper. Nothing runs until subscription, and errors from the
 * source pass through unchanged.
 */
package com.galnenia.asobimogames.data.repository;

import com.galnenia.asobimogames.data.repository.datasource.GameEntityToGameMapper;
import com.galnenia.asobimogames.data.repository.datasource.GamesLocalDataSource;
import com.galnenia.asobimogames.domain.model.Game;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class GamesRepository {

    private final GamesLocalDataSource gamesLocalDataSource;
    private final GameEntityToGameMapper gameEntityToGameMapper;

    public GamesRepository(GamesLocalDataSource gamesLocalDataSource, GameEntityToGameMapper gameEntityToGameMapper) {
        this.gamesLocalDataSource = gamesLocalDataSource;
        this.gameEntityToGameMapper = gameEntityToGameMapper;
    }

    public Observable<List<Game>> getGameList(){
        // The method reference resolves to the List overload of Mapper.map, so the whole list is
        // converted in one emission. A mapper exception becomes onError.
        return this.gamesLocalDataSource.gameEntityList()
                .map(this.gameEntityToGameMapper::map);
    }

    public Observable<Game> getGame(String title){
        return this.gamesLocalDataSource.gameEntity(title)
                .map(this.gameEntityToGameMapper::map);
    }

}
