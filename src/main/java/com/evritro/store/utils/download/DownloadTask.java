/*
 * Downloads one URL into its ".tmp" file, resuming from the bytes already on disk by sending an
 * HTTP Range header. doInBackground first asks for the full content length and treats a temp file
 * of that length as finished, then streams the body into a RandomAccessFile while publishing the
 * percent done and megabyte counts. onProgressUpdate forwards only increases in percent, and
 * onPostExecute maps the result code to one DownloadListener call. pause sets a volatile flag that
 * the read loop checks between chunks.
 */
package com.evritro.store.utils.download;

import android.os.AsyncTask;

import com.evritro.store.di.modules.ApiModule;
import com.evritro.store.utils.Logger;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadTask extends AsyncTask<String, Integer, Integer>
{

    // result codes passed to onPostExecute
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_PAUSED = 2;
    private static final int TYPE_CANCELED = 3;

    /**
     * Starts at 0, so the first update forwarded to the listener is at 1% or more.
     */
    private int lastProgress;
    private boolean cancelled = false;
    /**
     * volatile because pause is called from another thread while the read loop polls the flag on
     * the background thread.
     */
    private volatile boolean paused = false;
    private DownloadListener listener;
    /**
     * Used only to turn byte counts into whole mebibytes for display; the reads themselves use a
     * 2048-byte buffer.
     */
    private final int bufferSize = 1024 * 1024;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        InputStream is = null;
        RandomAccessFile saveFile = null;
        File file = null;
        try {
            long downloadedLength = 0L;
            String downloadUrl = params[0];
            file = DownloadManager.getTempFile(downloadUrl);
            if(file == null){
                return TYPE_FAILED;
            }
            if (file.exists())
            {
                downloadedLength = file.length();
            }
            // 0 means the length request failed or returned a non-success response.
            long totalLength = getContentLength(downloadUrl);
            if (totalLength == 0){
                return TYPE_FAILED;
            }

            // The temp file is already complete, for example after an earlier run wrote the last
            // byte; returning success lets the listener rename it.
            if (totalLength == downloadedLength) {
                return TYPE_SUCCESS;
            }
            OkHttpClient client = newClient();
            // With 5,242,880 bytes already saved, the header asks for "bytes=5242880-", meaning
            // the rest of the file.
            Request request = new Request.Builder().addHeader("RANGE", "bytes=" + downloadedLength + "-").url(downloadUrl).build();
            Response response = client.newCall(request).execute();
            if (response != null)
            {
                if (!response.isSuccessful()) {
                    response.body().close();
                    return TYPE_FAILED;
                }
                // A server that ignores the range answers 200 with the whole body; resetting to 0
                // makes the setLength below truncate the file, so the download restarts cleanly
                // instead of appending a second copy.
                if (response.code() != 206) {
                    downloadedLength = 0L;
                }
                is = response.body().byteStream();
                saveFile = new RandomAccessFile(file, "rw");
                // Also cuts off any bytes beyond the resume point before writing continues.
                saveFile.setLength(downloadedLength);
                saveFile.seek(downloadedLength);//跳过已下载的字节
                byte[] b = new byte[2048];
                int total = 0;
                int len;
                while ((len = is.read(b)) != -1) {
                    // The flags are checked once per chunk, after a read; returning here on pause
                    // leaves the temp file in place so it can be resumed.
                    if (cancelled) {
                        return TYPE_CANCELED;
                    } else if (paused) {

                        return TYPE_PAUSED;
                    } else {
                        total += len;
                        saveFile.write(b, 0, len);
                        // Computed in long before the cast: with 5,242,880 bytes already saved,
                        // 1,048,576 newly read and a total of 20,971,520, progress is
                        // 6,291,456*100/20,971,520 = 30, current is 6 and tm is 20.
                        int progress = (int) ((total + downloadedLength) * 100 / totalLength);
                        int current = (int) ((total + downloadedLength) / bufferSize);
                        int tm = (int) (totalLength / bufferSize);

                        publishProgress(progress,current,tm);
                    }
                }
                response.body().close();
                return TYPE_SUCCESS;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (saveFile != null) {
                try {
                    saveFile.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only a cancelled download deletes its temp file, so the next attempt starts from
            // zero; failed or paused downloads keep their bytes for resuming.
            try {
                if (cancelled && file != null) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return TYPE_FAILED;
    }

    @Override
    protected void onProgressUpdate(Integer... progress)
    {
        int p = progress[0];
        int currnent = progress[1];
        int total = progress[2];
        // Equal or lower percentages are dropped, so the listener sees at most one call per
        // percent.
        if (p > lastProgress)
        {
            Logger.logWarning("onProgressUpdate","progress-----------------"+progress[0]);
            Logger.logWarning("onProgressUpdate","current-----------------"+progress[1]);
            Logger.logWarning("onProgressUpdate","total-----------------"+progress[2]);
            listener.onProgress(p,currnent,total);
            lastProgress = p;
        }
    }

    @Override
    protected void onPostExecute(Integer status)
    {
        // Runs on the main thread, so each listener callback may touch services and notifications
        // directly.
        switch (status)
        {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_FAILED:
                listener.onFailed();
                break;
            case TYPE_PAUSED:
                listener.onPaused();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                break;
        }
    }

    /**
     * 设置了 store.server 时安装包也从该服务器下载
     */
    private static OkHttpClient newClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // When a server is configured, every request keeps its path and query but takes that
        // server's scheme, host and port; a request to host a on port 80 with a server of https,
        // host b and port 8443 is sent to b:8443 over https.
        if (ApiModule.server() != null) {
            HttpUrl to = HttpUrl.get(ApiModule.server());
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                    .build()));
        }
        return builder.build();
    }

    public void pause() {
        paused = true;
    }

    /**
     * Sends a separate GET without a range and closes the body right after reading its declared
     * length. It returns 0 on a non-success response or an IOException, which doInBackground
     * treats as a failure.
     */
    private long getContentLength(String url){
        OkHttpClient client = newClient();
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.body().close();
                return contentLength;
            }
            if (response != null) {
                response.body().close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

}
