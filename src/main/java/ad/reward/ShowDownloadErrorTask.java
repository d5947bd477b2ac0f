/*
 * Runnable that shows the same download-address error toast that MultiTask shows.
 */
package ad.reward;

import android.widget.Toast;


import common.ToastHelper;

public final class ShowDownloadErrorTask implements Runnable {

    @Override
    public void run() {
        ToastHelper.showToast("下载地址错误！", Toast.LENGTH_SHORT);
    }
}
