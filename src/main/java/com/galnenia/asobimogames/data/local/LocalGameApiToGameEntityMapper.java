/*
 * Parses JSON text from LocalGameApi into a single GameEntity or a List<GameEntity> using the
 * injected Gson. Any JsonSyntaxException is printed and then rethrown, so the caller's stream
 * fails.
 */
package com.galnenia.asobimogames.data.local;

import com.galnenia.asobimogames.data.entity.GameEntity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

public class LocalGameApiToGameEntityMapper {

    private final Gson gson;

    @Inject
    public LocalGameApiToGameEntityMapper(Gson gson) {
        this.gson = gson;
    }

    public GameEntity transformGameEntity(String localData) throws JsonSyntaxException {
        GameEntity gameEntity = null;

        try{
            Type gameEntityType = new TypeToken<GameEntity>(){}.getType();
            gameEntity = this.gson.fromJson(localData, gameEntityType);

        }catch(JsonSyntaxException jsonSyntaxException){
            jsonSyntaxException.printStackTrace();
            throw jsonSyntaxException;
        }

        return gameEntity;
    }

    public List<GameEntity> transformGameEntityCollection(String localData) throws JsonSyntaxException {
        List<GameEntity> gameEntities = null;

        try{
            // The anonymous TypeToken subclass keeps the List<GameEntity> element type that
            // erasure would otherwise drop. Gson therefore builds GameEntity objects instead of
            // generic maps.
            Type gameEntityListType = new TypeToken<List<GameEntity>>(){}.getType();
            gameEntities = this.gson.fromJson(localData, gameEntityListType);
        }catch (JsonSyntaxException jsonSyntaxException){
            jsonSyntaxException.printStackTrace();
            throw jsonSyntaxException;
        }

        // The result is null when localData is null or empty, and gameEntityList reports that
        // through onError.
        return gameEntities;
    }
}
