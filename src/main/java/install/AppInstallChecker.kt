package install

import android.content.pm.PackageManager

/**
 * Tells whether WhatsApp, which the job detail screen opens for a chat with the customer, is
 * installed.
 */
object AppInstallChecker {
    private const val WHATSAPP_PACKAGE = "com.whatsapp"

    /**
     * Throws PackageManager.NameNotFoundException when WhatsApp is not installed.
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun verify(packageManager: PackageManager) {
        packageManager.getPackageInfo(WHATSAPP_PACKAGE, 0)
    }
}
