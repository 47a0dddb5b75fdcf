/*
 * Shows one randomly picked text asset, split at its "=" into a poem and its meaning, in a font
 * loaded from assets, and lets the user load another reading, share it, or change the text size.
 * The size is kept in pixels in a small file under the external storage directory: GetTextSize
 * reads it in onCreate, creating the file with a default first, and addTextToFile replaces it
 * after every size change. The share handlers reuse the string picked in onCreate, so they share
 * what is on screen.
 */
package com.bravivex.falehafez;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Random;

public class fal extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fal);
		Typeface fontface=Typeface.createFromAsset(getAssets(), "BMitra.ttf");
		final TextView txtfal=findViewById(R.id.txtfal);
		final TextView txtmani=findViewById(R.id.txtmani);
		final String myFal=Fal();
		// Part 0 of the split is the poem and part 1 the meaning, so every asset needs an "=" for
		// index 1 to exist; the first line break of each part is removed.
		txtfal.setText(myFal.split("=")[0].replaceFirst("\n", ""));
		txtmani.setText(myFal.split("=")[1].replaceFirst("\n", ""));
		txtfal.setTypeface(fontface);
		txtmani.setTypeface(fontface);
		// The size is stored in pixels and the meaning is drawn 1 px smaller, so "33.0" gives 33
		// px and 32 px.
		txtfal.setTextSize(TypedValue.COMPLEX_UNIT_PX,Float.parseFloat(GetTextSize()));
		txtmani.setTextSize(TypedValue.COMPLEX_UNIT_PX,Float.parseFloat(GetTextSize())-1);
		ImageButton btnre=findViewById(R.id.btnre);
		ImageButton btnsharel=findViewById(R.id.btnsharel);
		ImageButton btnshare=findViewById(R.id.btnshare);
		// Reload starts a fresh instance, which picks a new random asset in its onCreate, and
		// finishes this one so Back does not return to the old reading.
		btnre.setOnClickListener(new View.OnClickListener() {
	    public void onClick(View arg0) {
        	Intent i=new Intent(fal.this,fal.class);
        	startActivity(i);
        	finish();
	    }});
		// Shares only the poem, through the system chooser.
		btnsharel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    	        sharingIntent.setType("text/plain");
    	        String shareBody = myFal.split("=")[0].replaceFirst("\n", "");
    	        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
    	        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
    	        startActivity(Intent.createChooser(sharingIntent, "اشتراک شعر"));
			}
		});
		// Shares the poem followed by a labelled section with its meaning.
		btnshare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
    	        sharingIntent.setType("text/plain");
    	        String shareBody = myFal.split("=")[0].replaceFirst("\n", "")+"\n"+"معنی فال :\n"+myFal.split("=")[1].replaceFirst("\n", "");
    	        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "فال حافظ");
    	        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
    	        startActivity(Intent.createChooser(sharingIntent, "اشتراک با معنی"));
			}
		});
		LinearLayout linminus=findViewById(R.id.linminus);
		linminus.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View arg0) {
	        	// getTextSize returns pixels, matching COMPLEX_UNIT_PX, so each tap moves both
	        	// views by exactly 1 px and keeps the meaning 1 px smaller; only the poem's size
	        	// is saved, e.g. 33.0 becomes 32.0 in the file and the next launch draws the
	        	// meaning at 31.
	        	txtfal.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtfal.getTextSize()-1);
	    		txtmani.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtmani.getTextSize()-1);
	    		addTextToFile(txtfal.getTextSize()+"");
	        }});
		LinearLayout linplus=findViewById(R.id.linplus);
		linplus.setOnClickListener(new View.OnClickListener() {
	        public void onClick(View arg0) {
	        	// Same as the minus handler, one pixel larger.
	        	txtfal.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtfal.getTextSize()+1);
	    		txtmani.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtmani.getTextSize()+1);
	    		addTextToFile(txtfal.getTextSize()+"");
	        }});
	}
	/**
	 * Reads a random asset whole, adding "\n" after each line, and drops the first line break of
	 * the result; on any exception it returns whatever was read so far, which may be empty.
	 */
	public String Fal(){
		String aBuffer="";
		Random rnd=new Random();
		InputStream fIn;
		try {
			// nextInt(383) gives 0 to 382, so the file names run from 1.txt to 383.txt.
			fIn = getAssets().open(String.valueOf(rnd.nextInt(383)+1)+".txt");
		        BufferedReader myReader = new BufferedReader(
		                new InputStreamReader(fIn));
		        String aDataRow = "";
		        while ((aDataRow = myReader.readLine()) != null) {
		                aBuffer += aDataRow + "\n";
		        }
		        myReader.close();
		} catch (Exception e) {
			}
		return aBuffer.replaceFirst("\n", "");}
	/**
	 * Saves text as the whole content of the size file: the old file is deleted and recreated, so
	 * the append below writes into an empty file and the file holds only the latest value.
	 */
	public void addTextToFile(String text){
		String _path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/fhfiles/";
	    File fileDirectory = new File(_path);
	    fileDirectory.mkdirs();
	    File sizeFile = new File(_path+"ts.fhts");
	    if (sizeFile.exists()){try{sizeFile.delete();}catch(Exception e){e.printStackTrace();}}
	    if (!sizeFile.exists())
	    {
	            try
	            {
	                    sizeFile.createNewFile();
	            } 
	            catch (IOException e)
	            {
	                    e.printStackTrace();
	            }
	    }
	    try{BufferedWriter buf = new BufferedWriter(new FileWriter(sizeFile, true)); 
			buf.append(text);
            buf.close();}
	    catch (IOException e){
	            e.printStackTrace();
	            // Drop the emptied file, so the next load writes the default again.
	            sizeFile.delete();
	    }
	}
	// Reads the saved text size (in px) from the first line, creating the file with a default first
	public String GetTextSize()
	{
		String aDataRow = "";
		String aBuffer = ""; 
		String _path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/fhfiles/";
	    File fileDirectory = new File(_path);
	    fileDirectory.mkdirs();
	    File sizeFile = new File(_path+"ts.fhts");
	    // The default is written only when the file is missing; an existing file is read as it is.
	    if (!sizeFile.exists())
	    {
	            try
	            {
	                    sizeFile.createNewFile();
	                    try{BufferedWriter buf = new BufferedWriter(new FileWriter(sizeFile, true));
	                    buf.append("33.0");
	                    buf.close();}
	                    catch (IOException e){e.printStackTrace();}
	            } 
	            catch (IOException e)
	            {
	                    e.printStackTrace();
	            }
	    }
		try {FileInputStream fIn = new FileInputStream(sizeFile);
		        BufferedReader myReader = new BufferedReader( new InputStreamReader(fIn));
		        // Only the first line is used; callers parse it with Float.parseFloat.
		        aDataRow = myReader.readLine();
		        if (aDataRow != null) {
	                aBuffer += aDataRow;
	        }
		        myReader.close();
			} catch (Exception e) {
			}
		// When nothing could be read, the default of 33.0 px is used.
		return aBuffer.length()>0 ? aBuffer : "33.0";
	}
	/**
	 * The lifecycle overrides below only call through to the superclass.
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
