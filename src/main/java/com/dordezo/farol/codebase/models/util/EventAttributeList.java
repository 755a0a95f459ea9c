/*
 * Names seven item categories, each with a fixed identifier string returned by toString. String
 * concatenation and String.valueOf therefore give that identifier, while name() and valueOf still
 * use the constant name, for example "toys".
 */
package com.dordezo.farol.codebase.models.util;

public enum EventAttributeList {

    ration {
        @Override
        public String toString() {
            return "5936efb8d2360d0011e5f38e";
        }
    },
    hygiene {
        @Override
        public String toString() {
            return "5936f030de55e00014bf1e1a";
        }
    },
    toys {
        @Override
        public String toString() {
            return "5936f021de55e00014bf1e19";
        }
    },
    clothing {
        @Override
        public String toString() {
            return "5936f043de55e00014bf1e1b";
        }
    },
    accommodation {
        @Override
        public String toString() {
            return "59ab12c698f94582530861ab";
        }
    },
    accessories {
        @Override
        public String toString() {
            return "59ab12ed98f94582530861ad";
        }
    },
    /**
     * The others constant's text is the plain word "other", unlike the identifiers of the six
     * constants above it.
     */
    others {
        @Override
        public String toString() {
            return "other";
        }
    }
}
