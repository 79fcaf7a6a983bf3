package contracts

import androidx.activity.result.contract.ActivityResultContracts

/**
 * The activity result contract that starts an activity and hands back its result.
 */
typealias StartForResult = ActivityResultContracts.StartActivityForResult
