package common;

import com.google.gson.annotations.SerializedName;

/**
 * A payment card of the member as the screens handle it: its id, number, balance and the CVV
 * entered for it in this session.
 */
public class UserCard {

    @SerializedName("cardId")
    private String cardId;
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("balance")
    private double balance;
    @SerializedName("nickname")
    private String nickname;
    private transient String cvv;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
