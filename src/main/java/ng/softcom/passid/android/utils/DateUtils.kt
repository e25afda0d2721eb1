/*
 * Reports the time between now and an epoch-millisecond timestamp in the largest unit that fits,
 * treating months as 30 days and years as 365 days.
 */
package ng.softcom.passid.android.utils

import kotlin.math.abs

object DateUtils {

	fun elapsedSince(date: Long) : Pair<Long, TimeUnit> {
		// Because of abs, future timestamps give the same result as past ones.
		val millis = abs(System.currentTimeMillis() - date)
		val seconds = millis / 1000
		val minutes = seconds / 60
		val hours = minutes / 60
		val days = hours / 24
		val weeks = days / 7
		val months = days / 30
		val years = days / 365

		return when {
			seconds < 60 -> seconds to TimeUnit.SECONDS
			minutes < 60 -> minutes to TimeUnit.MINUTES
			hours < 24 -> hours to TimeUnit.HOURS
			days < 7 -> days to TimeUnit.DAYS
			// For example, 20 days gives 20 / 7 = 2 WEEKS.
			days < 30 -> weeks to TimeUnit.WEEKS
			days < 365 -> months to TimeUnit.MONTHS
			else -> years to TimeUnit.YEARS
		}
	}

	enum class TimeUnit {
		SECONDS, MINUTES, HOURS, DAYS, WEEKS, MONTHS, YEARS
	}

}
