/*
 * Decides whether a card may be shown and whether syncs are due. canShowCard stops at the first
 * failing check, in order: show-count cap, daily time window, expiry. getCardsEligibleForDisplay
 * filters a list through it, and the sync checks compare a last time plus an interval against the
 * current time.
 */
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.model.CardMeta
import com.moengage.cards.core.model.Showtime
import com.moengage.core.internal.CoreEvaluator
import com.moengage.core.internal.logger.Logger

import java.util.Calendar

internal class Evaluator(private val logger: Logger) {
    
    private val tag = "CardsCore_3.1.2_Evaluator"

    fun canShowCardNow(showTime: Showtime): Boolean {
        if (showTime.endTime.isEmpty() || showTime.startTime.isEmpty()) {
            // both times should be present for validation.
            return true
        }

        // Configuration start and end time
        val (startHour, startMinute) = showTime.startTime.split(":")
        // "HH:mm" becomes hour*100+minute, so "09:30" gives 930. A string without a colon or with
        // non-numeric parts throws, and canShowCard does not catch it.
        val startTime: Long = startHour.toInt() * 100 + startMinute.toInt().toLong()
        val (endHour, endMinute) = showTime.endTime.split(":")
        val endTime: Long = endHour.toInt() * 100 + endMinute.toInt().toLong()

        // Current hour and minute
        val calendar = Calendar.getInstance()
        // The 24-hour field matches the 24-hour form of the configured times, read in the device's
        // default time zone.
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        val currentMinute = calendar[Calendar.MINUTE]
        return CoreEvaluator()
            .canShowCampaignNow(
                startMinutes = startTime,
                endMinutes = endTime,
                currentHour = currentHour,
                currentMinute = currentMinute
            )
    }

    fun canShowCard(cardMeta: CardMeta, currentTime: Long): Boolean {
        // A maxCount of -1 disables the cap; otherwise maxCount 3 blocks the card once
        // totalShowCount reaches 3.
        if (cardMeta.displayControl.maxCount != -1.toLong() && cardMeta.campaignState.totalShowCount >= cardMeta.displayControl.maxCount) {
            logger.log(3) {
                "$tag canShowCard() : Cannot show card, already shown max times. Card-id: ${cardMeta.cardId}"
            }
            return false
        }
        if (!canShowCardNow(cardMeta.displayControl.showtime)) {
            logger.log(3) {
                "$tag canShowCard() : Cannot show card, not in the time slot. Card-id: ${cardMeta.cardId}"
            }
            return false
        }
        // A deletionTime of -1 means no expiry. A deletionTime of 1700 with currentTime 1,700,500
        // ms (1700 s) still passes, because expiry needs a strictly smaller deletionTime.
        if (cardMeta.deletionTime != -1.toLong() && cardMeta.deletionTime < currentTime / 1000) {
            // currentTime is in millis, so converting to secs
            logger.log(3) {
                "$tag canShowCard() : Card has expired. Card-id: ${cardMeta.cardId}"
            }
            return false
        }
        return true
    }

    fun getCardsEligibleForDisplay(
        cardList: List<CardMeta>,
        currentTime: Long
    ): List<CardMeta> {
        val newCardList = mutableListOf<CardMeta>()
        for (card in cardList) {
            if (canShowCard(card, currentTime)) {
                newCardList.add(card)
            }
        }
        return newCardList
    }

    fun isCardSyncRequired(hasSyncedCards: Boolean, cardSyncInterval: Long, lastSyncTime: Long, currentTime: Long): Boolean {
        // Sync is needed when none has happened yet or once the interval has passed; last 100 and
        // interval 50 require a current time above 150.
        return !hasSyncedCards || (lastSyncTime + cardSyncInterval < currentTime)
    }
    
    fun isStatSyncRequired(lastStatSyncTime: Long, statSyncInterval: Long, currentTime: Long): Boolean {
        return lastStatSyncTime + statSyncInterval < currentTime
    }
}
