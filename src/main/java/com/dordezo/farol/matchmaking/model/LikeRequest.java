/*
 * Body of the like POST, carrying the event id and the document number of the user who liked.
 */
package com.dordezo.farol.matchmaking.model;

public class LikeRequest {
    public String eventId;
    public String documentNumber;

    public LikeRequest(String inEventId, String inDocumentNumber) {
        this.eventId = inEventId;
        this.documentNumber = inDocumentNumber;
    }
}
