/*
 * Formats a byte count as a size string, trying megabytes first and falling back to kilobytes when
 * the megabyte value is below 1.
 */
package com.prilania.live_stream_0915.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SystemUtil {

    /**
     * A byte count in KB, or in MB from 1 MB up, e.g. 2048 → "2.0KB".
     */
    public static String bytes2kb(long bytes) {
        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        // Rounding up to two places means a count just under 1 MB still switches units: 1048575
        // bytes gives 0.99999, which rounds to 1.00 and prints "1.0MB".
        float returnValue = filesize.divide(megabyte, 2, RoundingMode.UP).floatValue();
        if (returnValue >= 1) {
            return returnValue + "MB";
        }
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = filesize.divide(kilobyte, 2, RoundingMode.UP).floatValue();
        return returnValue + "KB";
    }
}
