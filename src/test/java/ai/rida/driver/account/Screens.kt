package ai.rida.driver.account

import android.view.View
import android.widget.TextView
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** A date as the app shows it (dd MMM yyyy). */
fun shownDate(date: LocalDate): String = SimpleDateFormat("dd MMM yyyy", Locale("en", "SG")).format(java.sql.Date.valueOf(date))
