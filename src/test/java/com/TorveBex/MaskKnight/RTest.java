/*
 * Packages the manifest and resources with aapt, dumps the resource table of the built APK, and
 * checks that each field of each nested R class appears there as type/name.
 */
package com.TorveBex.MaskKnight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {

	@Test
	public void eachIdNamesAPackagedResource() throws Exception {
		Process pack = new ProcessBuilder("aapt", "p", "-f", "-M", "src/main/AndroidManifest.xml",
				"-S", "src/main/res", "-F", "target/app.apk").inheritIO().start();
		assertEquals(0, pack.waitFor());
		Process dump = new ProcessBuilder("aapt", "d", "resources", "target/app.apk").start();
		// The start-of-input delimiter reads the whole dump as one token, and dots become
		// underscores to match how R field names spell them.
		String table = new Scanner(dump.getInputStream()).useDelimiter("\\A").next().replace('.', '_');
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getDeclaredFields()) {
				String name = type.getSimpleName() + "/" + field.getName();
				// The colons on both sides stop a name from matching as part of a longer one.
				assertTrue(name, table.contains(":" + name + ":"));
			}
		}
	}
}
