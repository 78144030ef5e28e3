/*
 * Checks the generated resource ID class: each nested ID class shares one type with gapless entry
 * numbers, and each AdsAttrs index picks its matching attr ID.
 */
package com.pritafen.impossiblestunts.carracing.car.ramp.race.impossiabletracks2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachResourceClassHasItsOwnTypeAndEntriesRunFromZero() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds index constants and int arrays, not packed IDs, so the second test
            // checks it.
            if (type == R.styleable.class) {
                continue;
            }
            Field[] fields = type.getDeclaredFields();
            // The shift keeps package and type bytes together, so 0x7f040003 gives 0x7f04; a
            // repeat across classes makes add return false.
            int typeId = fields[0].getInt(null) >> 16;
            assertTrue(type.getSimpleName(), types.add(typeId));
            int[] entries = new int[fields.length];
            for (int i = 0; i < fields.length; i++) {
                int id = fields[i].getInt(null);
                assertEquals(fields[i].getName(), 0x7f, id >>> 24);
                assertEquals(fields[i].getName(), typeId, id >> 16);
                // The low 16 bits are the entry; once sorted they must read 0, 1, 2 with no gap or
                // repeat.
                entries[i] = id & 0xffff;
            }
            Arrays.sort(entries);
            for (int i = 0; i < entries.length; i++) {
                assertEquals(type.getSimpleName(), i, entries[i]);
            }
        }
    }

    @Test
    public void eachAdsAttrsIndexPicksItsAttr() throws Exception {
        for (Field field : R.styleable.class.getDeclaredFields()) {
            String name = field.getName();
            if (name.startsWith("AdsAttrs_")) {
                // Nine characters drop the AdsAttrs_ prefix, so AdsAttrs_foo is matched with attr
                // field foo.
                int attr = R.attr.class.getField(name.substring(9)).getInt(null);
                assertEquals(name, attr, R.styleable.AdsAttrs[field.getInt(null)]);
            }
        }
    }
}
