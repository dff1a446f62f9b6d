/*
 * Converts a parsed GameEntity into the Game model by copying each field through its setter,
 * flattening the first ImageEntity into seven image fields. The mapping runs one way only:
 * reverseMap always throws, so the inherited list reverseMap also throws on any non-empty list.
 */
package com.galnenia.asobimogames.data.repository.datasource;

import com.galnenia.asobimogames.core.mapper.Mapper;
import com.galnenia.asobimogames.data.entity.GameEntity;
import com.galnenia.asobimogames.data.entity.ImageEntity;
import com.galnenia.asobimogames.domain.model.Game;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GameEntityToGameMapper extends Mapper<GameEntity, Game> {

    /**
     * The mapper has no dependencies, so this empty injectable constructor is all the injector
     * needs.
     */
    @Inject
    public GameEntityToGameMapper(){
    }

    @Override
    public Game map(GameEntity from) {
        Game game = new Game();
        game.setTitle(from.getGameTitle());
        game.setTitleDisplay(from.getGameTitleDisplay());
        game.setPhrase(from.getGamePhrase());
        game.setGenre(from.getGameGenre());
        game.setSupportSpec(from.getGameSupportSpec());
        game.setSite(from.getGameSite());
        game.setDescPart1(from.getGameDescPart1());
        game.setDescPart2(from.getGameDescPart2());
        game.setDownloadUrl(from.getDownloadUrl());
        game.setDownloadRegex(from.getDownloadRegex());
        game.setPackageName(from.getPackageName());
        // Requires images to be non-null and non-empty. A null list throws NullPointerException,
        // an empty one throws IndexOutOfBoundsException, and only index 0 is read.
        game.setImageIcon(from.getImages().get(0).getImageGameIcon());
        game.setImageProfile(from.getImages().get(0).getImageGameProfile());
        game.setImagePromotion(from.getImages().get(0).getImageGamePromotion());
        game.setImageContentPart1(from.getImages().get(0).getImageGameContentPart1());
        game.setImageContentPart2(from.getImages().get(0).getImageGameContentPart2());
        game.setImageContentPart3(from.getImages().get(0).getImageGameContentPart3());
        game.setImageContentPart4(from.getImages().get(0).getImageGameContentPart4());
        return game;
    }

    @Override
    public GameEntity reverseMap(Game from) {
        throw new UnsupportedOperationException();
    }

}
