/*
 * Turns a birthday text into a person's age in whole years, counted against today's date.
 */
package com.dorrivik.elderlyhealthservices.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BirthdayToAgeUtil {

    /**
     * Full years from a "yyyy-MM-dd" birthday to today, as text; "" when the text is not a date.
     */
    public static String BirthdayToAge(String birthday) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(birthday));
        } catch (ParseException e) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Takes off a year if this year's birthday is still ahead. Born 1950-08-20 and checked on
        // 2024-08-19 gives 74 − 1 = 73. A future birthday is clamped to 0.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return String.valueOf(Math.max(age, 0));
    }
}
