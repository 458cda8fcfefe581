/*
 * Runs the Sudoku game screen. It ties one GameLogic to the game and menu views of the chosen
 * skin, and sends menu actions through the switch in menuActionPerformed. It also reacts to
 * callbacks from the ad manager and the purchase manager. A skin change rebuilds the whole layout
 * in setSkin, which rebinds the view fields with ButterKnife, so those fields are null while a new
 * skin loads. A one-second Timer counts play time for analytics milestones. It stores two of its
 * counters in the "sudokuSharedPreferencesName" preferences on pause and restarts on resume. The
 * game is saved on every pause.
 */
package games.lite.sudoku;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.SkuDetails;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.Timestamp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ServerTimestamp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import games.lite.board.GameLogic;
import games.lite.uicomponents.ButtonProtocol;
import games.lite.uicomponents.ChooseLookProtocol;
import games.lite.uicomponents.DialogSubscriptions;
import games.lite.uicomponents.MenuSummaryProtocol;
import games.lite.utils.BitmapCache;
import games.lite.utils.Constants;
import games.lite.utils.SoundManager;
import games.lite.utils.Utils;
import games.lite.viewControllers.GameViewControllerBase;
import games.lite.viewControllers.GameViewControllerProtocol;
import games.lite.viewControllers.MenuAnimationProtocol;
import games.lite.viewControllers.MenuViewControllerBase;
import games.lite.viewControllers.MenuViewControllerProtocol;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own listener for the game view, the menu view, skin choice, settings, ads
 * and purchases, so every callback lands here and changes the shared fields below.
 */
