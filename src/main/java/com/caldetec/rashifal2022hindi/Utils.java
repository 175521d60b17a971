/*
 * Reads a JSON asset into a string and turns its "list" array into Topic objects with Gson. The
 * two topic loaders differ only in the asset file they read.
 */
package com.caldetec.rashifal2022hindi;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * The whole asset is read into a buffer sized from available() and decoded as UTF-8. Any
     * IOException is printed and null is returned instead of a string.
     */
    public static String loadJSONFromAsset(Context context, String filename) {
        String json;
        try {
            InputStream is = context.getAssets().open(filename);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }


    /**
     * Expects an object such as {"list": [ ... ]}; Gson maps each array element to a Topic by
     * field name. A JSONException, including a missing "list" key, leaves the empty list created
     * above as the result.
     */
    public static ArrayList<Topic> getTopicsFromJson(Context context) {
        ArrayList<Topic> topics = new ArrayList<Topic>();

        String jsonDatabase = loadJSONFromAsset(context, "database1.json");
        try {
            //getting json object from string
            JSONObject obj = new JSONObject(jsonDatabase);
            JSONArray jsonArray = obj.getJSONArray("list");
            Gson gson = new Gson();
            topics = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<Topic>>()
            {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return topics;
    }

    /**
     * Same parsing as getTopicsFromJson, but it reads database2.json; the empty list is again the
     * result on a JSONException.
     */
    public static ArrayList<Topic> getTopicsFromJson2(Context context) {
        ArrayList<Topic> topics = new ArrayList<Topic>();

        String jsonDatabase = loadJSONFromAsset(context, "database2.json");
        try {
            //getting json object from string
            JSONObject obj = new JSONObject(jsonDatabase);
            JSONArray jsonArray = obj.getJSONArray("list");
            Gson gson = new Gson();
            topics = gson.fromJson(jsonArray.toString(), new TypeToken<ArrayList<Topic>>()
            {
            }.getType());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return topics;
    }

}
