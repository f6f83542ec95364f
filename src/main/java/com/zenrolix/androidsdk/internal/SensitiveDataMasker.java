/*
 * Masks card numbers and then social security numbers in free text. Card candidates are runs of 12
 * or more digits, found after every non-alphanumeric character is stripped and kept only if they
 * pass the Luhn check. Each one is then replaced in the original text wherever its digits appear,
 * with any separators between them. SSNs are matched directly on the card-masked text and replaced
 * as literal strings.
 */
package com.zenrolix.androidsdk.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

class SensitiveDataMasker {

    /**
     * Greedy, so a run of 16 digits is one candidate, not several 12-digit ones.
     */
    private static final Pattern CREDIT_CARD_PATTERN = Pattern.compile("(\\d{12,})");
    /**
     * Group 1 excludes the neighbouring non-digit. The two separators may differ, so "123-45 6789"
     * matches, while a digit directly before or after blocks the match.
     */
    private static final Pattern SSN_PATTERN = Pattern.compile("(?:^|\\D)(\\d{3}(-| )\\d{2}(-| )\\d{4})(?=\\D|$)");

    public static String maskSensitiveData(String message) {
        // Optional.of throws NullPointerException on a null message.
        return Optional.of(message)
                .map(SensitiveDataMasker::maskCreditCards)
                .map(SensitiveDataMasker::maskSocialSecurityNumbers)
                .get();
    }

    private static String stripNonAlphanumeric(String input) {
        return input.replaceAll("[^a-zA-Z0-9]", "");
    }

    private static boolean isValidLuhn(String digits) {
        int sum = 0;
        boolean shouldDouble = false;
        // Walks from the rightmost digit, doubling every second one. Example "18": 8 adds 8, then
        // 1 doubles to 2, giving a sum of 10, so it is valid. A doubled 7 gives 14, reduced to 14
        // % 10 + 1 = 5.
        for (int i = (digits.length() - 1); i >= 0; i--) {
            int d = Integer.parseInt(digits.substring(i, i + 1));
            if (shouldDouble) {
                d *= 2;
                if (d > 9)
                    d = (d % 10) + 1;
            }
            sum += d;
            shouldDouble = !shouldDouble;
        }
        return (sum % 10) == 0;
    }

    private static String maskCreditCards(String text) {
        // Stripping joins digits across spaces and punctuation, so "4111 1111 1111 1111" becomes
        // one 16-digit run; digits from neighbouring numbers with only separators between them
        // merge the same way.
        String cleaned = stripNonAlphanumeric(text);
        List<String> creditCardNumbers = findMatches(cleaned, CREDIT_CARD_PATTERN)
                .stream()
                .filter(SensitiveDataMasker::isValidLuhn)
                .collect(Collectors.toList());
        String masked = text;
        // For a candidate "1234", the built pattern is
        // 1[^a-zA-Z0-9]*2[^a-zA-Z0-9]*3[^a-zA-Z0-9]*4, which also catches "1 2-34" in the original
        // text.
        for (String number : creditCardNumbers) {
            // In the original text, separators may sit between any two digits of the number.
            masked = masked.replaceAll(String.join("[^a-zA-Z0-9]*", number.split("")),
                    "***Credit Card Number Not Allowed***");
        }
        return masked;
    }

    private static String maskSocialSecurityNumbers(String message) {
        List<String> ssnMatches = findMatches(message, SSN_PATTERN);
        return maskAllMatches(message, ssnMatches, "***Social Security Number Not Allowed***");
    }

    private static String maskAllMatches(String message, List<String> matches, String mask) {
        // Masks each match in turn on the result of the previous step; a repeated match finds
        // nothing left to replace, and an empty list returns the message unchanged.
        return matches.stream().reduce(message, (m, mt) -> maskMatches(mask, m, mt));
    }

    private static String maskMatches(String mask, String mutateMessage, String mt) {
        // The match goes through RegexUtils.escape before being used as a pattern, and replaceAll
        // masks every occurrence of it.
        return mutateMessage.replaceAll(RegexUtils.escape((CharSequence) mt), mask);
    }

    private static List<String> findMatches(String str, Pattern pattern) {
        List<String> matches = new ArrayList<>();
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            // Collects group 1 of each match, so both patterns must define that group.
            String group = matcher.group(1);
            matches.add(group);
        }
        return matches;
    }
}
