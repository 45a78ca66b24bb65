/*
 * Four logging helpers that act only while AppConfig.isTestEnvironment is true; each takes its tag
 * from the simple class name of the given context and prefixes the message with a letter for its
 * level.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

/**
 * Builds tag and message only; nothing is written out.
 */
public class AppLog {

    public static void logDebug(Context context,Object object){
        if(AppConfig.isTestEnvironment){
            String tag = context.getClass().getSimpleName();
            // Concatenation turns a null object into the text null, giving "d:-- null".
            String message = "d:-- "+object;
        }
    }

    public static void logError(Context context,Object object){
        if(AppConfig.isTestEnvironment){
            String tag = context.getClass().getSimpleName();
            String message = "e:-- "+object;
        }
    }

    public static void logInfo(Context context,Object object){
        if(AppConfig.isTestEnvironment){
            String tag = context.getClass().getSimpleName();
            String message = "i:-- "+object;
        }
    }

    public static void logMessage(Context context,Object object){
        if(AppConfig.isTestEnvironment){
            String tag = context.getClass().getSimpleName();
            String message = "m:-- "+object;
        }
    }

}
