/*
 * Loads one game by title and shows it on the detail view. setGameTitle must be called before
 * initialize. initialize queries GetGameUseCase on the io scheduler, maps the result to GameUI on
 * the main thread and passes it to View.showGame. destroy cancels the query and the mapper's
 * pending URL lookups, then detaches the view.
 */
package com.galnenia.asobimogames.view.presenter;

import com.galnenia.asobimogames.core.presenter.Presenter;
import com.galnenia.asobimogames.domain.usecase.GetGameUseCase;
import com.galnenia.asobimogames.view.model.GameUI;
import com.galnenia.asobimogames.view.model.mapper.GameToGameUIMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class GameDetailPresenter extends Presenter<GameDetailPresenter.View> {

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final GetGameUseCase getGameUseCase;
    private final GameToGameUIMapper gameToGameUIMapper;

    /**
     * Passed to getGame in initialize. If setGameTitle has not been called first, the query is
     * made with null.
     */
    private String title;

    @Inject
    public GameDetailPresenter(GetGameUseCase getGameUseCase,
                               GameToGameUIMapper gameToGameUIMapper) {
        this.getGameUseCase = getGameUseCase;
        this.gameToGameUIMapper = gameToGameUIMapper;
    }

    public void setGameTitle(String title) {
        this.title = title;
    }

    @Override
    public void initialize() {
        super.initialize();

        // Mapping comes after observeOn, so it runs on the main thread, and the mapper moves any
        // URL lookup back to io itself. Errors are only printed, so the view is never told that a
        // load failed.
        Disposable disposable = getGameUseCase.getGame(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(gameToGameUIMapper::map)
                .subscribe(game -> getView().showGame(game), Throwable::printStackTrace);

        compositeDisposable.add(disposable);

    }

    /**
     * Order matters: disposing the query first keeps a late result from reaching showGame, then
     * the mapper's URL lookups are cancelled, and only then is the view cleared.
     */
    public void destroy() {
        compositeDisposable.dispose();
        gameToGameUIMapper.destroy();
        setView(null);
    }

    public interface View extends Presenter.View {
        void showGame(GameUI game);
    }

}
