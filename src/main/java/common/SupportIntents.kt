package common

import android.content.Context
import android.content.Intent
import app.core.whatsAppIntent
import app.resources.ResourcesProvider

/**
 * The WhatsApp chat with support (app.core.whatsAppIntent).
 */
fun contactSupportIntent(context: Context, message: String?): Intent = whatsAppIntent(ResourcesProvider(context), message)
