/*
 * Lists the analytics actions the app can report; each constant overrides toString to give the
 * snake_case action name sent to the server. AnalyticsTracker compares event names through these
 * strings to pair start events with finish events (app, entity).
 */
package com.dordezo.farol.codebase.features.analytics;

public enum AnalyticsEvent {

    /**
     * The name returned here is what a later appFinish refers back to, through the job id stored
     * when this event succeeds.
     */
    appStart {
        @Override
        public String toString() {
            return "app_start";
        }
    },
    appFinish {
        @Override
        public String toString() {
            return "app_finish";
        }
    }, login {
        @Override
        public String toString() {
            return "login";
        }
    }, acceptedLocation {
        @Override
        public String toString() {
            return "accepted_location";
        }
    }, acceptedPush {
        @Override
        public String toString() {
            return "accepted_push";
        }
    }, feature {
        @Override
        public String toString() {
            return "feature";
        }
    }, entityStart {
        @Override
        public String toString() {
            return "entity_start";
        }
    }, entityFinish {
        @Override
        public String toString() {
            return "entity_finish";
        }
    }, share {
        @Override
        public String toString() {
            return "share";
        }
    }, checkIn {
        @Override
        public String toString() {
            return "check_in";
        }
    }, checkOut {
        @Override
        public String toString() {
            return "check_out";
        }
    }, registration {
        @Override
        public String toString() {
            return "registration";
        }
    }
}
