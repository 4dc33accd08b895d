/*
 * Reflects over every class nested in R and requires each static int ID to carry top byte 0x7f and
 * be unique within its class, and each class to keep a single type byte that no other class uses.
 */
package com.sellerex.books23776;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            int type = -1;
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertTrue(name + " package", id >>> 24 == 0x7f);
                assertTrue(name + " repeats", ids.add(id));
                if (type < 0) {
                    // The first field fixes its class's type byte (bits 16–23), e.g. 0x7f0b0003
                    // gives 0x0b, so a second class also using 0x0b fails.
                    type = id >> 16 & 0xff;
                    assertTrue(name + " type shared", types.add(type));
                }
                assertTrue(name + " type", (id >> 16 & 0xff) == type);
            }
        }
    }
}
