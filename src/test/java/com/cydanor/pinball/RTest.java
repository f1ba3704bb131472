/*
 * Checks that each int resource ID in the generated R class appears, with its type and name, in
 * the aapt dump of the packaged resources.
 */
package com.cydanor.pinball;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Assert;
import org.junit.Test;

public class RTest {
	@Test
	public void eachIdNamesItsResource() throws Exception {
		// The \A delimiter makes next() return the whole dump as one string.
		String dump = new Scanner(Runtime.getRuntime().exec("aapt dump resources target/resources.ap_").getInputStream()).useDelimiter("\\A").next();
		for (Class<?> type : R.class.getClasses())
			for (Field field : type.getFields())
				if (field.getType() == int.class && type != R.styleable.class) {
					// Style fields use underscores where the dump shows dots, so Theme_Light is
					// matched as Theme.Light.
					String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
					// The trailing colon stops a name like foo matching foobar.
					String line = String.format("0x%08x com.cydanor.pinball:%s/%s:", field.getInt(null), type.getSimpleName(), name);
					Assert.assertTrue(line, dump.contains(line));
				}
	}
}
