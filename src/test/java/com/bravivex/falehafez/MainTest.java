/*
 * Drives the main screen under Robolectric and checks its outward actions: the review notification
 * it posts on launch, the fal button, the store image links, and how nonotif's marker file
 * suppresses the notification. Notifications are read from the application's NotificationManager,
 * whose shadow holds everything posted during a test.
 */
package com.bravivex.falehafez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	/**
	 * Expected ticker and body text, and the same string is checked in both places.
	 */
	private static final String REVIEW = "پنج ستاره شما، انرژی برای ما";

	private main main() {
		return Robolectric.buildActivity(main.class).setup().get();
	}

	private NotificationManager notifications() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void launchShowsFalButtonAndStoreImages() {
		main m = main();
		for (int id : new int[] {R.id.btnfal, R.id.imgef, R.id.imgeg, R.id.imgsrr, R.id.imgdjhf}) {
			assertTrue(m.findViewById(id).isShown());
		}
	}

	@Test
	public void postsReviewNotificationThatOpensNonotif() {
		main();
		// The notification is looked up by id 1, so main must post it under that id.
		Notification n = shadowOf(notifications()).getNotification(1);
		assertEquals(REVIEW, n.tickerText.toString());
		assertEquals("نظر جدید", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(REVIEW, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertTrue((n.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		// The pending intent's saved intent must target nonotif, which ties a tap on the
		// notification to the marker-file path.
		assertEquals(nonotif.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void nonotifCreatesNnOpensOwnPageAndStopsTheNotification() {
		nonotif a = Robolectric.buildActivity(nonotif.class).setup().get();
		assertTrue(new File(Environment.getExternalStorageDirectory(), "fhfiles/nn.fh").exists());
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("bazaar://details?id=com.bravivex.falehafez", store.getDataString());
		// Launching main after nn.fh exists must post nothing, so the shadow holds zero
		// notifications.
		main();
		assertEquals(0, shadowOf(notifications()).size());
	}

	@Test
	public void btnfalStartsFalAndMainStays() {
		main m = main();
		m.findViewById(R.id.btnfal).performClick();
		assertEquals(fal.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
		// Unlike btnre in fal, btnfal leaves main open underneath the new fal.
		assertFalse(m.isFinishing());
	}

	@Test
	public void storeImagesOpenTheirOwnPages() {
		main m = main();
		int[] images = {R.id.imgef, R.id.imgeg, R.id.imgsrr, R.id.imgdjhf};
		// Parallel to images: index k pairs each image with the package suffix of the page it
		// opens.
		String[] apps = {"edeayefootball", "edeayegooshi", "launchpad", "djhossein"};
		for (int k = 0; k < images.length; k++) {
			m.findViewById(images[k]).performClick();
			Intent view = shadowOf(m).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("bazaar://details?id=com.example." + apps[k], view.getDataString());
		}
	}
}
