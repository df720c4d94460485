/*
 * Checks that each R field's ID, type and name appear in aapt's resource dump of the built app.
 */
package com.veltano;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdNamesItsResourceInTheApp() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
    // The \A delimiter makes next() read the whole dump as one string.
    String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
    for (Class<?> type : R.class.getClasses()) {
      for (Field id : type.getFields()) {
        // Style names use dots in place of underscores, so Theme_Light is sought as Theme.Light.
        String name = type == R.style.class ? id.getName().replace('_', '.') : id.getName();
        String line = String.format("spec resource 0x%08x %s:%s/%s:", id.getInt(null),
            BuildConfig.APPLICATION_ID, type.getSimpleName(), name);
        assertTrue(line, dump.contains(line));
      }
    }
  }
}
