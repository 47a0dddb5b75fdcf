/*
 * Start screen that, on each creation, posts a notification unless a marker file named nn.fh
 * exists in the fhfiles folder on external storage; tapping the notification opens the nonotif
 * activity. One button opens the fal screen, and four images each open a store details page
 * through a custom URI scheme.
 */
package com.bravivex.falehafez;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.io.File;

public class main extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        String _path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/fhfiles/";
	    File fileDirectory = new File(_path);
	    fileDirectory.mkdirs();
	    // Only the file's existence is checked; its content is never read here.
	    File noNotifFile = new File(_path+"nn.fh");
	    if (!noNotifFile.exists())
	    {
	    	NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	    	int icon = R.drawable.ic_launcher;
	    	CharSequence tickerText = "پنج ستاره شما، انرژی برای ما";
	    	long when = System.currentTimeMillis();
	    	Context context = getApplicationContext();
	    	CharSequence contentTitle = "نظر جدید";
	    	CharSequence contentText = "پنج ستاره شما، انرژی برای ما";
	    	Intent notificationIntent = new Intent(this,nonotif.class);
	    	// Request code 0 and flags 0; the PendingIntent starts nonotif when the notification
	    	// is tapped.
	    	PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
	    	Notification noti = new Notification(icon, tickerText, when);
	    	// FLAG_AUTO_CANCEL removes the notification once it is tapped.
	    	noti.flags |= Notification.FLAG_AUTO_CANCEL;
	    	noti.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
	    	// A fixed id of 1 means later launches replace the same notification instead of adding
	    	// more.
	    	mNotificationManager.notify(1, noti);
	    }
        ImageButton btnfal = findViewById(R.id.btnfal);
        btnfal.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View arg0) {
        	// This screen is not finished, so Back from the reading returns here.
        	Intent i=new Intent(main.this,fal.class);
        	startActivity(i);
        	}});
        ImageView imgef = findViewById(R.id.imgef);
        imgef.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View arg0) {
	    	// Needs an installed app that handles this scheme; otherwise startActivity throws
	    	// ActivityNotFoundException, which is not caught here. The three handlers below follow
	    	// the same pattern with other ids.
	    	Uri uri = Uri.parse("bazaar://details?id=com.example.edeayefootball");
			Intent gotomk = new Intent(Intent.ACTION_VIEW,uri);
			startActivity(gotomk);
	    }});
        ImageView imgeg = findViewById(R.id.imgeg);
        imgeg.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View arg0) {
	    	Uri uri = Uri.parse("bazaar://details?id=com.example.edeayegooshi");
			Intent gotomk = new Intent(Intent.ACTION_VIEW,uri);
			startActivity(gotomk);
	    }});
        ImageView imgsrr = findViewById(R.id.imgsrr);
        imgsrr.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View arg0) {
	    	Uri uri = Uri.parse("bazaar://details?id=com.example.launchpad");
			Intent gotomk = new Intent(Intent.ACTION_VIEW,uri);
			startActivity(gotomk);
	    }});
        ImageView imgdjhf = findViewById(R.id.imgdjhf);
        imgdjhf.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View arg0) {
	    	Uri uri = Uri.parse("bazaar://details?id=com.example.djhossein");
			Intent gotomk = new Intent(Intent.ACTION_VIEW,uri);
			startActivity(gotomk);
	    }});
    }
	/**
	 * These overrides only call the superclass.
	 */
	@Override
	protected void onStop(){
	   super.onStop();
	}

	@Override
	protected void onResume(){
	   super.onResume();


	}

	@Override
	protected void onPause(){
	   super.onPause();

	}
}
