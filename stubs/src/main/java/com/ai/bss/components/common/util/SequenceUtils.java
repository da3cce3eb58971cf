package com.ai.bss.components.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the common library's id generator, which no registry serves: a timestamp followed
 * by a counter, so that ids made within the same millisecond still differ.
 */
public class SequenceUtils {

    private static final AtomicLong COUNTER = new AtomicLong();

    public static String generateFormatSequence() {
        return new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date())
                + String.format("%06d", COUNTER.incrementAndGet() % 1000000);
    }
}
