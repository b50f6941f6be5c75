/*
 * Loads the launching intent's data URI into a WebView with JavaScript enabled, and exposes an
 * H5Interface to page scripts under the name android.
 */
package cn.ku52.servicecenter;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView wv = new WebView(this);
		wv.getSettings().setJavaScriptEnabled(true);
		H5Interface h5 = new H5Interface(this, wv);
		h5.url = getIntent().getDataString();
		// The interface is registered before loadUrl so that the first page already sees it.
		wv.addJavascriptInterface(h5, "android");
		wv.loadUrl(h5.url);
		setContentView(wv);
	}
}
