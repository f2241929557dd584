/*
 * Tests UpdateNotice, which unpacks the archive named by the zipname extra from Download into
 * Portset under the folder named by dest, then finishes with a result code. The first test builds
 * an archive that has a top folder, folders missing from its listing and entries that climb out
 * with dot-dot segments. It holds the background work until setup is done, so it can check that
 * the activity has not finished before the extraction runs.
 */
package com.ixvivia.quicksymbolslite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The unzip of the first launch keeps every entry inside its destination folder, makes the folders
 * that the archive does not list, finishes on the UI thread, and ends a failed extraction too.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateNoticeTest {

	@Test
	public void unzipDropsTheTopFolderAndWritesNothingOutsideTheDestination() throws Exception {
		Host.clearStorage();
		File download = new File(Host.STORAGE, "Download");
		download.mkdirs();
		File zip = new File(download, "set1.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// Only pack/cat/a.png and pack/dog/b.png should land, under Food with pack removed;
			// dog has no folder entry of its own, and both dot-dot entries must write nothing.
			for (String name : new String[] {"pack/", "pack/cat/", "pack/cat/a.png", "pack/../evil/",
					"pack/x/../../../escape.png", "pack/dog/b.png"}) {
				out.putNextEntry(new ZipEntry(name));
				if (!name.endsWith("/")) {
					out.write(name.getBytes());
				}
			}
		}
		Intent intent = new Intent().putExtra("zipname", "set1").putExtra("dest", "Food");

		List<Runnable> background = new ArrayList<>();
		// Background work is queued in this list instead of running, so finishing can only follow
		// once the queue is run; the finish then arrives on the main looper, which waitForFinish
		// idles.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		UpdateNotice notice = Robolectric.buildActivity(UpdateNotice.class, intent).setup().get();
		background.forEach(Runnable::run);
		assertFalse(notice.isFinishing());
		Host.waitForFinish(notice);

		assertEquals(Activity.RESULT_OK, shadowOf(notice).getResultCode());
		assertArrayEquals("pack/cat/a.png".getBytes(),
				Files.readAllBytes(new File(download, "Portset/Food/cat/a.png").toPath()));
		assertArrayEquals("pack/dog/b.png".getBytes(),
				Files.readAllBytes(new File(download, "Portset/Food/dog/b.png").toPath()));
		assertFalse(new File(download, "escape.png").exists());
		assertFalse(new File(download, "Portset/evil").exists());
		// The archive is deleted once it has been unpacked.
		assertFalse(zip.exists());
	}

	@Test
	public void aMissingZipEndsTheNoticeCancelled() {
		Host.clearStorage();
		Intent intent = new Intent().putExtra("zipname", "none").putExtra("dest", "Food");

		UpdateNotice notice = Robolectric.buildActivity(UpdateNotice.class, intent).setup().get();
		// With no archive the activity still finishes, and its result is RESULT_CANCELED.
		Host.waitForFinish(notice);

		assertEquals(Activity.RESULT_CANCELED, shadowOf(notice).getResultCode());
	}
}
