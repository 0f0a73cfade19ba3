/*
 * Robolectric tests for WelcomeActivity, driven through files in the app's external newhaoli
 * folder. conf/version.properties decides whether the guide or the main screen opens, and a log
 * file is expected after the first launch. The picture's sizing depends on screen qualifiers, and
 * copyFile copies assets into new folders. launch builds and sets up a fresh activity each time,
 * checks which activity it started and that it is finishing, then returns it for further checks.
 */
package com.weldanix.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.weldanix.LuobodunHR.R;
import com.weldanix.main.MainActivity;
import com.weldanix.sys.PublicWay;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
	private final File newhaoli = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "newhaoli");
	private final File versionFile = new File(newhaoli, "conf/version.properties");

	private WelcomeActivity launch(Class<?> expected) {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertEquals(expected.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
		return welcome;
	}

	private String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void firstLaunchOpensGuideThenMainAndLogs() throws Exception {
		// With no version file, the guide opens and localVersion=1 is written, so the next launch
		// goes straight to main.
		launch(GuideActivity.class);
		assertEquals("localVersion=1", read(versionFile));
		File[] logs = new File(newhaoli, "logs").listFiles();
		assertEquals(1, logs.length);
		assertTrue(read(logs[0]).contains("oncreate"));
		launch(MainActivity.class);
	}

	@Test
	public void storedVersionDecidesTheScreen() throws Exception {
		versionFile.getParentFile().mkdirs();
		// A stored version of 0 still sends the user to the guide and is rewritten as 1.
		PublicWay.writeFile(versionFile, "localVersion=0");
		launch(GuideActivity.class);
		assertEquals("localVersion=1", read(versionFile));
		// The test expects an empty version file to lead to main, not the guide.
		PublicWay.writeFile(versionFile, "");
		launch(MainActivity.class);
	}

	@Test
	public void pictureIsCroppedOnlyWhenTallerThanTheScreen() {
		// On a 320x470 dp screen the test expects the picture to be 320 wide and cropped, and with
		// a 640dp height it expects FIT_XY instead.
		RuntimeEnvironment.setQualifiers("w320dp-h470dp");
		ImageView picture = launch(GuideActivity.class).findViewById(R.id.imageView);
		assertEquals(320, picture.getLayoutParams().width);
		assertEquals(ImageView.ScaleType.CENTER_CROP, picture.getScaleType());
		RuntimeEnvironment.setQualifiers("h640dp");
		picture = launch(MainActivity.class).findViewById(R.id.imageView);
		assertEquals(ImageView.ScaleType.FIT_XY, picture.getScaleType());
	}

	@Test
	public void copyFileCopiesAnAssetIntoNewFolders() throws Exception {
		// Built without setup, so onCreate does not run and only copyFile is exercised.
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).get();
		String path = newhaoli.getPath() + "/copies/";
		welcome.copyFile("sample.bin", "a/sample.bin", path);
		assertArrayEquals(Files.readAllBytes(Paths.get("src/test/assets/sample.bin")),
				Files.readAllBytes(Paths.get(path, "a/sample.bin")));
		// A missing asset must leave no target file behind and must not end the test with an
		// exception.
		welcome.copyFile("missing.bin", "a/missing.bin", path);
		assertFalse(new File(path, "a/missing.bin").exists());
	}
}
