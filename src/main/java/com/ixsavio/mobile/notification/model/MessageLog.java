/*
 * Log entry for a message event, extending EpsilonEvent with the event kind, its date and a map of
 * reporting identifiers. Equality and hashing use the parent's state plus the event kind only, so
 * two logs that differ just in date or identifiers compare equal.
 */
package com.ixsavio.mobile.notification.model;

import com.ixsavio.mobile.model.EpsilonEvent;
import com.ixsavio.mobile.notification.type.MessageEvent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class MessageLog extends EpsilonEvent {

	private MessageEvent event;
	private Date eventDate;
	/**
	 * Starts as an empty map, but the setter may replace it with any map, including null.
	 */
	private Map<String, String> reportingIdentifiers = new HashMap<>();

	public MessageEvent getEvent() {
		return event;
	}

	public void setEvent(MessageEvent event) {
		this.event = event;
	}

	public Date getEventDate() {
		return eventDate;
	}

	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	public Map<String, String> getReportingIdentifiers() {
		return reportingIdentifiers;
	}

	public void setReportingIdentifiers(Map<String, String> reportingIdentifiers) {
		this.reportingIdentifiers = reportingIdentifiers;
	}

	@Override
	public boolean equalsTo(EpsilonEvent obj) {
		// Casts first, so passing any other EpsilonEvent subtype throws ClassCastException, while
		// null gives false.
		return this.equals((MessageLog) obj);
	}

	@Override
	public String toString() {
		return "MessageLog{" + "event=" + event + '}';
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		if (!super.equals(o))
			return false;

		MessageLog that = (MessageLog) o;

		return event == that.event;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (event != null ? event.hashCode() : 0);
		return result;
	}
}
