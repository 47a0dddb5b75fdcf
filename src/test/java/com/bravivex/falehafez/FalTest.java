/*
 * Drives the fal screen under Robolectric, with each test building a fresh activity through the
 * helpers. The tests check the drawn poem against its asset, the share and restart buttons, and
 * the text size kept in fhfiles/ts.fhts. That size carries between activities within one test,
 * because later fal instances read what earlier ones wrote.
 */
package com.bravivex.falehafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FalTest {
	private fal fal() {
		return Robolectric.buildActivity(fal.class).setup().get();
	}

	private TextView text(fal f, int id) {
		return f.findViewById(id);
	}

	private String savedSize() throws Exception {
		// Reads the whole file in the platform default charset. The size is stored as a float's
		// string form, such as 33.0.
		return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "fhfiles/ts.fhts").toPath()));
	}

	private Intent shared(fal f, int button) {
		f.findViewById(button).performClick();
		Intent chooser = shadowOf(f).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real send intent as its EXTRA_INTENT extra, so the type and text
		// checks go to that inner intent.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send;
	}

	@Test
	public void showsBothPartsOfTheDrawnAssetInBMitraAtTheDefaultSize() throws Exception {
		fal f = fal();
		TextView poem = text(f, R.id.txtfal);
		TextView meaning = text(f, R.id.txtmani);
		// The poem's own displayed text names its asset file. The asset holds poem and meaning
		// separated by '=', and each part is trimmed before comparing.
		String[] parts = new String(f.getAssets().open(poem.getText() + ".txt").readAllBytes(), "UTF-8").split("=");
		assertEquals(parts[0].trim(), poem.getText().toString());
		assertEquals(parts[1].trim(), meaning.getText().toString().trim());
		assertEquals("BMitra.ttf", shadowOf(poem.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(33f, poem.getTextSize(), 0);
		assertEquals(32f, meaning.getTextSize(), 0);
		assertEquals("33.0", savedSize());
		// Empties the saved size, and the next fal is expected to fall back to 33 rather than use
		// that empty value.
		Files.write(new File(Environment.getExternalStorageDirectory(), "fhfiles/ts.fhts").toPath(), new byte[0]);
		assertEquals(33f, text(fal(), R.id.txtfal).getTextSize(), 0);
	}

	@Test
	public void btnreStartsANewFalAndFinishes() {
		fal f = fal();
		f.findViewById(R.id.btnre).performClick();
		assertEquals(fal.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
		assertTrue(f.isFinishing());
	}

	@Test
	public void btnsharelSharesThePoem() {
		fal f = fal();
		assertEquals(text(f, R.id.txtfal).getText().toString(), shared(f, R.id.btnsharel).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void btnshareSharesPoemAndMeaning() {
		fal f = fal();
		assertEquals(text(f, R.id.txtfal).getText() + "\nمعنی فال :\n" + text(f, R.id.txtmani).getText(),
				shared(f, R.id.btnshare).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void sizeTapsChangeBothAndTheNextFalStartsAtTheLastSavedSize() throws Exception {
		fal f = fal();
		// Plus, minus, plus nets one step. The poem goes from 33 to 34 and the meaning from 32 to
		// 33, so both move together by 1 per tap.
		f.findViewById(R.id.linplus).performClick();
		f.findViewById(R.id.linminus).performClick();
		f.findViewById(R.id.linplus).performClick();
		assertEquals(34f, text(f, R.id.txtfal).getTextSize(), 0);
		assertEquals(33f, text(f, R.id.txtmani).getTextSize(), 0);
		assertEquals("34.0", savedSize());
		fal next = fal();
		assertEquals(34f, text(next, R.id.txtfal).getTextSize(), 0);
		assertEquals(33f, text(next, R.id.txtmani).getTextSize(), 0);
	}
}
