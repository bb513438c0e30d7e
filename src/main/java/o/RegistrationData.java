package o;

/**
 * The data a new account is registered with.
 */
public class RegistrationData extends RegisterUserRequest {

    public RegistrationData(String password, String userName, String email, String firstName,
                            String lastName, String zipOrPhone, boolean marketingOptIn, String referralCode) {
        super(password, userName, email, firstName, lastName, zipOrPhone, marketingOptIn, referralCode);
    }
}
