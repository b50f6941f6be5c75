/*
 * Lets JavaScript in a WebView call into Java: it can read the url field, end the process, send a
 * title and text to the printer helper, and fetch a device id. The id is cached in deviceId after
 * the first lookup and kept in a file on external storage, so later runs reuse it.
 */
package cn.ku52.servicecenter;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.UUID;

import sunmi.printer.SunmiPrintHelper;

class H5Interface {
	/**
	 * Nothing here assigns it, so getUrl returns null until other code does.
	 */
	public String url;

	public H5Interface(Activity activity, WebView wv) {
		mmActivity = activity;
		mmWebView = wv;
	}


	@JavascriptInterface
	public String getUrl() {
		return url;
	}

	@JavascriptInterface
	public void exit() {
		// Ends the whole app process, not just the page.
		System.exit(0);
	}

	@JavascriptInterface
	public void print(String printTitle, String printText) {
		SunmiPrintHelper.getInstance().printText(printTitle, printText);
	}

	private String deviceId = "";

	@JavascriptInterface
	public String getSerial() {
		// An empty id means not yet loaded.
		if (this.deviceId.length() > 0) {
			return this.deviceId;
		}

		BufferedReader bre;
		FileOutputStream outStream;
		String strFilePath = "/sdcard/.KS_DEVICE_ID";
		try {
			File file = new File(strFilePath);
			// A missing or empty file gets a fresh id; later calls read it.
			if (!file.exists() || file.length() == 0) {
				file.createNewFile();
				outStream = new FileOutputStream(file);
				// generate the deviceId
				UUID uuid = UUID.randomUUID();
				// The id is assigned before the write, so if writing fails this call still returns
				// the new id, but it is not saved.
				deviceId = uuid.toString().replace("-", "");
				// write DeviceId to file
				outStream.write(deviceId.getBytes());
				outStream.close();
			} else {
				// read the stored deviceId
				bre = new BufferedReader(new FileReader(file));
				String line = bre.readLine();
				bre.close();
				deviceId = line != null ? line : "";
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return this.deviceId;
	}

	private Activity mmActivity;
	private WebView mmWebView;
}
