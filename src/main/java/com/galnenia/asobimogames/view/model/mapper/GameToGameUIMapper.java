/*
 * Turns a domain Game into a GameUI by copying each attribute. It then sets the download URL
 * either directly or, when the game carries a download regex, through an asynchronous
 * HttpUtils.getUrl lookup on the io scheduler. All pending lookups are kept in one
 * CompositeDisposable, so destroy cancels them together. The returned GameUI can therefore gain
 * its downloadUrl after map has returned, and reverseMap is not supported.
 */
package com.galnenia.asobimogames.view.model.mapper;

import com.galnenia.asobimogames.core.mapper.Mapper;
import com.galnenia.asobimogames.domain.model.Game;
import com.galnenia.asobimogames.domain.utils.HttpUtils;
import com.galnenia.asobimogames.view.model.GameUI;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class GameToGameUIMapper extends Mapper<Game, GameUI> {

    /**
     * Shared by every map call on this instance. Once destroy has disposed it, any disposable
     * added later is disposed at once, so a lookup started after destroy never delivers a URL.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public GameToGameUIMapper() {
    }

    @Override
    public GameUI map(Game game) {

        GameUI gameUI = new GameUI();
        gameUI.setTitle(game.getTitle());
        gameUI.setTitleDisplay(game.getTitleDisplay());
        gameUI.setPhrase(game.getPhrase());
        gameUI.setGenre(game.getGenre());
        gameUI.setSupportSpec(game.getSupportSpec());
        gameUI.setSite(game.getSite());
        gameUI.setDescriptionPart1(game.getDescPart1());
        gameUI.setDescriptionPart2(game.getDescPart2());
        gameUI.setImageOfIcon(game.getImageIcon());
        gameUI.setImageOfProfile(game.getImageProfile());
        gameUI.setImageOfPromotion(game.getImagePromotion());
        gameUI.setImageOfContentPart1(game.getImageContentPart1());
        gameUI.setImageOfContentPart2(game.getImageContentPart2());
        gameUI.setImageOfContentPart3(game.getImageContentPart3());
        gameUI.setImageOfContentPart4(game.getImageContentPart4());
        gameUI.setPackageName(game.getPackageName());
        gameUI.setDownloadRegex(game.getDownloadRegex());

        String downloadRegex = game.getDownloadRegex();
        // Example: a Game with a non-null regex comes back with downloadUrl null and gets the
        // looked-up value later, while a Game with a null regex gets game.getDownloadUrl() before
        // return.
        if (downloadRegex != null) {
            // The real download URL is resolved in the background and filled in when it arrives
            Disposable disposable = HttpUtils.getUrl(game.getDownloadUrl(), downloadRegex)
                    .subscribeOn(Schedulers.io())
                    .subscribe(gameUI::setDownloadUrl, Throwable::printStackTrace);
            // Kept so destroy can cancel the lookup. A failed lookup is only printed, which leaves
            // downloadUrl null.
            compositeDisposable.add(disposable);
        } else {
            gameUI.setDownloadUrl(game.getDownloadUrl());
        }

        return gameUI;

    }

    @Override
    public Game reverseMap(GameUI gameUI) {
        // Only the Game-to-GameUI direction exists, so every call throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Cancels every lookup still pending, and each affected GameUI keeps a null downloadUrl.
     */
    public void destroy() {
        compositeDisposable.dispose();
    }

}
