package o;

import common.UserManagerBase;

/**
 * The user account calls (register, login, user data and the rest of UserManagerBase) as the
 * screens hold them; the UserManager singleton is the one implementation.
 */
public abstract class UserApi extends UserManagerBase {
}
