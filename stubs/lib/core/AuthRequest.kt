// Stand-in for the bot-defence SDK's user authentication request (outside code, not in the tree).
package core

data class AuthRequest(val userId: String?, val oldUserId: String?, val token: String?)
