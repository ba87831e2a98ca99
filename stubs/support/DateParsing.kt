package support

import io.sentry.DateUtils
import java.util.Date

/** Stands in for sentry's DateUtils (ISO timestamp and millis to Date). */
object DateParsing {
    @JvmStatic fun parse(timestamp: String): Date = DateUtils.getDateTime(timestamp)
    @JvmStatic fun fromMillis(millis: Long): Date? = DateUtils.getDateTime(millis)
}
