package mx.quanenix.mobile.features.mobile.utils;

public class StringCodec {

    public static String encode(String textEncode){
        // each byte becomes the hex of its bitwise complement plus 256; the result is reversed
        StringBuilder sb = new StringBuilder();
        byte[] b = textEncode.getBytes();
        for (int i = 0; i < b.length; i++)
        {
            // bytes 0 to 127 map to 0x80..0xff, always two hex digits; 'A' (65) gives "be", which
            // reads "eb" after reversal
            sb.append(Integer.toHexString(~b[i] + 256));
        }
        StringBuilder sbz = new StringBuilder();
        int index = sb.length();
        while(index>0)
        {
            sbz.append(sb.charAt(index-1));
            index--;
        }
        return sbz.toString();

    }


    public static String decode(String textDecode){
        // reverse the text, then read it back two hex digits per character
        StringBuilder sb = new StringBuilder();
        int indx = textDecode.length();
        while(indx>0)
        {
            sb.append(textDecode.charAt(indx-1));
            indx--;
        }
        StringBuilder sbd = new StringBuilder();
        for(int pos = 0; pos<sb.length();pos=pos+2)
        {
            String s = sb.substring(pos,pos+2);
            int temp = Integer.parseInt(s, 16);
            // values 0x80..0xff become -128..-1, and their complement restores the byte 0..127
            temp = temp-256;
            temp = (~(byte)temp);
            sbd.append((char)temp);

        }
        return sbd.toString();
    }

}