public class SudokuActivity extends Activity implements GameViewControllerProtocol,
                                                        MenuViewControllerProtocol,
                                                        ChooseLookProtocol,
                                                        SettingsProtocol,
                                                        AATKitManagerProtocol,
                                                        IAPManagerProtocol
{
    private SoundManager        soundManager;
    private Constants.Skin      selectedSkin;
    private Settings            settings;
    private Timer               timer;
    /**
     * Seconds counted toward the next five-minute event. It is restored from "fiveMinutesPlayed",
     * so seconds carry across launches: 200 before closing plus 100 after reopening fire the
     * event.
     */
    private int                 played5MinutesTimer;
    /**
     * Seconds toward the one-time ten-minute event. Each onCreate sets it to 0. A value of -1
     * turns counting off, which happens once the event fires or after a pause that finds no
     * counted seconds.
     */
    private int                 played10MinutesTimer;
    /**
     * Same scheme as the ten-minute counter, with an 1800-second threshold.
     */
    private int                 played30MinutesTimer;
    /**
     * Seconds toward the next hourly event. It is restored from and saved to "totalTimePlayed" and
     * drops back to 0 after each hourly event.
     */
    private int                 played60MinutesTimer;
    private FirebaseAnalytics   firebaseAnalytics;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    private FirebaseFirestore     firebaseFirestore;
    private GameLogic           gameLogic;
    /**
     * Remote Config boolean key that gates reportDelegate.
     */
    private static final String REPORT_STATISTICS_KEY = "reportStatistics";

    @ServerTimestamp Timestamp timestamp;

    /**
     * Filled by ButterKnife.bind in setSkin and set to null in skinSelected until the new skin's
     * layout is bound.
     */
    @BindView(R.id.game_view) GameViewControllerBase gameViewController;
    @BindView(R.id.menu_view) MenuViewControllerBase menuViewController;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Obtain the FirebaseAnalytics instance.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        this.firebaseFirestore = FirebaseFirestore.getInstance();

        this.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Caps how often remote values are fetched to once per hour. onResume passes 0 to fetch,
        // which skips this interval for that call.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build();

        this.firebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Gives local defaults so getBoolean(REPORT_STATISTICS_KEY) has a value before any fetch
        // completes.
        this.firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        this.soundManager = SudokuApplication.getInstance().soundManager;

        this.settings = SudokuApplication.getInstance().settings;
        // Registers this activity as the settings listener that settingsChanged serves.
        this.settings.settingsListener = this;

        // GameLogic is created and loaded before setSkin, because setSkin hands it to the game
        // view and reads its state to choose the menu flags.
        this.gameLogic = new GameLogic(this);
        this.gameLogic.load();

        SharedPreferences preferences = getSharedPreferences("sudokuSharedPreferencesName", MODE_PRIVATE);

        // With no stored skin, the copybook skin is used.
        Constants.Skin skin = Constants.getSkin(preferences.getInt("Skin", Constants.Skin.SKIN_COPYBOOK.id()));

        // Only the five-minute and hourly counters persist. The ten- and thirty-minute counters
        // start from 0 on each creation.
        this.played5MinutesTimer = preferences.getInt("fiveMinutesPlayed", 0);
        this.played10MinutesTimer = 0;
        this.played30MinutesTimer = 0;
        this.played60MinutesTimer = preferences.getInt("totalTimePlayed", 0);

        // Starts the one-second play-time timer. onPause and onResume stop and restart it.
        startTimer();

        // The ad manager reports back through resumeAfterAd and reportDelegate on this activity.
        AATKitManager.getInstance().aatKitManagerProtocol = this;
        AATKitManager.getInstance().setCallingConsentActivity(this);

        // Inflates the skin layout, binds the views and shows the main menu for the loaded game
        // state.
        setSkin(skin);

        IAPManager.getInstance().initWithActivity(this, this);
        IAPManager.getInstance().startConnection();
    }

    /**
     * generate new game for level
     * @param level - level of the game
     */
    private void startGame(Constants.Level level)
    {
        // Logs a level start with the current settings, the skin and the level name.
        Bundle bundle = Utils.getBundleFromSettings(this.settings, this.selectedSkin);
        bundle.putString(FirebaseAnalytics.Param.LEVEL_NAME, level.toString());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_START, bundle);

        SharedPreferences preferences = getSharedPreferences("sudokuSharedPreferencesName", MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        // Only the first two game starts are marked. The first call logs the first-game event, the
        // second also logs to AppsFlyer, and later calls log neither. commit writes synchronously,
        // so the flag is on disk before play begins.
        if (!preferences.contains("firstGameStarted"))
        {
            preferencesEditor.putBoolean("firstGameStarted", true);
            this.firebaseAnalytics.logEvent("eventFirstGameStarted", null);

            // flush commit to disc
            preferencesEditor.commit();
        }
        else if (!preferences.contains("secondGameStarted"))
        {
            preferencesEditor.putBoolean("secondGameStarted", true);
            this.firebaseAnalytics.logEvent("eventSecondGameStarted", null);
            AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "eventSecondGameStarted", null);

            // flush commit to disc
            preferencesEditor.commit();
        }

        // set game controller data source to game logic
        this.gameLogic.generateForLevel(level);
        // The game timer is stopped before the view gets the newly generated board and started
        // after, so elapsed time counts from the new puzzle.
        this.gameLogic.stopTimer();
        this.gameViewController.setGameLogic(this.gameLogic);
        this.gameLogic.startTimer();

        // Reveals the board. It is hidden while the menu covers it.
        this.gameViewController.showAllFields(true);
    }

    // GameViewControllerProtocol methods
    @Override
    public void gameWon(GameLogic gameLogic)
    {
        // Freezes the game time so the summary shows the time at the moment of the win.
        gameLogic.pauseTimer();

        SharedPreferences preferences = getSharedPreferences("sudokuSharedPreferencesName", MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = preferences.edit();

        // Drops the stored "Board" entry. The single commit below applies it together with the
        // first-finish flag.
        preferencesEditor.remove("Board");

        // Waits 2.5 seconds before an ad or the summary is shown, while the summary data below is
        // filled in right away.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                showFullScreenOrSummary();
            }
        }, 2500);

        // Marks and logs only the first finished game. Later wins skip this.
        if (!preferences.getBoolean("firstGameFinished", false))
        {
            preferencesEditor.putBoolean("firstGameFinished", true);
            this.firebaseAnalytics.logEvent("eventFirstGameFinished", null);
        }

        preferencesEditor.commit();

        // set game data to overall summary
        this.menuViewController.setSummaryData(gameLogic);

        Bundle bundle = Utils.getBundleFromSettings(this.settings, this.selectedSkin);
        bundle.putString("Rating", this.menuViewController.getRating().toString());
        this.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.LEVEL_END, bundle);
    }

    /**
     * Tries a native fullscreen ad first, then a regular fullscreen ad, and shows the summary
     * directly only if neither appears. When an ad does show, resumeAfterAd opens the summary
     * after the ad closes.
     */
    private void showFullScreenOrSummary()
    {
        boolean showed = AATKitManager.getInstance().showNativeFullscreen(this);
        if (!showed)
        {
            showed = AATKitManager.getInstance().showFullScreen();

            if (!showed)
            {
                showSummary();
            }
        }
    }

    private void showSummary()
    {
        // Goes through the menu action switch with this activity as sender, so the summary opens
        // as on a game win.
        this.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_SHOW_SUMMARY, this, null);
    }

    // MenuViewControllerProtocol methods
    @Override
    public void menuActionPerformed(MenuAction menuAction, Object sender, Object actionData)
    {
        // Each case plays its sound, updates the game timer and board visibility where needed, and
        // then calls setMenu. The animation argument is a set of bit flags ORed together.
        switch (menuAction)
        {
            case MENU_ACTION_SHOW_SUMMARY:
            {
                // The summary fades in over the finished board. The menu button is hidden and a
                // back button is shown.
                int animationType = MenuViewControllerBase.MENU_ACTION_FADE_IN
                        | MenuViewControllerBase.MENU_ACTION_HIDE_MENU_BUTTON
                        | MenuViewControllerBase.MENU_ACTION_SHOW_BACK_BUTTON;

                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_SUMMARY, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_GAME_WON, animationType);
            }
            break;

            case MENU_ACTION_BUTTON_MENU_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SUBMENU_IN);

                // Opening the menu mid-game pauses the game timer and hides the board, so the game
                // cannot be played or read while paused.
                this.gameLogic.pauseTimer();

                this.gameViewController.showAllFields(false);

                int animationType = MenuViewControllerBase.MENU_ACTION_FADE_IN
                        | MenuViewControllerBase.MENU_ACTION_SHOW_PAUSE
                        | MenuViewControllerBase.MENU_ACTION_HIDE_MENU_BUTTON
                        | MenuViewControllerBase.MENU_ACTION_SHOW_RESUME_BUTTON;

                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_MAIN, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_GAME, animationType);
            }
            break;

            case MENU_ACTION_BUTTON_RESUME_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SUBMENU_OUT);

                // Restarts the paused game timer and reveals the board before the menu fades out.
                this.gameLogic.resumeTimer();
                this.gameViewController.showAllFields(true);

                int animationType = MenuViewControllerBase.MENU_ACTION_FADE_OUT
                        | MenuViewControllerBase.MENU_ACTION_SHOW_MENU_BUTTON
                        | MenuViewControllerBase.MENU_ACTION_HIDE_RESUME_BUTTON;

                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_GAME, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_MENU_MAIN, animationType);
            }
            break;

            case MENU_ACTION_BUTTON_BACK_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SUBMENU_OUT);

                int animationType;

                // back without active game
                if (this.gameLogic.getGameLogicState() == GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_STOPPED)
                    animationType = MenuViewControllerBase.MENU_ACTION_HIDE_BACK_BUTTON;
                else
                    animationType = MenuViewControllerBase.MENU_ACTION_HIDE_BACK_SHOW_RESUME_BUTTON;

                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_MAIN, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_SUBMENU, animationType);
            }
            break;
            
            case MENU_ACTION_BUTTON_NEW_GAME_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);

                // game logic state is ongoing, show confirmation dialog
                if (this.gameLogic.getGameLogicState() == GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_ONGOING)
                {
                    AlertDialog dialog = new AlertDialog.Builder(this)
                            .setTitle(R.string.dialogNewGameTitle)
                            .setMessage(R.string.dialogNewGame)
                            .setPositiveButton(R.string.dialogNewGameOk, (d, which) ->
                            {
                                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);

                                // set logic state to stopped no matter we are still in game, but we want go to level select dialog
                                this.gameLogic.setGameLogicState(GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_STOPPED);
                                this.menuActionPerformed(menuAction, sender, actionData);
                            })
                            .setNegativeButton(R.string.dialogNewGameCancel, (d, which) ->
                            {
                                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);
                            })
                            .create();

                    // Prepares the dialog to keep the immersive fullscreen mode before it is
                    // shown.
                    Utils.prepareImmersiveDialog(dialog, this);
                    dialog.show();
                }
                // game logic state not ongoing, generate new game for level
                else
                {
                    // if we need display level selector, do it
                    if (this.settings.showStartPopup)
                    {
                        MenuAnimationProtocol.CallingPlace place;
                        // A sender that implements MenuSummaryProtocol means the request came from
                        // the win summary, so the level menu animates from that place.
                        if (sender instanceof MenuSummaryProtocol)
                            place = MenuAnimationProtocol.CallingPlace.CALLING_PLACE_GAME_WON;
                        else
                            place = MenuAnimationProtocol.CallingPlace.CALLING_PLACE_MENU_MAIN;

                        int animationType = MenuViewControllerBase.MENU_ACTION_SHOW_BACK_BUTTON;

                        this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_LEVEL_SELECT, place, animationType);
                    }
                    // we don't need display level selector, start game for selected level directly
                    else
                    {
                        // Starts the last chosen level directly and fades the menu out to the
                        // game.
                        this.startGame(this.settings.selectedLevel);

                        int animationType = MenuViewControllerBase.MENU_ACTION_FADE_OUT
                                | MenuViewControllerBase.MENU_ACTION_SHOW_MENU_BUTTON
                                | MenuViewControllerBase.MENU_ACTION_HIDE_BACK_BUTTON;

                        this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_GAME, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_MENU_MAIN, animationType);
                    }
                }
            }
            break;
            
            case MENU_ACTION_BUTTON_HIGHSCORES_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);

                int animationType = MenuViewControllerBase.MENU_ACTION_SHOW_BACK_BUTTON;

                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_HIGHSCORES, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_MENU_MAIN, animationType);
            }
            break;
            
            case MENU_ACTION_BUTTON_SETTINGS_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);

                int animationType;
                if (this.gameLogic.getGameLogicState() == GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_STOPPED)
                    animationType = MenuViewControllerBase.MENU_ACTION_SHOW_BACK_BUTTON;
                else
                    animationType = MenuViewControllerBase.MENU_ACTION_HIDE_RESUME_SHOW_BACK_BUTTON;

                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_SETTINGS, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_MENU_MAIN, animationType);

                Bundle bundle = Utils.getBundleFromSettings(this.settings, this.selectedSkin);
                // Logs each opening of the settings menu with the current settings and skin.
                this.firebaseAnalytics.logEvent("eventSettingsOpen", bundle);
            }
            break;

            case MENU_ACTION_BUTTON_CHOOSE_LOOK_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);

                int animationType = MenuViewControllerBase.MENU_ACTION_SHOW_BACK_BUTTON;

                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_CHOOSE_LOOK, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_MENU_MAIN, animationType);
            }
            break;

            case MENU_ACTION_BUTTON_HELP_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);

                // MENU_ACTION_NONE shows the help menu without extra animation flags.
                // MENU_ACTION_HELP_FINISHED returns to the main menu the same way.
                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_HELP, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_MENU_MAIN, MenuViewControllerBase.MENU_ACTION_NONE);
            }
            break;

            case MENU_ACTION_HELP_FINISHED:
            {
                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_MAIN, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_SUBMENU, MenuViewControllerBase.MENU_ACTION_NONE);
            }
            break;

            case MENU_ACTION_BUTTON_MORE_GAMES_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);

                Uri uri = Uri.parse("market://dev?id=1234567890123456789");

                // Opens the developer page in the Play Store app. If no activity can handle that
                // URI, the catch opens the web store page instead.
                Intent storesIntent = new Intent(Intent.ACTION_VIEW, uri);
                // The store page opens in its own task and leaves no entry in this app's history.
                storesIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try
                {
                    startActivity(storesIntent);
                } 
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
                }
            }
            break;

            case MENU_ACTION_BUTTON_ABOUT_CLICKED:
            {
                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);

                int animationType = MenuViewControllerBase.MENU_ACTION_SHOW_BACK_BUTTON;

                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_ABOUT, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_MENU_MAIN, animationType);
            }
            break;

            case MENU_ACTION_LEVEL_SELECT_CLICKED:
            {
                // actionData must be the level index as a String, and sender must be a
                // ButtonProtocol. Any other type throws here.
                int levelIndex = Integer.parseInt((String) actionData);
                ButtonProtocol button = (ButtonProtocol) sender;

                // A checked button turns the level selector off for later new games, which then
                // start at once with this stored level.
                this.settings.showStartPopup = !button.isChecked();
                this.settings.selectedLevel = Constants.getLevel(levelIndex);
                this.settings.saveSettings();

                this.soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);
                this.startGame(Constants.getLevel(levelIndex));

                int animationType = MenuViewControllerBase.MENU_ACTION_FADE_OUT
                        | MenuViewControllerBase.MENU_ACTION_SHOW_MENU_BUTTON
                        | MenuViewControllerBase.MENU_ACTION_HIDE_BACK_BUTTON;

                // The game view replaces the level selector, and the back button is hidden again.
                this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_GAME, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_SUBMENU, animationType);
            }
            break;
        }
    }

    // ChooseLookProtocol methods
    @Override
    public void skinSelected(final Constants.Skin skin)
    {
        // Replaces the skin layout with an empty one, frees its bitmaps and drops both view
        // references so their memory can be reclaimed. After two seconds the new skin is built.
        // Until then both view fields are null, which onPause and the purchase callbacks check
        // for.
        setContentView(R.layout.empty_layout);
        
        BitmapCache.getInstance().recycleAllBitmaps();
        Utils.recycleAllBitmapsInViewGroup(this.gameViewController);
        Utils.recycleAllBitmapsInViewGroup(this.menuViewController);

        this.gameViewController = null;
        this.menuViewController = null;
        
        System.gc();

        new Handler().postDelayed(new Runnable() 
        {
            @Override
            public void run() 
            {
                setSkin(skin);
            }

        }, 2000);
    }

    private void setSkin(Constants.Skin skin)
    {
        // Kept for the analytics bundles built elsewhere in this class.
        this.selectedSkin = skin;

        // Detaches the banner before setContentView replaces the layout that holds it.
        AATKitManager.getInstance().removeBannerPlacementView();

        setContentView(getLayoutForSkin(skin));

        // set banner view if user not have subscription
        if (!IAPManager.getInstance().hasValidSubscription())
        {
            // add banner view to activity
            AATKitManager.getInstance().addBannerPlacementView((FrameLayout) findViewById(R.id.activity_main_layout));
        }

        // Binding must follow setContentView, because it looks up game_view and menu_view in the
        // newly inflated layout.
        ButterKnife.bind(this);

        this.gameViewController.gameViewControllerListener = this;

        // The game view gets the existing GameLogic, so a running game carries over to the new
        // skin. The board stays hidden until play resumes.
        this.gameViewController.setGameLogic(this.gameLogic);
        this.gameViewController.setSettings(this.settings);
        this.gameViewController.showAllFields(false);

        this.menuViewController.setMenuListener(this);
        this.menuViewController.setChooseLookListener(this);
        this.menuViewController.setSettings(this.settings);

        int animationTypeFlags;
        // A stopped game hides the pause overlay and the resume button. An ongoing one shows both
        // so the player can return to it.
        switch (this.gameLogic.getGameLogicState())
        {
            case GAME_LOGIC_STATE_STOPPED:
                animationTypeFlags = MenuViewControllerBase.MENU_ACTION_FADE_IN
                        | MenuViewControllerBase.MENU_ACTION_HIDE_PAUSE
                        | MenuViewControllerBase.MENU_ACTION_HIDE_RESUME_BUTTON;
                break;

            case GAME_LOGIC_STATE_ONGOING:
                animationTypeFlags = MenuViewControllerBase.MENU_ACTION_FADE_IN
                        | MenuViewControllerBase.MENU_ACTION_SHOW_PAUSE
                        | MenuViewControllerBase.MENU_ACTION_SHOW_RESUME_BUTTON;
                break;

            default:
                animationTypeFlags = MenuViewControllerBase.MENU_ACTION_FADE_IN;
                break;
        }

        this.menuViewController.setMenu(MenuViewControllerBase.Menu.MENU_MAIN, MenuAnimationProtocol.CallingPlace.CALLING_PLACE_NONE, animationTypeFlags);
    }

    // Activity lifecycle
    @Override
    protected void onPause()
    {
        // The ad manager is paused before super.onPause.
        AATKitManager.getInstance().pause(this);
        
        super.onPause();

        // The game is saved on every pause, before the menu switch and the timer shutdown below.
        this.gameLogic.save();

        // Leaving during a game switches to the main menu so the game timer is paused, unless a
        // fullscreen ad caused the pause. While a new skin loads there is no menu.
        if (this.menuViewController != null && this.menuViewController.getMenu() == MenuViewControllerBase.Menu.MENU_GAME && !AATKitManager.getInstance().isShowingFullscreenOrNativeFullscreen())
            menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_BUTTON_MENU_CLICKED, this, null);

        // Stops the analytics timer and saves its counters.
        disableEventsTimers();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Fetches remote values with no minimum age, then activates them once the fetch completes.
        this.firebaseRemoteConfig.fetch(0).addOnCompleteListener(task -> firebaseRemoteConfig.activate());

        // Refreshes purchases only once the billing connection is ready. Results arrive through
        // purchaseRestored or errorOccured.
        if (IAPManager.getInstance().isReady())
            IAPManager.getInstance().refreshPurchases();

        AATKitManager.getInstance().resume(this);

        // Preloads a native ad for the next showFullScreenOrSummary.
        AATKitManager.getInstance().loadNativeAd();

        // Restarts the play-time timer that onPause stopped.
        enableEventsTimer();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);

        // immersive sticky fullscreen
        if(hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Maps each skin to its layout resource. A skin outside these three returns -1.
     */
    private final int getLayoutForSkin(Constants.Skin skin)
    {
        switch (skin)
        {
            case SKIN_STEAMPUNK:
                return R.layout.activity_sudoku_steampunk;

            case SKIN_COPYBOOK:
                return R.layout.activity_sudoku_copybook;

            case SKIN_WOOD:
                return R.layout.activity_sudoku_wood; 

            default:
                return -1;
        }
    }

    @Override
    public void noAdsSwitchChanged(CompoundButton compoundButton)
    {
        // Subscribers are left alone. For others, only turning the switch on acts, and turning it
        // off does nothing here.
        if (IAPManager.getInstance().hasValidSubscription())
            return;

        if (compoundButton.isChecked())
        {
            // Without a loaded product list, the billing connection is started again instead of
            // opening the dialog.
            if (IAPManager.getInstance().getSkuDetailsList() == null)
                IAPManager.getInstance().startConnection();
            else
                showSubscriptionsDialog();
        }
    }

    private void showSubscriptionsDialog()
    {
        // Lists the available subscriptions. Each entry's view carries its SkuDetails as its tag.
        DialogSubscriptions dialogSubscriptions = new DialogSubscriptions(this);

        Utils.prepareImmersiveDialog(dialogSubscriptions, this);

        dialogSubscriptions.setOnDismissListener(new DialogInterface.OnDismissListener()
        {
            @Override
            public void onDismiss(DialogInterface dialog)
            {
                // On any dismissal, resolveNoAds is asked to bring the no-ads switch in line,
                // including when the user closes without buying.
                menuViewController.resolveNoAds();
            }
        });

        dialogSubscriptions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSubscriptions.setSkuDetailsList(IAPManager.getInstance().getSkuDetailsList(), view ->
        {
            SkuDetails skuDetails = (SkuDetails) view.getTag();
            // Starts the purchase for the tapped product and closes the dialog. The outcome comes
            // back through the purchase callbacks.
            IAPManager.getInstance().startBillingFlow(skuDetails);

            dialogSubscriptions.dismiss();
        });
        dialogSubscriptions.show();
    }

    // SettingsProtocol methods
    @Override
    public void settingsChanged(Settings settings)
    {
        // Logs each settings change with the updated settings and the current skin.
        Bundle bundle = Utils.getBundleFromSettings(settings, this.selectedSkin);
        this.firebaseAnalytics.logEvent("eventSettingsChanged", bundle);
    }

    private void startTimer()
    {
        // Cancels any running timer first, so only one tick task runs at a time.
        if (this.timer != null)
            stopTimer();

        resumeTimer();
    }

    private void pauseTimer()
    {
        // Cancel stops future ticks. Clearing the field lets startTimer see that no timer is
        // running.
        if (this.timer != null)
            this.timer.cancel();

        this.timer = null;
    }

    private void resumeTimer()
    {
        this.timer = new Timer();
        // The first tick runs at once and then every 1000 ms, and each tick counts one second. For
        // example, the ten-minute counter reaches 600 on its 600th tick, logs its event and
        // becomes -1, so it never fires again in this activity.
        this.timer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                if (played10MinutesTimer >= 0)
                {
                    played10MinutesTimer++;
                    if (played10MinutesTimer >= 600)
                    {
                        played10MinutesTimer = -1;
                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "event10minutesPlayed", null);
                    }
                }

                if (played30MinutesTimer >= 0)
                {
                    played30MinutesTimer++;
                    if (played30MinutesTimer >= 1800)
                    {
                        played30MinutesTimer = -1;
                        AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "event30minutesPlayed", null);
                    }
                }

                played60MinutesTimer++;
                // The hourly and five-minute counters have no disabled state. They log and wrap to
                // 0 each time they reach 3600 and 300, so they fire again and again.
                if (played60MinutesTimer >= 60 * 60)
                {
                    played60MinutesTimer = 0;
                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "event60minutesPlayed", null);
                }

                played5MinutesTimer++;
                if (played5MinutesTimer >= 5 * 60)
                {
                    played5MinutesTimer = 0;
                    AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "event5minutesPlayed", null);
                }
            }
        }, 0, 1 * 1000);
    }

    private void stopTimer()
    {
        pauseTimer();
    }

    private void disableEventsTimers()
    {
        pauseTimer();

        // Keeps counting for the one-time counters only when they have counted seconds, and even
        // then they restart from zero. For example, 250 becomes 0 and counting continues after
        // resume, 0 becomes -1 and counting ends, and -1 stays -1.
        this.played10MinutesTimer = this.played10MinutesTimer > 0 ? 0 : -1;
        this.played30MinutesTimer = this.played30MinutesTimer > 0 ? 0 : -1;

        SharedPreferences sharedPreferences = getSharedPreferences("sudokuSharedPreferencesName", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Only these two counters are saved. commit writes synchronously while the activity is
        // pausing.
        editor.putInt("fiveMinutesPlayed", this.played5MinutesTimer);
        editor.putInt("totalTimePlayed", this.played60MinutesTimer);
        editor.commit();
    }

    private void enableEventsTimer()
    {
        startTimer();
    }

    @Override
    public void willDisplayConsent()
    {
    }

    @Override
    public void finishedDisplayConsent()
    {
    }

    @Override
    public void resumeAfterAd(String placement) {
        // Only the end-of-game placement leads to the summary. Other ads just resume the current
        // screen.
        if (AATKitManager.getInstance().isEndGameFullScreenOrNativeFullscreen(placement)) {
            showSummary();
        }
    }

    @Override
    public void reportDelegate(String report) {
        // Reports are stored only while the remote flag is on. Each report becomes a new document
        // in the "Android" collection with a server-set timestamp.
        if (firebaseRemoteConfig.getBoolean(REPORT_STATISTICS_KEY)) {
            Map<String, Object> reportDict = new HashMap<>();
            reportDict.put("timestamp", FieldValue.serverTimestamp());
            reportDict.put("report", report);
            firebaseFirestore.collection("Android").add(reportDict);
        }
    }

    @Override
    public void purchaseRestored(IAPManager iapManager, IAPManager.IAP_STATUS status)
    {
        // With no purchase to restore, ads reload again. In settings, the subscription dialog
        // opens, and on other menus the no-ads switch is updated.
        if (status == IAPManager.IAP_STATUS.IAP_STATUS_PURCHASES_RESTORED_EMPTY)
        {
            // let the ads start refresh
            AATKitManager.getInstance().startPlacementsAutoreload(true);

            // While a new skin loads there is no menu; its settings page reads the switch anew.
            if (this.menuViewController == null)
                return;

            if (this.menuViewController.getMenu() == MenuViewControllerBase.Menu.MENU_SETTINGS)
                showSubscriptionsDialog();
            else
                this.menuViewController.resolveNoAds();
        }
        else
        {
            // stop banner from loading
            AATKitManager.getInstance().startPlacementsAutoreload(false);

            if (this.menuViewController == null)
                return;

            this.menuViewController.resolveNoAds();

            // if user is in setting screen, just close
            if (this.menuViewController.getMenu() == MenuViewControllerBase.Menu.MENU_SETTINGS)
            {
                // Passing the menu view as sender triggers the same back handling as a tap.
                this.menuActionPerformed(MenuAction.MENU_ACTION_BUTTON_BACK_CLICKED, this.menuViewController, null);
            }
        }
    }

    @Override
    public void errorOccured(IAPManager iapManager, IAPManager.IAP_STATUS status)
    {
        Log.v("billing", "blee");
        // The no-products warning is shown only on the settings screen, where the switch is reset.
        if (this.menuViewController != null && this.menuViewController.getMenu() == MenuViewControllerBase.Menu.MENU_SETTINGS)
        {
            this.menuViewController.resolveNoAds();
            Toast.makeText(this, R.string.iap_no_products_warning, Toast.LENGTH_LONG).show();
        }
    }
}
