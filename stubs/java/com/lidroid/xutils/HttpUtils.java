/* Stand-in for xUtils 2's HttpUtils, which no registry here serves. */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Requests over HttpURLConnection on a background thread, with the callbacks on the main looper. send gives
 * the body as a UTF-8 String; download writes the file, resuming a partial one with a Range request.
 * A status of 300 or more, like an I/O error, goes to onFailure.
 */
public class HttpUtils {

    private static final int TIMEOUT = 15000;
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "HttpUtils");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * send and download return nothing here, so a request cannot be cancelled, whereas xUtils'
     * HttpUtils returns an HttpHandler for each request.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
            RequestCallBack<T> callBack) {
        start(callBack, () -> {
            HttpURLConnection connection = open(url);
            connection.setRequestMethod(method.name());
            if (method == HttpRequest.HttpMethod.POST) {
                byte[] body = (params == null ? "" : params.formBody()).getBytes("UTF-8");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            checkStatus(connection);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            copy(connection, body, 0, callBack);
            return (T) body.toString("UTF-8");
        });
    }

    public void download(String url, String target, boolean autoResume, boolean autoRename,
            RequestCallBack<File> callBack) {
        start(callBack, () -> {
            File file = new File(target);
            long existing = autoResume && file.isFile() ? file.length() : 0;
            HttpURLConnection connection = open(url);
            if (existing > 0) {
                connection.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            boolean resumed = checkStatus(connection) == HttpURLConnection.HTTP_PARTIAL;
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            try (OutputStream out = new FileOutputStream(file, resumed)) {
                copy(connection, out, resumed ? existing : 0, callBack);
            }
            String disposition = connection.getHeaderField("Content-Disposition");
            int nameAt = disposition == null ? -1 : disposition.indexOf("filename=");
            if (autoRename && nameAt >= 0) {
                File named = new File(file.getParentFile(), disposition.substring(nameAt + 9).replace("\"", "").trim());
                if (file.renameTo(named)) {
                    file = named;
                }
            }
            return file;
        });
    }

    private <T> void start(RequestCallBack<T> callBack, Callable<T> request) {
        mainHandler.post(callBack::onStart);
        EXECUTOR.execute(() -> {
            try {
                ResponseInfo<T> responseInfo = new ResponseInfo<T>(request.call());
                mainHandler.post(() -> callBack.onSuccess(responseInfo));
            } catch (HttpException e) {
                mainHandler.post(() -> callBack.onFailure(e, e.getMessage()));
            } catch (Exception e) {
                mainHandler.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
            }
        });
    }

    private static HttpURLConnection open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        return connection;
    }

    private static int checkStatus(HttpURLConnection connection) throws IOException, HttpException {
        int status = connection.getResponseCode();
        if (status >= 300) {
            // The status is kept only in this message here, whereas xUtils' HttpException also
            // carries it as an exception code that getExceptionCode returns.
            throw new HttpException(status + " " + connection.getResponseMessage());
        }
        return status;
    }

    /** Copies the response body to out, posting onLoading (at most one pending at a time, and a last one). */
    private <T> void copy(HttpURLConnection connection, OutputStream out, long current,
            RequestCallBack<T> callBack) throws IOException {
        long length = connection.getContentLengthLong();
        long total = length < 0 ? -1 : current + length;
        AtomicBoolean pending = new AtomicBoolean();
        byte[] buffer = new byte[8192];
        try (InputStream in = connection.getInputStream()) {
            for (int read; (read = in.read(buffer)) != -1;) {
                out.write(buffer, 0, read);
                current += read;
                long loaded = current;
                // onLoading is throttled here only by letting one post at a time wait on the main
                // looper, not by the callback's rate in milliseconds as in xUtils.
                if (pending.compareAndSet(false, true)) {
                    mainHandler.post(() -> {
                        pending.set(false);
                        callBack.onLoading(total, loaded, false);
                    });
                }
            }
        }
        long loaded = current;
        mainHandler.post(() -> callBack.onLoading(total, loaded, false));
    }
}
