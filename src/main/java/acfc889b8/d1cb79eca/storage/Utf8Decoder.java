/*
 * Decodes UTF-8 bytes into UTF-16 chars with a table-driven state machine built once in the static
 * block. ASCII bytes are copied straight through. A lead byte takes its starting bits and state
 * from leadTable, and each continuation byte moves the state through transitions until the state
 * goes negative. The result is the char count, with supplementary code points split into surrogate
 * pairs.
 */
package acfc889b8.d1cb79eca.storage;

public final class Utf8Decoder
{
    // Per lead byte: initial code point bits in the high byte, start state in the low byte.
    public static final short[] leadTable;
    // Indexed by state plus the high nibble of a continuation byte; -2 marks an invalid sequence.
    public static final byte[] transitions;

    static
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        leadTable = new short[128];
        transitions = new byte[112];
        // Sorts byte values 0x80 to 0xFF, indexed as the byte minus 0x80, into classes that pick a
        // payload mask and a start state below.
        final byte[] classes = new byte[128];
        for (int i = 0; i <= 15; ++i)
        {
            classes[i] = 1;
        }
        for (int i = 16; i <= 31; ++i)
        {
            classes[i] = 2;
        }
        for (int i = 32; i <= 63; ++i)
        {
            classes[i] = 3;
        }
        for (int i = 64; i <= 65; ++i)
        {
            classes[i] = 0;
        }
        for (int i = 66; i <= 95; ++i)
        {
            classes[i] = 4;
        }
        for (int i = 96; i <= 96; ++i)
        {
            classes[96] = 5;
        }
        for (int i = 97; i <= 108; ++i)
        {
            classes[i] = 6;
        }
        for (int i = 109; i <= 109; ++i)
        {
            classes[109] = 7;
        }
        for (int i = 110; i <= 111; ++i)
        {
            classes[i] = 6;
        }
        for (int i = 112; i <= 112; ++i)
        {
            classes[112] = 8;
        }
        for (int i = 113; i <= 115; ++i)
        {
            classes[i] = 9;
        }
        for (int i = 116; i <= 116; ++i)
        {
            classes[116] = 10;
        }
        for (int i = 117; i <= 127; ++i)
        {
            classes[i] = 0;
        }
        // Every slot starts as -2, so only the entries set next lead anywhere: -1 ends a
        // character, 0 needs one more byte, and 16 needs two more.
        final byte[] transitions = Utf8Decoder.transitions;
        for (int last = transitions.length - 1, i = 0; i <= last; ++i)
        {
            transitions[i] = -2;
        }
        transitions[8] = (transitions[9] = (transitions[10] = (transitions[11] = -1)));
        transitions[24] = (transitions[25] = (transitions[26] = (transitions[27] = 0)));
        transitions[40] = (transitions[41] = (transitions[42] = (transitions[43] = 16)));
        // States 48, 64, 80 and 96 accept a narrower range of high nibbles for their next byte, so
        // fewer entries are set for them; the 112 slots cover the largest state, 96, plus nibble
        // 15.
        transitions[58] = (transitions[59] = 0);
        transitions[72] = (transitions[73] = 0);
        transitions[89] = (transitions[90] = (transitions[91] = 16));
        transitions[104] = 16;
        final byte[] masks = {0, 0, 0, 0, 31, 15, 15, 15, 7, 7, 7};
        final byte[] states = {-2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96};
        for (int i = 0; i < 128; ++i)
        {
            final int cls = classes[i];
            // The high byte keeps the lead's payload bits and the low byte holds the start state;
            // for 0xC3 the index is 67, class 4 and mask 31, giving bits 3 and state 0.
            Utf8Decoder.leadTable[i] = (short)((i & masks[cls]) << 8 | states[cls]);
        }
    }

    // Returns the number of chars written, or -1 on malformed input or a too small buffer.
    public static int decodeUtf8(final byte[] bytes, final char[] chars)
    {
        if (1 == 0)
        {
            int i = 1 & 1;
        }
        int i = 0;
        int count = 0;
        while (i < bytes.length)
        {
            final int next = i + 1;
            byte b = bytes[i];
            // Non-negative bytes are ASCII and map one to one onto chars.
            if (b >= 0)
            {
                if (count >= chars.length)
                {
                    return -1;
                }
                chars[count] = (char)b;
                i = next;
                ++count;
                continue;
            }
            else
            {
                // b & 0x7F drops the top bit, so bytes 0x80 to 0xFF index entries 0 to 127.
                final short lead = Utf8Decoder.leadTable[b & 0x7F];
                int codePoint = lead >>> 8;
                byte state = (byte)lead;
                i = next;
                // Each pass appends six payload bits; following 0xC3 with 0xA9 gives 3 << 6 | 41 =
                // 233, and the state becomes transitions[0 + 10] = -1, which ends the loop.
                while (state >= 0)
                {
                    // Input that ends in the middle of a sequence fails.
                    if (i >= bytes.length)
                    {
                        return -1;
                    }
                    b = bytes[i];
                    codePoint = (codePoint << 6 | (b & 0x3F));
                    state = Utf8Decoder.transitions[state + ((b & 0xFF) >>> 4)];
                    ++i;
                }
                // -2 is negative too, so it also leaves the loop and is caught here; lead bytes
                // whose start state is -2 skip the loop entirely and fail here.
                if (state == -2)
                {
                    return -1;
                }
                if (codePoint <= 65535)
                {
                    if (count >= chars.length)
                    {
                        return -1;
                    }
                    chars[count] = (char)codePoint;
                    ++count;
                }
                else
                {
                    // A surrogate pair needs two free slots.
                    if (count >= chars.length - 1)
                    {
                        return -1;
                    }
                    // 55232 is 0xD800 minus 64, which absorbs the 0x10000 offset; for 0x1F600 the
                    // pair is 55232 + 125 = 55357 and 56320 | 512 = 56832.
                    chars[count] = (char)(55232 + (codePoint >>> 10));
                    ++count;
                    chars[count] = (char)(56320 | (codePoint & 0x3FF));
                    ++count;
                }
            }
        }
        return count;
    }

}
