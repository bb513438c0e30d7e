/*
 * Contract for recording an ApplicationEvent; ApplicationEventService implements it by enriching
 * and publishing.
 */
package com.ixsavio.mobile.event.service;

import com.ixsavio.mobile.event.model.ApplicationEvent;

public interface EventService {

    void record(ApplicationEvent ae);
}
