package common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One question of the FAQ with its answer, filed under a topic. The FAQ screens group the items
 * by topic.
 */
public class FaqItem implements Serializable {

    @SerializedName("topic")
    private String topic;

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    public String getTopic() {
        return topic;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
