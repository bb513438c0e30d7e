/*
 * Delegates membership requests to a MembershipServiceImpl created in initialize. Until initialize
 * runs, getMembership and setHeaders do nothing because listeners is null. Each response passes
 * through MembershipCallback, which turns a missing body into an API_ERROR and forwards failures
 * with only the ApiError.
 */
package app

import android.content.Context
import java.util.HashMap
import retrofit2.Call
import common.ApiError
import common.ErrorType

class MembershipClient() : BaseClient(), MembershipApi {
    private var listeners: MembershipService? = null
    private var context: Context? = null

    override fun initialize(context: Context) {
        this.context = context
        listeners = MembershipServiceImpl(context)
    }

    override fun getMembership(id: String, callback: ApiCallback<MembershipDto>) {
        listeners?.fetchMembership(id, MembershipCallback(callback))
    }

    override fun setHeaders(headers: HashMap<String, String>) {
        listeners?.setHeaders(headers)
    }

    class MembershipCallback(private val callback: ApiCallback<MembershipDto>) : ApiCallback<MembershipDto> {
        public override fun complete(code: Int, membershipDTO: MembershipDto?) {
            // A response with a code but no body is still reported as an error, not a completion.
            if (membershipDTO == null) {
                callback.error(ApiError(ErrorType.API_ERROR))
            } else {
                callback.complete(code, membershipDTO)
            }
        }
        public override fun error(code: ApiError?, throwable: Call<*>?) {
            callback.error(code)
        }
    }
}
