/*
 * Reads the bundled asset game_data.json into a single string for LocalGameApiToGameEntityMapper,
 * joining lines with no separators. On an IOException the error is printed, and the result is the
 * empty string if the asset cannot be opened.
 */
package com.galnenia.asobimogames.data.local;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class LocalGameApi {

    private final Context context;

    public LocalGameApi(Context context) {
        this.context = context;
    }

    public String readGameDataJson(){

        String ret = "";
        StringBuilder builder = new StringBuilder();

        try {
            InputStream inputStream = context.getAssets().open("game_data.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

            // on a read error, the last line read is what gets returned
            while ((ret = reader.readLine()) != null) {
                builder.append(ret);
            }

            reader.close();
            // Needed because the loop ends with ret set to null; without this line the method
            // would return null.
            ret = builder.toString();
        }

        catch (IOException e) {
            e.printStackTrace();
        }

        return ret;
    }

}
