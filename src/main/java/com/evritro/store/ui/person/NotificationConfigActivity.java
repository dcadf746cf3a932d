/*
 * Settings screen for message alerts. It has an auto toggle saved on the server, plus vibrate and
 * volume toggles and a volume slider that act on the device through StallSettingHelper and are
 * stored in preferences. initSettings reads the starting values from the "type" extra, the stored
 * vibrate flag and the helper's current volume, and this happens before any listener is attached.
 * onCheckedChanged and the seek bar callbacks then update the device, the preferences and the
 * fields autoSetting and volumeSetting, and postSettingEvent sends those two values out through
 * PersonalEventHelper. lastAutoSetting keeps the last auto value the server accepted, so an
 * offline or failed change can be rolled back.
 */
package com.evritro.store.ui.person;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evritro.store.CcApplication;
import com.evritro.store.R;
import com.evritro.store.account.GlobalConfig;
import com.evritro.store.data.api2.PrinterApi;
import com.evritro.store.data.rxjava.ApiObserver;
import com.evritro.store.data.rxjava.LifeCycle;
import com.evritro.store.data.rxjava.ResponseCallback;
import com.evritro.store.data.rxjava.RxTransformers;
import com.evritro.store.model.ResponseParser;
import com.evritro.store.result.ResultMessage;
import com.evritro.store.ui.base.BaseTitleActivity;
import com.evritro.store.ui.person.helper.PersonalEventHelper;
import com.evritro.store.ui.person.helper.StallSettingHelper;
import com.evritro.store.utils.NetworkUtils2;
import com.evritro.store.utils.PrefsUtil;

import javax.inject.Inject;

/**
 * 消息提醒设置
 */

