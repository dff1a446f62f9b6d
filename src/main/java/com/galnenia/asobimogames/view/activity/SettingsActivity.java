/*
 * Runs the settings screen: onCreate inflates the view binding and then fills the toolbar and
 * three rows, each row being an included layout with a title, a description and a button. The
 * open-source and terms rows swap a fragment into setting_content_area and push the swap onto the
 * back stack. onBackPressed then undoes those swaps one at a time before it lets the activity
 * close. The toolbar's up arrow goes through the same back logic, and the static open method is
 * how other screens start this activity.
 */
package com.galnenia.asobimogames.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.galnenia.asobimogames.R;
import com.galnenia.asobimogames.databinding.ActivitySettingsBinding;
import com.galnenia.asobimogames.view.fragment.OpenSourceFragment;
import com.galnenia.asobimogames.view.fragment.TermFragment;

/**
 * 各種設定用のアクティビティです。単純な画面遷移の制御のみを行います。
 */
public class SettingsActivity extends BaseActivity {

    // region ----- メンバ変数 -----

    /** ViewBinding。 */
    private ActivitySettingsBinding binding;

    // endregion

    // region ----- コンストラクタ -----

    public SettingsActivity() {
    }

    // endregion

    // region ----- ACTIVITY ライフサイクル -----

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before any initialize call below, because each one reads its
        // views from this binding.
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar is set up first so that the action bar exists before anything else on the
        // screen depends on it.
        initializeBack();
        initializeOpenSource();
        initializeTerm();
        initializeVersion();
    }

    @Override
    public void onBackPressed() {
        // A count of zero means only the row list is showing, so the activity finishes. For
        // example, after settings, then open source, then Apache license, the first back returns
        // to the open-source list, the second to the rows, and the third closes the activity.
        if (this.getSupportFragmentManager().getBackStackEntryCount() == 0) {
            super.onBackPressed();
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // endregion

    // region ----- Utility -----

    /**
     * ActionBar の「戻る」ボタンの振る舞いを定義します。
     *
     * @param item ボタン
     * @return 実行可否
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // android.R.id.home is the up arrow that initializeBack enables, so it pops fragments
            // exactly like the system back button.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * ActionBar を設定します。
     */
    private void initializeBack() {
        // set up the action bar
        setSupportActionBar(binding.toolbar2);
        // getSupportActionBar only returns the toolbar's action bar after setSupportActionBar
        // above, so these two calls must stay after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }


    /**
     * オープンソースライセンスの情報を設定します。
     */
    private void initializeOpenSource() {
        // The three rows share one included layout, so each one is set up through the same three
        // views: title, content and button.
        binding.settingsOpensource.settingsButtonTitle.setText(getText(R.string.settingsOpenSourceTitle));
        binding.settingsOpensource.settingsButtonContent.setText(getText(R.string.settingsOpenSourceDesc));
        binding.settingsOpensource.settingsButton.setOnClickListener(view -> openOpenSource());
    }


    /**
     * 利用規約を設定します。
     */
    private void initializeTerm() {
        // Passing the resource id straight to setText resolves the same string as getText does in
        // the other rows.
        binding.settingsTerm.settingsButtonTitle.setText(R.string.settingsTermTitle);
        binding.settingsTerm.settingsButtonContent.setText(getText(R.string.settingsTermDesc));
        binding.settingsTerm.settingsButton.setOnClickListener(view -> openTerm());
    }


    /**
     * バージョン情報を設定します。
     */
    private void initializeVersion() {
        binding.settingsVersion.settingsButtonTitle.setText(getText(R.string.settingsVersionTitle));
        // The version row gets no click listener and is for display only.
        binding.settingsVersion.settingsButtonContent.setText("1.0.2");
    }


    /**
     * オープンソースライセンスフラグメントへの遷移処理を行います。
     */
    private void openOpenSource() {
        OpenSourceFragment openSourceFragment = new OpenSourceFragment();
        // OpenSourceFragment opens its own Apache license fragment through this activity's
        // fragment manager, so it needs the activity before any of its rows can be clicked.
        openSourceFragment.setActivity(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replacing the fragment in setting_content_area, instead of adding to it, means only one
        // page is shown at a time.
        transaction.replace(R.id.setting_content_area, openSourceFragment);
        // The back stack entry is what makes onBackPressed pop back to the rows instead of closing
        // the activity.
        transaction.addToBackStack("opensource");

        // commit only schedules the transaction, and the fragment manager runs it later on the
        // main thread.
        transaction.commit();
    }


    /**
     * 利用規約フラグメントへの遷移処理を行います。
     */
    private void openTerm() {
        TermFragment termFragment = new TermFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.setting_content_area, termFragment);
        // This entry is named "term" so it can be told apart from the "opensource" entry, but back
        // handling pops by count and not by name.
        transaction.addToBackStack("term");

        transaction.commit();
    }

    /**
     * アクティビティ表示用メソッドです。
     *
     * @param context コンテキスト
     */
    public static void open(final Context context) {
        // The intent names this class explicitly, so the caller only has to provide a Context.
        final Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }
    // endregion
}
