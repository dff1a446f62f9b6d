/*
 * Detail screen for one game, opened with the game's title and optionally an update flag in its
 * intent. The title is handed to the injected presenter, and showGame, the presenter's view
 * callback, fills the views and picks one of five states for the download button: update, open,
 * install, resume or download. Download and update go through the storage permission check into
 * startDownload. Its listener drives the progress button and, on success, renames the file and
 * switches the button to install. The last shown game is kept so lifecycle callbacks can pause its
 * download or refresh the button.
 */
package com.galnenia.asobimogames.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import com.galnenia.asobimogames.GalneniaGamesApplication;
import com.galnenia.asobimogames.R;
import com.galnenia.asobimogames.databinding.ActivityGameDetailBinding;
import com.galnenia.asobimogames.domain.utils.FileUtils;
import com.galnenia.asobimogames.domain.utils.HelpUtils;
import com.galnenia.asobimogames.domain.utils.PermissionUtils;
import com.galnenia.asobimogames.view.fragment.InstallTutorialFragment;
import com.galnenia.asobimogames.view.model.GameUI;
import com.galnenia.asobimogames.view.presenter.GameDetailPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;

import java.io.File;

import javax.inject.Inject;

public class GameDetailActivity extends BaseActivity implements GameDetailPresenter.View {

    /**
     * Intent extra keys shared by the two open overloads and by getGameTitle and isUpdate.
     */
    private static final String GAME_TITLE_KEY = "game_title_key";
    private static final String GAME_UPDATE_KEY = "game_update_key";

    private ActivityGameDetailBinding binding;
    /**
     * Set at the end of showGame and null until a game has been shown, which is why every
     * lifecycle use checks it first.
     */
    private GameUI game;

