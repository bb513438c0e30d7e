package core;

/**
 * Posted when a reminder for an eGift must be sent.
 */
public class SendEGiftReminderEvent {
}
