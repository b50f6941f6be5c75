/*
 * Builds MainActivity under Robolectric from an intent that carries a URL. It then checks that the
 * WebView loaded that URL and that the exposed H5Interface reports it along with a stable serial.
 */
package cn.ku52.servicecenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import java.io.File;
import java.io.FileWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void showsPageWithInterface() throws Exception {
		// An empty /sdcard/.KS_DEVICE_ID file is created before the activity is built, so it
		// exists when the H5Interface is made.
		new File("/sdcard").mkdir();
		new FileWriter("/sdcard/.KS_DEVICE_ID").close();
		String url = "http://localhost/";
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(null, Uri.parse(url))).setup().get();
		WebView wv = (WebView) shadowOf(activity).getContentView();
		ShadowWebView shadow = shadowOf(wv);
		assertEquals(url, shadow.getLastLoadedUrl());
		H5Interface h5 = (H5Interface) shadow.getJavascriptInterface("android");
		assertEquals(url, h5.getUrl());
		assertEquals(32, h5.getSerial().length());
		// A second H5Interface on the same activity must give the same 32-character serial, so the
		// value repeats across instances rather than differing per object.
		assertEquals(h5.getSerial(), new H5Interface(activity, wv).getSerial());
	}
}
