package com.peltadex.utils;

/**
 * Utility class for converting units and other utilities related to system
 * units
 * 
 */
public abstract class UnitUtils {

	private UnitUtils() {
	}

	/** how many milliseconds in a second */
	public static final long MILLISECONDS_IN_A_SECOND = 1000;
	/** how many milliseconds in a minute */
	public static final int MILLISECONDS_IN_A_MINUTE = 60 * (int) MILLISECONDS_IN_A_SECOND;
	/** how many milliseconds in a hour */
	public static final long MILLISECONDS_IN_AN_HOUR = 60 * MILLISECONDS_IN_A_MINUTE;
	/** how many milliseconds in a day */
	public static final long MILLISECONDS_IN_A_DAY = 24 * MILLISECONDS_IN_AN_HOUR;
	/** how many milliseconds in a week */
	public static final long MILLISECONDS_IN_A_WEEK = 7 * MILLISECONDS_IN_A_DAY;
	/** how many milliseconds in a month - using 28 as avg value */
	public static final long MILLISECONDS_IN_A_MONTH = 4 * MILLISECONDS_IN_A_WEEK;
	/** how many milliseconds in a year - using 28 days per month */
	public static final long MILLISECONDS_IN_A_YEAR = 12 * MILLISECONDS_IN_A_MONTH;

	/** how many seconds in a minute */
	public static final long SECONDS_IN_A_MINUTE = 60;
	/** how many seconds in a hour */
	public static final long SECONDS_IN_AN_HOUR = SECONDS_IN_A_MINUTE * 60;

	/** how many bytes in a kilobyte */
	public static final int BYTES_IN_A_KILOBYTE = 1024;
	/** how many bytes in a megabyte */
	public static final int BYTES_IN_A_MEGABYTE = BYTES_IN_A_KILOBYTE * 1024;
	/** how many bytes in a gigabyte */
	public static final long BYTES_IN_A_GIGABYTE = (long) BYTES_IN_A_MEGABYTE * 1024;

	/**
	 * Integer division truncates toward zero: 1999 gives 1, and -1500 gives -1.
	 */
	public static long toSeconds(long milliseconds) {
		return milliseconds / MILLISECONDS_IN_A_SECOND;
	}

	public static long toMegaBytes(long bytes) {
		return bytes / BYTES_IN_A_MEGABYTE;
	}

	public static long toKiloBytes(long bytes) {
		return bytes / BYTES_IN_A_KILOBYTE;
	}

	public static long toGigaBytes(long bytes) {
		return bytes / BYTES_IN_A_GIGABYTE;
	}

	/**
	 * A year here is 12 × 28 = 336 days, so 350 days of milliseconds already count as one year.
	 */
	public static long toYearsFromMilliseconds(long milliseconds) {
		return milliseconds / MILLISECONDS_IN_A_YEAR;
	}

	/**
	 * A month is 28 days: 30 days gives 1, and 56 days gives 2.
	 */
	public static long toMonthsFromMilliseconds(long milliseconds) {
		return milliseconds / MILLISECONDS_IN_A_MONTH;
	}

	public static long toWeeksFromMilliseconds(long milliseconds) {
		return milliseconds / MILLISECONDS_IN_A_WEEK;
	}

	public static long toDaysFromMilliseconds(long milliseconds) {
		return milliseconds / MILLISECONDS_IN_A_DAY;
	}

	public static long toHoursFromMilliseconds(long milliseconds) {
		return milliseconds / MILLISECONDS_IN_AN_HOUR;
	}

	public static long toHoursFromSeconds(long seconds) {
		return seconds / SECONDS_IN_AN_HOUR;
	}

	public static long toMinutesFromSeconds(long seconds) {
		return seconds / SECONDS_IN_A_MINUTE;
	}

	public static long toMinutesFromMilliseconds(long milliseconds) {
		return milliseconds / MILLISECONDS_IN_A_MINUTE;
	}

	public static long toSecondsFromMilliseconds(long milliseconds) {
		return milliseconds / MILLISECONDS_IN_A_SECOND;
	}

	public static long toMillisecondsFromMinutes(long minutes) {
		// The int constant is widened to long, so 60,000 minutes gives 3,600,000,000 without int
		// overflow.
		final long milliseconds = minutes * MILLISECONDS_IN_A_MINUTE;
		return milliseconds;
	}

	/**
	 * The result is truncated, so 1 of 3 gives 33. A total of 0 or less gives 0, and done above
	 * total gives more than 100.
	 */
	public static int getPercentage(long done, long total) {
		return total > 0 ? (int) ((done / (double) total) * 100) : 0;
	}
}
