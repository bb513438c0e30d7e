package o;

/**
 * The request that creates a user account.
 */
public class RegisterUserRequest {

    private final String password;
    private final String userName;
    private final String email;
    private final String firstName;
    private final String lastName;
    private final String zipOrPhone;
    private final boolean marketingOptIn;
    private final String referralCode;

    public RegisterUserRequest(String password, String userName, String email, String firstName,
                               String lastName, String zipOrPhone, boolean marketingOptIn, String referralCode) {
        this.password = password;
        this.userName = userName;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.zipOrPhone = zipOrPhone;
        this.marketingOptIn = marketingOptIn;
        this.referralCode = referralCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