    /**
     * Filled by initializeDagger; it is null before that call.
     */
    @Inject
    GameDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGameDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Order matters: the presenter field is only injected by initializeDagger, so
        // initializePresenter must come after it.
        initializeCloseButton();
        initializeDagger();
        initializePresenter();
        // Puts the button in idle state 0 with the install label until showGame chooses the real
        // state.
        initializeDownloadProgressButton();
    }

    private void initializeDagger() {
        GalneniaGamesApplication application = (GalneniaGamesApplication) getApplication();
        application.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);

        // The title is set before initialize so the presenter has it when it starts.
        presenter.setGameTitle(getGameTitle());

        presenter.initialize();
    }

    private void initializeCloseButton() {
        binding.closeButton.setOnClickListener(view -> onBackPressed());
    }

    private void initializeDownloadProgressButton() {
        binding.downloadButton.setShowBorder(false);
        binding.downloadButton.setCurrentText(getString(R.string.install));
        binding.downloadButton.setState(0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the base class has disposed its version-check
        // subscription.
        presenter.destroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-running showGame on return refreshes the button. For example, if checkGameExist now
        // reports the package after the installer closes, the button reads Open.
        if (game != null) {
            showGame(game);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses a running download for this game's URL. showGame then finds it
        // paused and offers the continue button.
        if (game != null && DownloadImpl.getInstance().isRunning(game.getDownloadUrl())) {
            DownloadImpl.getInstance().pause(game.getDownloadUrl());
        }
    }

    @Override
    public void onBackPressed() {
        // The install tutorial is pushed on the fragment back stack, so Back pops it first and
        // closes the activity only when the stack is empty.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            super.onBackPressed();
            // Once the activity is closing, a running download for the game is paused rather than
            // left going.
            if (game != null && DownloadImpl.getInstance().isRunning(game.getDownloadUrl())) {
                DownloadImpl.getInstance().pause(game.getDownloadUrl());
            }
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void showGame(GameUI game) {
        // The profile image is center-cropped to fill the header. The icon and the first two
        // content images are fitted inside their views, and parts 3 and 4 collapse when they fail
        // to load.
        setImageFull(game.getImageOfProfile(), binding.gameTitleImage);
        setImage(game.getImageOfIcon(), binding.gameIcon);

        binding.installTutorial.setPaintFlags(binding.installTutorial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Widens the tappable area of the small underlined tutorial link within its parent by 10.
        HelpUtils.expandViewHitArea((View)binding.installTutorial.getParent(), binding.installTutorial, 10);
        binding.installTutorial.setOnClickListener(view -> openInstallTutorial());

        binding.gameTitle.setText(game.getTitleDisplay());
        binding.gameDescPart1.setText(game.getDescriptionPart1());
        setImage(game.getImageOfContentPart1(), binding.gameImagePart1);

        binding.gameDescPart2.setText(game.getDescriptionPart2());
        setImage(game.getImageOfContentPart2(), binding.gameImagePart2);
        setImageDynamic(game.getImageOfContentPart3(), binding.gameImagePart3);
        setImageDynamic(game.getImageOfContentPart4(), binding.gameImagePart4);

        binding.tableTitle.setText(game.getTitleDisplay());
        binding.tableGenre.setText(game.getGenre());
        binding.tableSupportPhone.setText(game.getSupportSpec());
        binding.tableSite.setText(game.getSite());

        // The branches are checked in priority order and the first match wins. An explicit update
        // request beats an installed game, which beats a downloaded package file, then a paused
        // download; only otherwise is a fresh download offered.
        if (isUpdate()) {
            updateCase(game);
        } else if (FileUtils.checkGameExist(game.getPackageName())) {
            openGameCase(game.getPackageName());
        }else if (FileUtils.fileIsExists(game.getPackageName())){
            installCase(game.getPackageName());
        }  else if (DownloadImpl.getInstance().isPaused(game.getDownloadUrl())) {
            continueDownloadCase(game);
        } else {
            downloadCase(game);
        }
        // Stored last, so onRestart, onPause, onBackPressed and onRequestPermissionsResult see the
        // game only after its button has been set up.
        this.game = game;
    }

    private void openGameCase(String packageName) {
        binding.downloadButton.setCurrentText(getString(R.string.open));
        binding.downloadButton.setOnClickListener(view -> {
            // openGame returns false when the package cannot be launched; only a log entry results
            // and the button stays as it is.
            if (!FileUtils.openGame(packageName)) {
                Log.e("showGame", "could not found game");
            }
        });
    }

    private void installCase(String packageName) {
        binding.downloadButton.setCurrentText(getString(R.string.install));
        // The install step is keyed by the package name, the same name the download listener gives
        // a finished file (packageName + ".apk").
        binding.downloadButton.setOnClickListener(view -> FileUtils.openFile(packageName));
    }

    private void downloadCase(GameUI game) {
        binding.downloadButton.setCurrentText(getString(R.string.download));
        binding.downloadButton.setOnClickListener(view -> {
            // An empty or null download URL shows the failure dialog instead of starting a
            // request.
            if (TextUtils.isEmpty(game.getDownloadUrl())) {
                HelpUtils.showCommonDialog(GameDetailActivity.this,
                        GameDetailActivity.this,
                        getString(R.string.downloadFailedTitle),
                        getString(R.string.downloadFailed),
                        false,
                        null, null);
            } else {
                checkPermission(game);
            }
        });
    }

    private void updateCase(GameUI game) {
        binding.downloadButton.setCurrentText(getString(R.string.update));
        // Same flow as downloadCase with an update label. showGame picks it before the installed
        // check, so it appears even when the game is already installed.
        binding.downloadButton.setOnClickListener(view -> {
            if (TextUtils.isEmpty(game.getDownloadUrl())) {
                HelpUtils.showCommonDialog(GameDetailActivity.this,
                        GameDetailActivity.this,
                        getString(R.string.downloadFailedTitle),
                        getString(R.string.downloadFailed),
                        false,
                        null, null);
            } else {
                checkPermission(game);
            }
        });
    }

    private void continueDownloadCase(GameUI game) {
        binding.downloadButton.setCurrentText(getString(R.string.continueDownload));
        // Skips the permission check and URL test that downloadCase runs and calls startDownload
        // directly.
        binding.downloadButton.setOnClickListener(view -> startDownload(game));
    }

    /**
     * 检查存储卡权限
     */
    private void checkPermission(GameUI game) {
        // The callback takes one of three paths. If permission is granted, the download starts.
        // After an earlier refusal, an explanation is shown whose button asks again with
        // REQUEST_CODE_PERMISSIONS. After a permanent refusal, the user is only pointed to app
        // settings.
        GameDetailActivity context = this;
        PermissionUtils.PermissionCheckCallBack callBack = new PermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startDownload(game);
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                // The answer to this repeated request arrives in onRequestPermissionsResult, which
                // starts the download from there.
                PermissionUtils.showExplainDialog(context, permission, (dialog, which) -> PermissionUtils.requestMorePermissions(context, PERMISSIONS, REQUEST_CODE_PERMISSIONS));
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                PermissionUtils.showToAppSettingDialog(context);
            }
        };
        PermissionUtils.checkMorePermissions(context, PERMISSIONS, callBack);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which matches PERMISSIONS holding a single entry. A
        // denial or an empty result array starts nothing.
        if (requestCode == REQUEST_CODE_PERMISSIONS && game != null
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload(game);
        }
    }

    private void startDownload(GameUI game) {
        // Downloads to title + ".apk.tmp" in the external cache, so an unfinished file never
        // carries the packageName + ".apk" name used by the install step.
        DownloadImpl.getInstance()
                .with(this)
                .target(new File(getExternalCacheDir(), game.getTitle() + ".apk.tmp"))
                .setUniquePath(true)
                .setForceDownload(false)
                //并发下载
                .setParallelDownload(true)
                //下载地址
                .url(game.getDownloadUrl())
                //设置下载监听
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
                        super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra);
                        // State 1 is used while downloading and state 0 when idle, matching
                        // initializeDownloadProgressButton.
                        binding.downloadButton.setState(1);
                        binding.downloadButton.setCurrentText(getString(R.string.preparing));
                    }

                    @Override
                    public void onProgress(String url, final long downloaded, final long length, long usedTime) {
                        super.onProgress(url, downloaded, length, usedTime);
                        // Progress is posted to the main thread before touching the button,
                        // because the listener can be called off the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.downloadButton.setState(1);
                                // Passes the raw downloaded and total counts and leaves the
                                // percentage and text to the button.
                                binding.downloadButton.setProgressText(getString(R.string.download) + ": ", downloaded, length);
                            }
                        });
                    }

                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        // On failure the button is reset and showGame rebuilds its label and click
                        // listener from the current file and pause state. Then the failure dialog
                        // is shown.
                        if (throwable != null) {
                            binding.downloadButton.setState(0);
                            showGame(game);
                            HelpUtils.showCommonDialog(GameDetailActivity.this,
                                    GameDetailActivity.this,
                                    getString(R.string.downloadFailedTitle),
                                    getString(R.string.downloadFailed),
                                    false,
                                    null, null);
                            return super.onResult(throwable, path, url, extra);
                        }
                        // The result path is the .apk.tmp target; renaming replaces the
                        // title-based name with packageName + ".apk".
                        new File(path.getPath()).renameTo(new File(getExternalCacheDir(), game.getPackageName() + ".apk"));

                        // After 2000 ms the button returns to state 0 and is rewired to install
                        // the renamed package.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                binding.downloadButton.setState(0);
                                installCase(game.getPackageName());
                            }
                        },2000);

                        // Both branches return whatever the adapter's default onResult gives.
                        return super.onResult(throwable, path, url, extra);
                    }
                });
    }

    private void openInstallTutorial() {
        // The tutorial replaces the content area and is added to the back stack, so onBackPressed
        // pops it instead of closing the screen.
        InstallTutorialFragment fragment = new InstallTutorialFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.game_detail_content_area, fragment);
        transaction.addToBackStack("install_tutorial");
        transaction.commit();
    }

    private String getGameTitle() {
        Bundle extras = getIntent().getExtras();
        // Both open overloads always put this extra.
        return extras.getString(GAME_TITLE_KEY);
    }

    private boolean isUpdate(){
       // Defaults to false, so the single-argument open never forces the update state.
       return  getIntent().getBooleanExtra(GAME_UPDATE_KEY, false);
    }

    private void setImage(String url, ImageView imageView) {
        // Glide is bound to the application context, so these requests are not tied to this
        // activity's lifecycle.
        Glide.with(GalneniaGamesApplication.getContext())
                .load(url)
                .fitCenter()
                .placeholder(R.mipmap.ic_galnenia_games_foreground)
                .into(imageView);
    }

    private void setImageFull(String url, ImageView imageView) {
        Glide.with(GalneniaGamesApplication.getContext())
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.ic_galnenia_games_foreground)
                .into(imageView);
    }

    private void setImageDynamic(String url, ImageView imageView) {
        Glide.with(GalneniaGamesApplication.getContext())
                .load(url)
                .fitCenter()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A missing optional image collapses to zero height and loses its padding,
                        // so no empty gap stays in the layout. Returning false leaves Glide's
                        // default failure handling in place.
                        imageView.getLayoutParams().height = 0;
                        imageView.setPadding(0, 0, 0, 0);
                        imageView.requestLayout();
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Nothing extra on success; false lets Glide set the drawable on the view
                        // as usual.
                        return false;
                    }
                })
                .centerCrop()
                .into(imageView);
    }

    /**
     * Opens the detail screen for a title without the update flag.
     */
    public static void open(Context context, String gameTitle) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra(GAME_TITLE_KEY, gameTitle);
        context.startActivity(intent);
    }

    /**
     * GamesActivity's deep link calls this with isUpdate true, which makes showGame pick the
     * update button.
     */
    public static void open(Context context, String gameTitle, boolean isUpdate) {
        Intent intent = new Intent(context, GameDetailActivity.class);
        intent.putExtra(GAME_TITLE_KEY, gameTitle);
        intent.putExtra(GAME_UPDATE_KEY, isUpdate);
        context.startActivity(intent);
    }

}
