package com.dordezo.farol.multi.util;

import org.joda.time.LocalDate;

/**
 * Text clean-up and checks for the card payment form: the card number is shown in groups of four
 * digits and sent as digits only, and the expiry is typed as MM/YY.
 */
public class TextNormalizer {

    /**
     * Keeps only the digits and joins them in groups of four with the separator, so "4111-11111"
     * with " " gives "4111 1111 1". The result normalizes to itself.
     */
    public static String normalize(String text, String separator) {
        String digits = normalizeCardNumber(text);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(separator);
            }
            grouped.append(digits.charAt(i));
        }
        return grouped.toString();
    }

    /**
     * The digits of the text, so "4111 1111 1111 1111" gives "4111111111111111".
     */
    public static String normalizeCardNumber(String text) {
        return text.replaceAll("[^0-9]", "");
    }

    /**
     * Month and year of an expiry typed as MM/YY: "07/29" gives ["07", "29"].
     */
    public static String[] splitExpiry(String expiry) {
        return expiry.trim().split("/");
    }

    /**
     * 13 to 19 digits whose Luhn checksum is a multiple of ten: from the right, every second digit
     * is doubled (minus 9 when above 9) and all digits are summed.
     */
    public static boolean isValidCardNumber(String text) {
        String digits = normalizeCardNumber(text);
        if (digits.length() < 13 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * MM/YY with a month from 01 to 12, in the current month or later: a card is valid through the
     * last day of its expiry month.
     */
    public static boolean isValidExpiry(String expiry) {
        if (!expiry.trim().matches("(0[1-9]|1[0-2])/[0-9]{2}")) {
            return false;
        }
        String[] items = splitExpiry(expiry);
        LocalDate firstDay = new LocalDate(2000 + Integer.parseInt(items[1]), Integer.parseInt(items[0]), 1);
        return new LocalDate().isBefore(firstDay.plusMonths(1));
    }
}
