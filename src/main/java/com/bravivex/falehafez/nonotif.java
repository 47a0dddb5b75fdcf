/*
 * Runs entirely in onCreate. The marker file is its only lasting effect, and the store page opens
 * even when creating that file fails, since the exception is only printed.
 */
package com.bravivex.falehafez;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Opened by main's review notification: creates fhfiles/nn.fh, so that main posts no more, and
 * opens this app's own store page.
 */
public class nonotif extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nonotif);
        String _path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/fhfiles/";
	    File fileDirectory = new File(_path);
	    // Returns false both when the folder already exists and when it cannot be made, and the
	    // result is ignored.
	    fileDirectory.mkdirs();
	    File noNotifFile = new File(_path+"nn.fh");
	    try
	    {
	            // Only the file's existence matters: it stays empty, and an existing file is left
	            // as it is.
	            noNotifFile.createNewFile();
	    }
	    catch (IOException e)
	    {
	            e.printStackTrace();
	    }
	    Uri uri = Uri.parse("bazaar://details?id=com.bravivex.falehafez");
		Intent gotomk = new Intent(Intent.ACTION_VIEW,uri);
		startActivity(gotomk);
    }
}
