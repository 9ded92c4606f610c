/*
 * Turns an InputStream into a String, such as the HTTP body that APICall reads.
 */
package albelia.tvchannelsapp.paktvchannels.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Utils {

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    public static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        StringBuilder result = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            // readLine drops each line terminator, so every line gets '\n' back: "a\r\nb" becomes
            // "a\nb\n". An empty stream gives "".
            result.append(line).append('\n');
        }
        bufferedReader.close();
        return result.toString();
    }
}
