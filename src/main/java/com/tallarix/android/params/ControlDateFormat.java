/*
 * Builds a compact date string from a year, a zero-based month and a day, with the month and day
 * padded to two digits.
 */
package com.tallarix.android.params;

public class ControlDateFormat {

	private static final String zeroString = "0";

	public static String getDatumAsString(int day, int month, int year) {

		String monthString = getMonthAsString(month);
		String dayString = getDayAsString(day);

		// For example, day 5, month 9 and year 123 give "123" + "10" + "05" = "1231005"; the year
		// itself is never padded.
		return new StringBuilder(String.valueOf(year)).append(monthString)
				.append(dayString).toString();
	}

	public static String getDayAsString(int day) {
		String dayString = String.valueOf(day);
		if (day < 10) {
			dayString = zeroString + dayString;
		}
		return dayString;
	}

	public static String getMonthAsString(int month) {

		month = month + 1; // indeksiranje nema 12 nego 11

		String monthString = String.valueOf(month);
		if (month < 10) {
			monthString = zeroString + monthString;
		}
		return monthString;
	}

}