public class NotificationConfigActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.tb_auto_setting) ToggleButton tbAutoSetting;
    @BindView(R.id.tb_vibrate_setting) ToggleButton tbVibrateSetting;
    @BindView(R.id.tb_volume_setting) ToggleButton tbVolumeSetting;
    @BindView(R.id.seekbar_voice) SeekBar skVoiceStting;
    /**
     * Obtained in initSettings from the application context; all volume and vibration work goes
     * through it.
     */
    StallSettingHelper stallSettingHelper;
    @Inject PrinterApi settingApi;
    @BindView(R.id.tv_volume_status) TextView tvVolumeStatus;

    /**
     * Preference key for the vibrate switch; when nothing is stored it reads as true (see
     * initSettings).
     */
    public static final String ISVIBRA = "isVibra";
    /**
     * Auto-order code: 1 when the toggle is on, 2 when it is off, and 0 only when the intent extra
     * was neither.
     */
    int autoSetting = 0;
    /**
     * Volume code, taken from compareVoiceToResultStatus, or 1 and 2 when the volume toggle sets
     * maximum or silence.
     */
    int volumeSetting = 0;
    /**
     * This initializer only copies 0; the real baseline is set in initSettings and advanced after
     * each successful server save.
     */
    int lastAutoSetting = autoSetting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_config);
        ButterKnife.bind(this);
        // Injection happens before the listeners are attached below, so settingApi is ready by the
        // time any toggle change can reach it.
        getActivityGraph().inject(this);
        getActionBarLayout().setVisibility(View.VISIBLE);
        getTitleView().setText(R.string.center_message_hints_setting);
        getBackButton().setVisibility(View.VISIBLE);
        initSettings();
        // Listeners are attached only after initSettings has set the initial checked states and
        // progress, so those initial values trigger no server call and no volume change.
        skVoiceStting.setOnSeekBarChangeListener(this);
        tbAutoSetting.setOnCheckedChangeListener(this);
        tbVibrateSetting.setOnCheckedChangeListener(this);
        tbVolumeSetting.setOnCheckedChangeListener(this);

    }

    private void initSettings() {
        stallSettingHelper = StallSettingHelper.getHelper(CcApplication.mApplicationContext);
        final boolean isVibrate = PrefsUtil.getBoolean2(this, ISVIBRA, true);
        final int currentVolume = stallSettingHelper.getStreamCurrenVolume();
        // The volume toggle starts checked only when the current volume exactly equals the
        // helper's maximum.
        final boolean isMaxVoice = (currentVolume == stallSettingHelper.getMaxVoice());

        autoSetting = getIntent().getIntExtra("type", 0);

        // An extra of 1 starts the toggle on and 2 starts it off; any other value, including a
        // missing extra, is forced to 0 and shown as off.
        if (autoSetting == 1){
            tbAutoSetting.setChecked(true);
        } else if (autoSetting == 2){
            tbAutoSetting.setChecked(false);
        } else {
            autoSetting = 0 ;
            tbAutoSetting.setChecked(false);
        }

        // Baseline for rollbacks. For example, with a missing extra a failed save restores 0
        // rather than 2.
        lastAutoSetting = autoSetting;

        if (isVibrate) {
            tbVibrateSetting.setChecked(true);
        } else {
            tbVibrateSetting.setChecked(false);
        }
        if (isMaxVoice){
            tbVolumeSetting.setChecked(true);
        } else {
            tbVolumeSetting.setChecked(false);
        }

        //滑动条
        skVoiceStting.setMax(stallSettingHelper.getMaxVoice());
        skVoiceStting.setProgress(currentVolume);
        // volumeSetting starts from the helper's status for the current volume, so an event sent
        // before any change still carries a value.
        volumeSetting = stallSettingHelper.compareVoiceToResultStatus(currentVolume);
        tvVolumeStatus.setText(stallSettingHelper.compareVoiceToResultDesc(currentVolume));

    }

    /**
     * 设置手机最大音量
     */
    private void setMaxVolume() {
        stallSettingHelper.setStreamVolumeToMax(this);
        // Changing the progress here also runs onProgressChanged, because the slider listener is
        // already attached. That call recomputes volumeSetting from the helper and syncs the
        // toggle while its listener is detached.
        skVoiceStting.setProgress(stallSettingHelper.getMaxVoice());  //设置滑动条
        tvVolumeStatus.setText(stallSettingHelper.compareVoiceToResultDesc(stallSettingHelper.getMaxVoice()));

        postSettingEvent();
    }


    /**
     * 设置手机最小音量
     */
    private void setMinVolume() {
        stallSettingHelper.setStreamVolumeToMin(this);
        // Same as in setMaxVolume: moving the slider to 0 goes through onProgressChanged before
        // the event is posted.
        skVoiceStting.setProgress(0);
        tvVolumeStatus.setText(stallSettingHelper.compareVoiceToResultDesc(0));

        postSettingEvent();
    }

    /**
     * 设置设置EventBus
     */
    private void postSettingEvent(){
        // Sends both codes together; it is called after a successful server save, when the slider
        // is released, and after each volume toggle change.
        PersonalEventHelper.postEventToHintSetting(autoSetting,volumeSetting);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The helper turns the progress into the volume it applies and returns it; that returned
        // value, not the raw progress, drives everything below. The callback runs for programmatic
        // changes too, because fromUser is not checked.
        int currentVolume = stallSettingHelper.getStreamVolumeToCurrent(progress, this);

        Log.e("TAH","currentVolume: "+currentVolume);
        // Snaps the slider to the applied volume. Setting the same progress it already has does
        // not call this method again.
        skVoiceStting.setProgress(currentVolume); //设置滑动条
        volumeSetting = stallSettingHelper.compareVoiceToResultStatus(currentVolume);
        tvVolumeStatus.setText(stallSettingHelper.compareVoiceToResultDesc(currentVolume));

        // The volume toggle's listener is detached while its state follows the slider, so
        // onCheckedChanged does not drive the volume to the maximum or to zero.
        tbVolumeSetting.setOnCheckedChangeListener(null);
        if (stallSettingHelper.getMaxVoice() == currentVolume){
            tbVolumeSetting.setChecked(true);
            // "isVoice" is true only at the maximum volume, and "voice" always stores the volume
            // that was applied.
            PrefsUtil.putBoolean(this, "isVoice", true);
        } else {
            tbVolumeSetting.setChecked(false);
            PrefsUtil.putBoolean(this,"isVoice",false);
        }
        tbVolumeSetting.setOnCheckedChangeListener(this);
        PrefsUtil.putInt(this,"voice",currentVolume);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The event is posted once when the finger lifts rather than on every progress step.
        postSettingEvent();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.tb_auto_setting:
                // The new code follows the toggle's state: checked gives 1, unchecked gives 2.
                autoSetting = (buttonView.isChecked()) ? 1 : 2;

                // Network type 0 is treated as having no connection: the toggle is flipped back
                // and the code restored, and the server is not called.
                if (NetworkUtils2.getNetworkType(NotificationConfigActivity.this) == 0){
                    if (autoSetting == 1){
                        tbAutoSetting.setChecked(false);
                    } else {
                        tbAutoSetting.setChecked(true);
                    }
                    autoSetting = lastAutoSetting;
                    return;
                }

                // Sends the shop id and the new code to the server, tied to the DESTROY lifecycle
                // like the other requests.
                settingApi.setAutoOrder(GlobalConfig.getShopId(), autoSetting).compose(NotificationConfigActivity.this.bindLife(LifeCycle.DESTROY)).compose(RxTransformers.ioMainTransformer())
                    .compose(RxTransformers.handleResult(new ResponseCallback() {
                        @Override
                        public void call(ResponseParser parser) {
                            ResultMessage.analyzeResultErr(parser);

                            // On error the toggle is flipped back with its listener detached, so
                            // the reversal does not start a second request; the code then returns
                            // to the last accepted value.
                            tbAutoSetting.setOnCheckedChangeListener(null);
                            if (autoSetting == 1){
                                tbAutoSetting.setChecked(false);
                            } else {
                                tbAutoSetting.setChecked(true);
                            }
                            tbAutoSetting.setOnCheckedChangeListener(NotificationConfigActivity.this);
                            autoSetting = lastAutoSetting;
                        }
                    }))
                    .subscribe(new ApiObserver<ResponseParser<Object>>() {
                        @Override
                        public void onNext(ResponseParser<Object> parser) {
                            super.onNext(parser);
                            // The toggle already shows this state, so setting it again changes
                            // nothing and fires no listener. The baseline advances and the new
                            // code is posted.
                            if (ResultMessage.analyzeResultNormal(parser)){
                                if (autoSetting == 1){
                                    tbAutoSetting.setChecked(true);
                                } else if (autoSetting == 2){
                                    tbAutoSetting.setChecked(false);
                                }
                                lastAutoSetting = autoSetting;
                                postSettingEvent();
                            } else {
                                // A response that fails the check is rolled back the same way as
                                // the error path.
                                tbAutoSetting.setOnCheckedChangeListener(null);
                                if (autoSetting == 1){
                                    tbAutoSetting.setChecked(false);
                                } else {
                                    tbAutoSetting.setChecked(true);
                                }
                                tbAutoSetting.setOnCheckedChangeListener(NotificationConfigActivity.this);
                                autoSetting = lastAutoSetting;
                            }

                        }
                    });

                break;

            case R.id.tb_volume_setting:
                // Checked sets maximum volume with code 1; unchecked sets silence with code 2.
                // Both branches also write "isVoice" and "voice" the same way the slider path
                // does.
                if (buttonView.isChecked()){ //设置为最大音量
                    volumeSetting = 1;
                    setMaxVolume();
                    PrefsUtil.putBoolean(this, "isVoice", true);
                    PrefsUtil.putInt(this,"voice", stallSettingHelper.getMaxVoice());
                } else    //设置为静音 0
                {
                    volumeSetting = 2;
                    setMinVolume();
                    PrefsUtil.putBoolean(this,"isVoice",false);
                    PrefsUtil.putInt(this,"voice",0);

                }

                break;

            case R.id.tb_vibrate_setting:
                if (buttonView.isChecked()){
                    // Turning vibration on calls vibrate and turning it off calls vibratorCancel.
                    // The stored flag is read again by initSettings on the next visit.
                    stallSettingHelper.vibrate();
                    PrefsUtil.putBoolean(this,ISVIBRA,true);
                } else {
                    stallSettingHelper.vibratorCancel();
                    PrefsUtil.putBoolean(this, ISVIBRA, false);
                }
                break;
        }
    }
}
