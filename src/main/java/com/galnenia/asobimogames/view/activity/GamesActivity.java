/*
 * Lists games in a horizontal RecyclerView that snaps one item per swipe, with a splash fragment
 * covering the content for two seconds at start. The injected presenter feeds the adapter through
 * showGames, toggles the progress view and asks for GameDetailActivity for a chosen game. A deep
 * link with a title query parameter opens that game's detail screen in update mode after the same
 * delay as the splash. One Handler carries both delayed jobs, and onDestroy clears it.
 */
package com.galnenia.asobimogames.view.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnenia.asobimogames.GalneniaGamesApplication;
import com.galnenia.asobimogames.R;
import com.galnenia.asobimogames.databinding.ActivityGamesBinding;
import com.galnenia.asobimogames.domain.utils.HelpUtils;
import com.galnenia.asobimogames.view.adapter.GamesAdapter;
import com.galnenia.asobimogames.view.fragment.SplashFragment;
import com.galnenia.asobimogames.view.model.GameUI;
import com.galnenia.asobimogames.view.presenter.GamesPresenter;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class GamesActivity extends BaseActivity implements GamesPresenter.View {

    private ActivityGamesBinding binding;
    private GamesAdapter adapter;

    @Inject
    GamesPresenter presenter;
    /**
     * Created on the main thread along with the activity, so the splash removal and the deep-link
     * open both run there.
     */
    private Handler handler = new Handler();
    /**
     * Shared by the splash removal and callFromGame, so the detail screen opens about when the
     * splash goes away.
     */
    private final int SPLASH_DELAY_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The transaction is committed here but executed later by the FragmentManager, by which
        // time setContentView below has run.
        splashFragment = new SplashFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, splashFragment);
        transaction.commit();

        // Posting to the decor view first starts the two-second countdown only once the view
        // hierarchy is attached, not during onCreate.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(new DelayRunnable(GamesActivity.this, splashFragment), SPLASH_DELAY_TIME);
            }
        });

        binding = ActivityGamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeDagger();
        initializePresenter();
        initializeSettings();
        initializeAdapter();
        initializeRecyclerView();
        // Runs after the adapter and list exist, because the presenter's callbacks such as
        // showGames and showLoading use them.
        presenter.initialize();
        callFromGame();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks drops a pending splash removal or deep-link open, so neither runs
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        presenter.destroy();
    }

    /**
     * Holds the activity and fragment weakly, so the delayed message does not keep a destroyed
     * activity in memory.
     */
    static class DelayRunnable implements Runnable {
        private WeakReference<Context> contextWeakReference;
        private WeakReference<SplashFragment> fragmentWeakReference;

        public DelayRunnable(Context context, SplashFragment frag) {
            contextWeakReference = new WeakReference<Context>(context);
            fragmentWeakReference = new WeakReference<SplashFragment>(frag);
        }

        @Override
        public void run() {
            if (contextWeakReference != null) {
                SplashFragment fragment = fragmentWeakReference.get();
                // If the fragment was already collected, there is nothing left to remove.
                if (fragment == null) {
                    return;
                }
                FragmentManager supportFragmentManager = ((AppCompatActivity) contextWeakReference.get()).getSupportFragmentManager();
                FragmentTransaction ft = supportFragmentManager.beginTransaction();
                ft.remove(fragment);
                // commitAllowingStateLoss avoids the exception a plain commit throws when the
                // activity has already saved its state, for example if the app went to the
                // background during the splash.
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void showGames(List<GameUI> items) {
        // Items are appended, not replaced, so a second showGames call adds to the list.
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openGameScreen(GameUI game) {
        // Only the title is passed, so the detail screen shows the normal, non-update button
        // states.
        GameDetailActivity.open(this, game.getTitle());
    }

    @Override
    public void showLoading() {
        binding.contentGames.progressGame.setVisibility(View.VISIBLE);
        binding.contentGames.listGames.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        binding.contentGames.progressGame.setVisibility(View.GONE);
        binding.contentGames.listGames.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back pops a pushed fragment first and closes the activity only when the back stack is
        // empty.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initializeDagger() {
        GalneniaGamesApplication application = (GalneniaGamesApplication) getApplication();
        application.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeAdapter() {
        adapter = new GamesAdapter(presenter);
    }


    private SplashFragment splashFragment;

    /**
     * X position of the last ACTION_DOWN on a list child, kept between touch events to measure the
     * swipe on ACTION_UP.
     */
    private float downX;

    private void initializeRecyclerView() {
        binding.contentGames.listGames.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.contentGames.listGames.setHasFixedSize(true);
        binding.contentGames.listGames.setAdapter(adapter);
        binding.contentGames.listGames.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only gestures that start and end over a child view are handled. The listener
                // always returns false, so the list still scrolls and items still get their
                // touches.
                View child = rv.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    switch (e.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = e.getX();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            break;
                        case MotionEvent.ACTION_UP:
                            float distance;
                            // Moves shorter than 20 pixels count as taps and are left alone.
                            if (Math.abs((distance = e.getX() - downX)) < 20) {
                                return false;
                            }
                            int index = rv.getChildAdapterPosition(child);
                            // A negative distance is a swipe to the left and advances to the next
                            // item. For example, down at x=300 and up at x=150 gives -150, so
                            // position 2 scrolls to 3. A swipe right from position 0 stays at 0
                            // after the clamp.
                            if (distance < 0) {
                                index++;
                            } else {
                                index--;
                            }
                            index = Math.max(index, 0);
                            rv.smoothScrollToPosition(index);
                            break;
                    }
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    private void initializeSettings() {
        // Enlarges the settings button's touch area within its parent by 20.
        HelpUtils.expandViewHitArea((View) binding.headerSetting.getParent(), binding.headerSetting, 20);
        binding.headerSetting.setOnClickListener(view -> {
            SettingsActivity.open(GamesActivity.this);
        });
    }

    private void callFromGame() {
        // Intent data is present only when the activity is started from a URI; a normal launch has
        // none and returns here.
        Uri uri = getIntent().getData();
        if (uri == null) {
            return;
        }
        String title = uri.getQueryParameter("title");
        if (title == null || title.isEmpty()) {
            return;
        }
        // Opens the detail screen in update mode after the same delay as the splash removal; the
        // open is dropped if the activity is destroyed first.
        handler.postDelayed(() -> GameDetailActivity.open(GamesActivity.this, title, true), SPLASH_DELAY_TIME);
    }

}
