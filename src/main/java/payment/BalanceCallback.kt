package payment

import common.ApiCallback

/** Told when a gift card's balance has been fetched again (the answer body is not read). */
interface BalanceCallback : ApiCallback<Any?>
