/*
 * Checks an 11-digit number by stripping non-digits and then recomputing its two trailing check
 * digits from weighted sums modulo 11.
 */
package com.dordezo.farol.codebase.util;

public class CpfValidator {

    public static boolean isValidCpf(String cpf) {

        if (cpf == null)
            return false;

        // Dots, dashes and spaces are dropped, so formatted and bare input are checked alike; an
        // empty result then fails the length check.
        cpf = cpf.replaceAll("\\D+", "");

        // Rejects wrong lengths and sequences of one repeated digit.
        if ((cpf.length() != 11) ||

                cpf.equals("00000000000") ||
                cpf.equals("11111111111") ||
                cpf.equals("22222222222") ||
                cpf.equals("33333333333") ||
                cpf.equals("44444444444") ||
                cpf.equals("55555555555") ||
                cpf.equals("66666666666") ||
                cpf.equals("77777777777") ||
                cpf.equals("88888888888") ||
                cpf.equals("99999999999"))
            return false;

        char[] digits = cpf.toCharArray();

        // Validating first digit
        Integer sum = 0;
        Integer weight = 10;
        for (int i = 0; i < 9; i++) {
            Integer num = Character.getNumericValue(digits[i]);
            sum += num * weight;
            weight--;
        }

        // Weights run from 10 down to 2 over the first nine digits. For 111444777 the sum is 162,
        // and 1620 % 11 is 3, so the tenth digit must be 3. A remainder of 10 counts as 0.
        Integer r = (sum * 10) % 11;
        if (r.equals(10))
            r = 0;

        if (!r.equals(Character.getNumericValue(digits[9])))
            return false;

        // Validating second digit
        sum = 0;
        // The second pass weights ten digits from 11 down to 2, so the first check digit also
        // feeds into the second.
        weight = 11;
        for (int i = 0; i < 10; i++) {
            Integer num = Character.getNumericValue(digits[i]);
            sum += num * weight;
            weight--;
        }

        r = (sum * 10) % 11;
        if (r.equals(10))
            r = 0;

        if (!r.equals(Character.getNumericValue(digits[10])))
            return false;

        return true;
    }
}
