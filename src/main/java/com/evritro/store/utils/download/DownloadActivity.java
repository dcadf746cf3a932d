package com.evritro.store.utils.download;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evritro.store.R;
import com.evritro.store.utils.DensityUtils;
import com.evritro.store.utils.Logger;
import com.evritro.store.utils.ToastUtils;
import com.evritro.store.widget.HorizontalProgressBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadActivity extends Activity implements View.OnClickListener
{
    private String version;
    /**
     * Top margin in pixels for each change-note row, set from 8dp in onCreate before any rows are
     * built.
     */
    private int margin;
    private HorizontalProgressBar progressBar;
    private View progressLayout, buttonLayout;
    private TextView cancelButton, okButton, currentText;
    /**
     * Replaced by the "data" extra in readIntentExtras and may become null there, which is why
     * initViews checks it before looping.
     */
    private List<String> updateItems = new ArrayList<>();
    private String url;
    /**
     * When true the cancel text and close icon are hidden, back presses are ignored, and the
     * dialog stays open after the installer is launched.
     */
    private boolean forceUpdate = false;

    /**
     * Action shared with DownloadService, which sends every progress, completion and error intent
     * with it.
     */
    public static final String ACTION = "DOWNLOAD";
    /**
     * Request code for startActivityForResult; the dialog's normal exits report result code 100
     * through finishWithResult.
     */
    public static final int REQUEST_CODE = 0x1111;

    /**
     * Codes carried in the "state" extra of each broadcast; the handler switches on these values.
     */
    public static final int ERR = 0x1111;
    public static final int PROGRESS = 0x9999;
    public static final int COMPLETED = 0xFFFF;

    IntentFilter intentFilter;
    private Bundle downloadData;
    private Message message;
    DownloadReceiver receiver;

    /**
     * Packs the extras under the keys "data", "version", "url" and "isForce", which
     * readIntentExtras reads back under the same names.
     */
    public static void toDownloadActivity(Activity activity, ArrayList<String> data, String version, String url, boolean isForceUpdate)
    {
        Intent intent = new Intent(activity, DownloadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("data", data);
        bundle.putString("version", version);
        bundle.putString("url", url);
        bundle.putBoolean("isForce", isForceUpdate);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        margin = DensityUtils.dp2px(this, 8.0f);
        // readIntentExtras must run before initViews, because the views depend on version, url,
        // updateItems and forceUpdate.
        readIntentExtras();
        initViews();
        setupDownloadReceiver();
    }

    /**
     * The permission request is asynchronous: the answer arrives in onRequestPermissionsResult
     * with request code 1, and the receiver is registered whether or not permission is already
     * granted. onDestroy unregisters it.
     */
    private void setupDownloadReceiver()
    {
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
        }

        intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION);
        receiver = new DownloadReceiver();
        registerReceiver(receiver,intentFilter);
    }

    /**
     * Copies the extras of each matching broadcast into a new Message and posts it to the handler;
     * intents without extras are dropped.
     */
    class DownloadReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.logWarning("onReceive","onReceive---------------------------");
            String action = intent.getAction();
            if(ACTION.equals(action))
            {
                downloadData = intent.getExtras();
                if(downloadData != null)
                {
                    message = new Message();
                    message.setData(downloadData);
                    handler.sendMessage(message);
                }
            }
        }
    }

    /**
     * Keys missing from the bundle read as 0, and a state of 0 matches no case, so such messages
     * change nothing. currentM and totalM are whole mebibytes from DownloadTask, so 6,291,456 of
     * 20,971,520 bytes is shown as "6M/20M".
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            if(data!=null)
            {
                int state = data.getInt("state");
                int progress = data.getInt("progress");
                int currentM = data.getInt("currentM");
                int totalM = data.getInt("totalM");
                switch(state)
                {
                    case PROGRESS :
                        progressBar.setProgress((float) progress);
                        currentText.setText(currentM+"M" + "/"+ totalM+"M");
                        break;
                    // showInstallButton also marks the manager COMPLETED, so the next tap on the
                    // ok button installs instead of downloading.
                    case COMPLETED :
                        ToastUtils.showAppToast("更新完成");
                        showInstallButton();
                        break;
                    // DownloadService sends ERR only after its retries run out; until then the
                    // progress bar stays visible.
                    case ERR :
                        showRetryButton();
                        break;
                }

            }
        }
    };

    /**
     * Absolute http or https URLs come back unchanged; anything else is treated as a relative path
     * and appended to a fixed gateway base, so "app/store.apk" becomes that base followed by
     * "app/store.apk".
     */
    public static String fullUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://") ? url : "http://gateway.example:/globalpt/"+url;
    }

    /**
     * With no extras at all, the fields keep their defaults: url stays null and forceUpdate stays
     * false. getString with a default returns "" when the key is missing or null, so fullUrl never
     * receives null.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            updateItems = bundle.getStringArrayList("data");
            version = bundle.getString("version");
            url = fullUrl(bundle.getString("url",""));
            Logger.logWarning("url","url-->" + url);
            forceUpdate = bundle.getBoolean("isForce", false);
        }
    }

    private void initViews() {
        TextView textVersion = (TextView) findViewById(R.id.tv_version);
        textVersion.setText("更新版本" + version);

        LinearLayout updateListView = (LinearLayout) findViewById(R.id.ll_update_list);
        if (updateItems != null) {
            for (String str : updateItems) {
                TextView itemView = createUpdateItem(str);
                updateListView.addView(itemView);
            }
        }
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        okButton = (TextView) findViewById(R.id.tv_ok);
        progressBar = (HorizontalProgressBar) findViewById(R.id.horizontal_progress_view);
        progressBar.runAnimation();
        progressLayout = findViewById(R.id.ll_progress_bar);
        buttonLayout = findViewById(R.id.ll_button);
        currentText = (TextView) findViewById(R.id.tv_current);

        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        ImageView iv = (ImageView) findViewById(R.id.iv_cancel);
        iv.setOnClickListener(this);

        // With a forced update only the ok button is left in the row, and its left margin is
        // removed so that it sits flush.
        if (forceUpdate) {
            cancelButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) okButton.getLayoutParams();
            params.leftMargin = 0;
            okButton.setLayoutParams(params);
            iv.setVisibility(View.GONE);
        }
        // Looks for the finished APK in the public downloads directory under the URL's last path
        // segment. This is the same name DownloadService gives the file when it renames the temp
        // file, so an earlier completed download is found here.
        if(url!=null)
        {
            // The suffix keeps its leading slash: a URL ending in /store.apk yields "/store.apk",
            // which is appended directly to the directory path.
            String urlSuffix = url.substring(url.lastIndexOf("/"));
            if("".equals(urlSuffix)){
                return;
            }
            String downloadDir= Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
            File file = new File(downloadDir+ urlSuffix);
            if (file.exists()){
                showInstallButton();
            }else{
                // With no file on disk and no download running, a COMPLETED or ERROR state left
                // from before is reset to FREE, so the ok button starts a download instead of
                // trying to install a missing file.
                if(DownloadManager.getInstance().getState() != DownloadManager.DOWNLOADING){
                    DownloadManager.getInstance().setState(DownloadManager.FREE);
                }
            }
        }
        // Reopening the dialog during a download shows the progress bar, starting at 0 until the
        // next broadcast arrives.
        if(DownloadManager.getInstance().getState() == DownloadManager.DOWNLOADING){
            showProgressBar();
        }
    }

    /**
     * Builds one full-width change-note row with 16sp grey text, spaced by margin from the row
     * above it.
     */
    private TextView createUpdateItem(String text) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, margin, 0, 0);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setText(text);
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Hides the buttons while a download runs so the user cannot start another one from this
     * dialog.
     */
    private void showProgressBar() {
        progressLayout.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.GONE);
        progressBar.setProgress(0);
    }

    /**
     * Result code 100 is what the caller receives from the cancel text, the close icon, back
     * presses and non-forced installs.
     */
    private void finishWithResult()
    {
        setResult(100);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finishWithResult();
                break;
            case R.id.tv_ok:
                // The ok button does two jobs: when the manager state is COMPLETED it installs,
                // otherwise it starts the download or restarts it after an error.
                if(DownloadManager.getInstance().getState() == DownloadManager.COMPLETED){
                    // Takes the last path segment, so a URL ending in /store.apk gives "store.apk"
                    // under the external storage Download folder.
                    String[] split = url.split("/");
                    String fileName = split[split.length-1];
                    ApkInstaller.setApkPath(Environment.getExternalStorageDirectory() + "/Download/" +fileName);
                    ApkInstaller.install(this);
                    // For a forced update the dialog stays open behind the installer instead of
                    // returning a result.
                    if(!forceUpdate){
                        finishWithResult();
                    }
                    return;
                }
                showProgressBar();
                // The manager sets DOWNLOADING at once; if the service binder is not yet
                // connected, it holds the URL until the connection arrives.
                DownloadManager.getInstance().startDownload(url);
                break;
            case R.id.iv_cancel:
                finishWithResult();
                break;
        }
    }

    /**
     * Also called from initViews when the APK already exists, which is why it writes COMPLETED
     * into the manager itself.
     */
    private void showInstallButton(){
        DownloadManager.getInstance().setState(DownloadManager.COMPLETED);
        progressLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.GONE);
        okButton.setText("立即安装");
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) okButton.getLayoutParams();
        params.leftMargin = 0;
        okButton.setLayoutParams(params);
    }

    /**
     * The ok button keeps its text here; because the state is now ERROR, tapping it starts the
     * download again.
     */
    private void showRetryButton(){
        DownloadManager.getInstance().setState(DownloadManager.ERROR);
        progressLayout.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Request code 1 matches setupDownloadReceiver. grantResults can be empty if the request was
     * interrupted, and that case is ignored. A denial closes the dialog without calling setResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case 1:
                if(grantResults.length > 0 && grantResults[0]!= PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(this,"拒绝权限将无法使用程序",Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }

    /**
     * The receiver registered in onCreate is removed here, but the download is not stopped; a
     * running download only produces a toast saying it moved to the background.
     */
    @Override
    protected void onDestroy() {
        if(receiver!=null){
            unregisterReceiver(receiver);
        }

        if(DownloadManager.getInstance().getState() == DownloadManager.DOWNLOADING){
            ToastUtils.showAppToast("已转至后台更新");
        }
        super.onDestroy();
    }

    /**
     * 在非强制更新情况下才能按返回键
     */
    @Override
    public void onBackPressed() {
        // During a forced update the back key does nothing, so the dialog cannot be dismissed.
        if(!forceUpdate){
            finishWithResult();
        }

    }

}
