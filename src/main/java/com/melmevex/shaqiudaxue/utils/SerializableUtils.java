package com.melmevex.shaqiudaxue.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

/**
 * Turns Serializable objects into Base64 strings and back using Java serialization. Every
 * reachable object must implement Serializable, or writeObject throws NotSerializableException.
 */
public class SerializableUtils {

    /**
     * 序列化 List
     *
     * @param list
     * @param <E>
     * @return
     * @throws IOException
     */
    public static <E> String serializeList(List<E> list) throws IOException {

        //序列化（内存）Object —> ByteArrayOutputStream
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        //创建可序列化 ObjectOutputStream
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        //序列化 obj —> ByteArrayOutputStream
        objectOutputStream.writeObject(list);
        //编码为字符串
        String result = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        //关闭 ObjectOutputStream
        objectOutputStream.close();
        return result;
    }

    /**
     * 对象序列化
     *
     * @param object
     * @return
     * @throws IOException
     */
    public static String serialize(Object object) throws IOException {
        // Null gives "" instead of a stream. Passing that "" to deserialize does not give null
        // back: an empty stream makes the ObjectInputStream constructor throw EOFException.
        if (object == null) return "";

        //序列化（内存）Object —> ByteArrayOutputStream
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        //创建可序列化 ObjectOutputStream
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        //序列化 obj —> ByteArrayOutputStream
        objectOutputStream.writeObject(object);
        //编码为字符串
        String result = new String(Base64.encode(byteArrayOutputStream.toByteArray(), Base64.DEFAULT));
        //关闭 ObjectOutputStream
        objectOutputStream.close();
        return result;
    }

    /**
     * 反序列化
     *
     * @param data
     * @return
     * @throws StreamCorruptedException
     * @throws IOException
     */
    public static Object deserialize(String data) throws StreamCorruptedException, IOException {
        // Null data throws NullPointerException at getBytes().
        byte[] bytes = Base64.decode(data.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        // 由 ByteArrayInputStream 重构 Object
        Object object = null;
        try {
            // A class missing at read time is only logged, and null is returned as if nothing was
            // stored.
            object = objectInputStream.readObject();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * 反序列化 列表
     *
     * @param data
     * @param <E>
     * @return
     * @throws StreamCorruptedException
     * @throws IOException
     */
    public static <E> List<E> deserializeList(String data) throws StreamCorruptedException, IOException {
        byte[] bytes = Base64.decode(data.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        // 由 ByteArrayInputStream 重构 Object
        List<E> list = null;
        try {
            // Only the List type is checked here, so a non-List throws ClassCastException. Element
            // types are not checked until the elements are used.
            list = (List<E>) objectInputStream.readObject();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return list;
    }
}
