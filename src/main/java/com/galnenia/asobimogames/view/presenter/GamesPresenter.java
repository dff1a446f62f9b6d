/*
 * Loads the game list for the list view, shows a loading state around the request and passes taps
 * on a game to the view. initialize shows the loader, fetches through GetGamesUseCase on io, maps
 * to GameUI on the main thread, hides the loader when the stream ends and hands the list to
 * View.showGames. destroy cancels the request and detaches the view.
 */
package com.galnenia.asobimogames.view.presenter;

import com.galnenia.asobimogames.core.presenter.Presenter;
import com.galnenia.asobimogames.domain.usecase.GetGamesUseCase;
import com.galnenia.asobimogames.view.model.GameUI;
import com.galnenia.asobimogames.view.model.mapper.GameToGameUIMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GamesPresenter extends Presenter<GamesPresenter.View> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final GetGamesUseCase getGamesUseCase;
    private final GameToGameUIMapper gameToGameUIMapper;

    @Inject
    public GamesPresenter(GetGamesUseCase getGamesUseCase,
                          GameToGameUIMapper gameToGameUIMapper) {
        this.getGamesUseCase = getGamesUseCase;
        this.gameToGameUIMapper = gameToGameUIMapper;
    }

    @Override
    public void initialize() {
        super.initialize();

        // Called before subscribing, so the loader is already visible when the result arrives. The
        // doOnTerminate below hides it.
        getView().showLoading();

        // The emitted value becomes the List<GameUI> that showGames takes. doOnTerminate runs on
        // success or error, on the main thread because it sits after observeOn, but it does not
        // run on dispose, so after destroy hideLoading is not called. Errors are only printed.
        Disposable disposable = getGamesUseCase.getGameList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(gameToGameUIMapper::map)
                .doOnTerminate(() -> getView().hideLoading())
                .subscribe(games -> getView().showGames(games), Throwable::printStackTrace);

        compositeDisposable.add(disposable);

    }

    /**
     * Navigation is left entirely to the view, and the presenter adds no logic.
     */
    public void onGameClicked(GameUI game) {
        getView().openGameScreen(game);
    }

    /**
     * Disposing before clearing the view keeps a pending result or terminate callback from calling
     * getView afterwards.
     */
    public void destroy() {
        compositeDisposable.dispose();
        setView(null);
    }

    public interface View extends Presenter.View {

        void hideLoading();

        void openGameScreen(GameUI game);

        void showGames(List<GameUI> games);

        void showLoading();

    }

}
