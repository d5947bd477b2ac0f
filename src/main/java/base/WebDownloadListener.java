package base;

import ad.reward.DownloadHelper;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

/**
 * Hands a download started by a web page to DownloadManager, named as the browser would name it.
 */
public final class WebDownloadListener implements DownloadListener {
    public final BaseActivity activity;

    public WebDownloadListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadHelper.startDownloadWithTitle(activity, url, URLUtil.guessFileName(url, contentDisposition, mimeType), mimeType);
    }
}
