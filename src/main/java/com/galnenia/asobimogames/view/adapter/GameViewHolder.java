/*
 * Binds one game entry to a recycled row view. GamesAdapter builds each holder with the shared
 * GamesPresenter and calls render every time a position is bound. render loads the promotion image
 * URL through Glide, sets the phrase text and installs a click listener that hands the current
 * GameUI to the presenter.
 */
package com.galnenia.asobimogames.view.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenia.asobimogames.GalneniaGamesApplication;
import com.galnenia.asobimogames.R;
import com.galnenia.asobimogames.databinding.ViewGameBinding;
import com.galnenia.asobimogames.view.model.GameUI;
import com.galnenia.asobimogames.view.presenter.GamesPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * View を管理します。
 *
 */
public class GameViewHolder extends RecyclerView.ViewHolder {

    // region ----- メンバ変数 -----

    /** プレゼンター。 */
    private final GamesPresenter gamesPresenter;

    /** バインディング。 */
    private final ViewGameBinding viewGameBinding;

    // endregion

    public GameViewHolder(@NonNull final ViewGameBinding viewGameBinding, final GamesPresenter gamesPresenter) {
        // The root view passed here becomes itemView, which onItemClicked later attaches its
        // listener to.
        super(viewGameBinding.getRoot());
        this.gamesPresenter = gamesPresenter;


        this.viewGameBinding = viewGameBinding;
    }

    // region ----- Utility -----

    /**
     * レンダリングを行います。
     *
     * @param gameUI ViewModel
     */
    void render(final GameUI gameUI) {
        // A recycled holder is rendered again with a different GameUI, so every step here has to
        // overwrite whatever the previous item left behind.
        renderGamePromotionImage(gameUI.getImageOfPromotion());
        viewGameBinding.gamePhrase.setText(gameUI.getPhrase());
        onItemClicked(gameUI);
    }


    /**
     * プロモーション用画像をレンダリングします。
     *
     * @param imageOfPromotion プロモーション用画像の url
     */
    private void renderGamePromotionImage(final String imageOfPromotion) {
        getImage(imageOfPromotion, viewGameBinding.gameImage);
    }


    /**
     * ゲームがクリックされた際の振る舞いを定義します。
     *
     * @param gameUI ViewModel
     */
    private void onItemClicked(final GameUI gameUI) {
        // The lambda captures this particular gameUI, and each render replaces the listener, so a
        // click always reports the item that is currently bound.
        itemView.setOnClickListener(view -> gamesPresenter.onGameClicked(gameUI));
    }


    /**
     * 画像取得を行います。
     *
     * @param urlString 画像の URL
     * @param imageView 描画する ImageView
     */
    private void getImage(final String urlString, final ImageView imageView) {
        // Glide is tied to the application context here, not to an activity. Glide's into()
        // cancels any earlier load on the same ImageView, so a recycled row does not show the old
        // item's image. The placeholder shows until the URL loads, and then the new image
        // cross-fades in.
        Glide.with(GalneniaGamesApplication.getContext())
             .load(urlString)
             .fitCenter()
             .centerCrop()
             .placeholder(R.mipmap.ic_galnenia_games_foreground)
             .transition(DrawableTransitionOptions.withCrossFade())
             .into(imageView);
    }
    // endregion
}
