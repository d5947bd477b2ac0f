package com.bumptech.glide;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Values set at run time and read across the app: the CPA app's download url and file name, the
 * recommend banner's image and link, and the time of the last counted update check.
 */
public final class RemoteConfig {
    public static String cpaApkUrl = "";
    public static String cpaApkName = "";
    public static String bannerImageUrl = "";
    public static String bannerRecomUrl = "";
    public static long lastUpdateCheckTime;

    // Serves the merged library code (UiActionRunnable case 7): the font's "meta" table, found
    // through the OpenType table directory
    public static ByteBuffer metaTable(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        int tables = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) == 0x6D657461) {
                buffer.position(buffer.getInt(record + 8));
                ByteBuffer table = buffer.slice();
                table.limit(buffer.getInt(record + 12));
                return table;
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    // Serves the merged library code (BackgroundTaskRunnable): the app locale tags stored in
    // appcompat's locales record file, "" when none are stored
    public static String storedAppLocales(Context context) {
        String tags = "";
        try (FileInputStream in = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    String value = parser.getAttributeValue(null, "application_locales");
                    if (value != null) {
                        tags = value;
                    }
                    break;
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // No readable record: no stored locales
        }
        return tags;
    }
}
