/*
 * Backs a settings menu whose concrete subclasses supply the layout. After inflation, postInit
 * binds the views and wires the privacy button and help icons; setSettings then pushes a Settings
 * object into the switches and attaches listeners. Each switch change writes its flag into that
 * shared Settings object and saves it, and the slider sets the sound manager's volume on release.
 * setSettings must run after postInit and before any help icon is tapped.
 */
package games.lite.uicomponents;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.AATKitManager;
import games.lite.sudoku.IAPManager;
import games.lite.sudoku.R;
import games.lite.sudoku.Settings;
import games.lite.sudoku.SudokuApplication;
import games.lite.utils.SoundManager;
import games.lite.utils.Utils;

public class MenuSettingsBaseView extends FrameLayout {

    /**
     * Shared Settings object from setSettings; every switch listener writes into it and calls
     * saveSettings.
     */
    private Settings settings;
    /**
     * False while setSettings writes saved values into the switches, so those changes play no
     * sound.
     */
    private boolean canPlaySound;
    /**
     * Fetched from the application in initializeListeners; the help icons' click handlers use it
     * too.
     */
    private SoundManager soundManager;

    /**
     * The slider's id comes from an R class outside the app's package, unlike the other views.
     */
    @BindView(com.zendelia.visx.sdk.R.id.seekbar)
    SeekBar soundVolume;
    @BindView(R.id.switch_auto_remove_notes)
    Switch autoRemoveNotes;
    @BindView(R.id.switch_auto_select)
    Switch autoSelect;
    @BindView(R.id.switch_highlight_notes)
    Switch highlightNotes;
    @BindView(R.id.switch_show_start_popup)
    Switch showStartPopup;
    @BindView(R.id.switch_no_ads)
    Switch noAds;
    @BindView(R.id.button_privacy_settings)
    TextView buttonPrivacySettings;
    @BindView(R.id.image_auto_remove_notes)
    ImageView imageAutoRemoveNotes;
    @BindView(R.id.image_auto_select)
    ImageView imageAutoSelect;
    @BindView(R.id.image_highlight_notes)
    ImageView imageHighlightNotes;
    @BindView(R.id.image_show_start_popup)
    ImageView imageShowStartPopup;
    @BindView(R.id.image_no_ads)
    ImageView imageNoAds;

    public MenuSettingsBaseView(final Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    /**
     * Must run after the subclass inflates its layout, since binding searches the inflated
     * children.
     */
    void postInit() {

        ButterKnife.bind(this);

        buttonPrivacySettings.setOnClickListener(view -> AATKitManager.getInstance().showConsentDialog());

        setTooltip(imageAutoRemoveNotes, R.string.labelAutoRemoveNotes, R.string.settings_help_autoremove);
        setTooltip(imageAutoSelect, R.string.labelUseAutoSelect, R.string.settings_help_autoselect);
        setTooltip(imageHighlightNotes, R.string.labelHighlightNotes, R.string.settings_help_highlightnotes);
        setTooltip(imageShowStartPopup, R.string.labelShowStartPopup, R.string.settings_help_showstartpopup);
        setTooltip(imageNoAds, R.string.labelNoAds, R.string.settings_help_noads);
    }

    /**
     * With a valid subscription the switch shows checked, ignores taps and is drawn at half
     * opacity; without one it is enabled and fully opaque. If the listener is already attached, a
     * changed checked state here fires it, saving noAds and notifying the settings listener.
     */
    public void resolveNoAdsState() {
        noAds.setChecked(IAPManager.getInstance().hasValidSubscription());
        noAds.setClickable(!IAPManager.getInstance().hasValidSubscription());
        noAds.setAlpha(IAPManager.getInstance().hasValidSubscription() ? 0.5f : 1f);
    }

    private void initializeListeners() {

        soundManager = SudokuApplication.getInstance().soundManager;

        // Volume is scaled by 100 into progress, e.g. 0.75 becomes 75; the int cast drops the
        // remainder, so 0.333 gives 33.
        soundVolume.setProgress((int) (soundManager.getSoundVolume() * 100));
        soundVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            // A drag start only plays the slider sound; onProgressChanged does nothing, so the
            // volume is applied once on release (progress 75 gives 0.75).
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                soundManager.playSound(SoundManager.SOUND_ID_SLIDER);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                float volume = (float) seekBar.getProgress() / 100f;
                soundManager.setSoundVolume(volume);
            }
        });

        autoRemoveNotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (canPlaySound) {
                    soundManager.playSound(isChecked ? SoundManager.SOUND_ID_OPTION_ON : SoundManager.SOUND_ID_OPTION_OFF);
                }

                // Each toggle saves at once; the next three switches follow the same pattern for
                // their own flags.
                settings.autoRemoveNotes = isChecked;
                settings.saveSettings();
            }
        });

        autoSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (canPlaySound) {
                    soundManager.playSound(isChecked ? SoundManager.SOUND_ID_OPTION_ON : SoundManager.SOUND_ID_OPTION_OFF);
                }

                settings.autoSelect = isChecked;
                settings.saveSettings();
            }
        });

        highlightNotes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (canPlaySound) {
                    soundManager.playSound(isChecked ? SoundManager.SOUND_ID_OPTION_ON : SoundManager.SOUND_ID_OPTION_OFF);
                }

                settings.highlightNotes = isChecked;
                settings.saveSettings();
            }
        });

        showStartPopup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (canPlaySound) {
                    soundManager.playSound(isChecked ? SoundManager.SOUND_ID_OPTION_ON : SoundManager.SOUND_ID_OPTION_OFF);
                }

                settings.showStartPopup = isChecked;
                settings.saveSettings();
            }
        });

        noAds.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                if (canPlaySound) {
                    soundManager.playSound(isChecked ? SoundManager.SOUND_ID_OPTION_ON : SoundManager.SOUND_ID_OPTION_OFF);
                }

                settings.noAds = isChecked;
                settings.saveSettings();

                // Unlike the other switches, noAds also passes itself to the settings listener
                // after saving.
                settings.settingsListener.noAdsSwitchChanged(noAds);
            }
        });
    }

    /**
     * May be called again with a new Settings: switch values are written with sounds off, then
     * listeners are replaced with fresh ones, then sounds are enabled. The noAds switch is left to
     * resolveNoAdsState.
     */
    public void setSettings(Settings settings) {
        this.settings = settings;

        this.canPlaySound = false;

        this.autoRemoveNotes.setChecked(this.settings.autoRemoveNotes);
        this.autoSelect.setChecked(this.settings.autoSelect);
        this.highlightNotes.setChecked(this.settings.highlightNotes);
        this.showStartPopup.setChecked(this.settings.showStartPopup);

        this.initializeListeners();

        this.canPlaySound = true;
    }

    /**
     * A tap on the icon plays the select sound and opens a dialog with the given title and text,
     * whose positive button plays it again; this needs soundManager, which only
     * initializeListeners assigns.
     */
    private void setTooltip(ImageView imageView, int titleResId, int textResId) {

        imageView.setOnClickListener(view -> {

            soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);
            final AlertDialog infoPopup = new AlertDialog.Builder(getContext())
                    .setTitle(titleResId)
                    .setMessage(textResId)
                    .setPositiveButton(R.string.dialogNewGameOk, (dialog, which) -> soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT))
                    .create();
            // The dialog is prepared against this view's activity before show is called.
            Utils.prepareImmersiveDialog(infoPopup, Utils.getActivity(this));

            infoPopup.show();
        });
    }
}
