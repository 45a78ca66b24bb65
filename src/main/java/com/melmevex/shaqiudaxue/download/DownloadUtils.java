/*
 * Checks whether a url's computed save path equals the path of any downloaded record in the
 * database. Returns that path, or null when none matches.
 */
package com.melmevex.shaqiudaxue.download;

import com.blankj.utilcode.util.StringUtils;

public class DownloadUtils {
    //判断 是否下载该文件
    public static String isDownloadFileByUrl(String url){
        String  path = TasksManager.getImpl().createPath(url);
        for(TasksManagerModel taskModel:  TasksManager.getImpl().getDownloadModelList()){
             if ((StringUtils.equals(taskModel.getPath(),path))){
                 return  path;
             }
        }
        return null;


    }
}
