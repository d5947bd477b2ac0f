// Stand-in for androidx.profileinstaller's ProfileInstaller.writeProfile, called by the merged
// library code in ad.reward.BackgroundTaskRunnable: it writes a plain startup record (the package
// name) into the app's files, once unless forced, and reports a result code to the callback.
package startup;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

public final class StartupWriter {
    // code: 1 written, 2 already written, 3 write failed
    public interface Callback {
        void onResult(int code);
    }

    public static final Callback defaultCallback = code -> Log.d("StartupWriter", "result " + code);

    public static void write(Context context, Executor executor, Callback callback, boolean force) {
        File record = new File(context.getFilesDir(), "startup_record");
        executor.execute(() -> {
            if (!force && record.exists()) {
                callback.onResult(2);
                return;
            }
            try (FileOutputStream out = new FileOutputStream(record)) {
                out.write(context.getPackageName().getBytes(StandardCharsets.UTF_8));
                callback.onResult(1);
            } catch (IOException e) {
                callback.onResult(3);
            }
        });
    }
}
