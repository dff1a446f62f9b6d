/*
 * Exposes the local game data as cold Observables: each subscription reads game_data.json through
 * LocalGameApi, parses it with LocalGameApiToGameEntityMapper, then emits once and completes or
 * fails with onError. RxJava routes exceptions thrown while reading or parsing inside
 * Observable.create to onError rather than letting them escape.
 */
package com.galnenia.asobimogames.data.repository.datasource;

import com.galnenia.asobimogames.data.entity.GameEntity;
import com.galnenia.asobimogames.data.local.LocalGameApi;
import com.galnenia.asobimogames.data.local.LocalGameApiToGameEntityMapper;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public class GamesLocalDataSource {

    private final LocalGameApi localGameApi;
    private final LocalGameApiToGameEntityMapper localGameApiToGameEntityMapper;

    public GamesLocalDataSource(LocalGameApi localGameApi,
                                LocalGameApiToGameEntityMapper localGameApiToGameEntityMapper) {
        this.localGameApi = localGameApi;
        this.localGameApiToGameEntityMapper = localGameApiToGameEntityMapper;
    }

    public Observable<List<GameEntity>> gameEntityList(){
        return Observable.create(emitter -> {
            final List<GameEntity> gameEntityList = getAll();

            // A null list from the parser, as for empty JSON text, becomes an error rather than an
            // empty emission.
            if(gameEntityList != null){
                emitter.onNext(gameEntityList);
                emitter.onComplete();
            }else{
                emitter.onError(new Throwable("Error getting game data list from the local json(game_data.json)"));
            }
        });
    }

    public Observable<GameEntity> gameEntity(final String title){
        return Observable.create(emitter -> {
            final GameEntity gameEntity = getByTitle(title);

            if(gameEntity != null){
                emitter.onNext(gameEntity);
                emitter.onComplete();
            }else{
                emitter.onError(new Throwable("Error getting game data by title from the local json(game_data.json)"));
            }
        });
    }

    private List<GameEntity> getAll(){
        return this.localGameApiToGameEntityMapper.transformGameEntityCollection(this.localGameApi.readGameDataJson());
    }

    /**
     * A linear scan that re-parses the whole file on every lookup. The first match wins, so with
     * titles A, B, A a request for A returns the first entry. A null title matches nothing,
     * because equals is called on the entity's title.
     */
    private GameEntity getByTitle(String title){
        GameEntity gameEntity = null;

        for(GameEntity entity : getAll()){
            if(entity.getGameTitle().equals(title)){
                gameEntity = entity;
                break;
            }
        }

        return gameEntity;
    }

}
