// Stand-in for au.com.melmeren.point.net.engine.event.TempoNotification (the SDK's own type is not
// in the tree), written from TempoEventNotification, which implements it: a notification of tempo
// (ETA tracking) events.
package au.com.melmeren.point.net.engine.event

import common.EventNotification

interface TempoNotification : EventNotification
