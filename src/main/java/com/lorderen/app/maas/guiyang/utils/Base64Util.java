/*
 * Converts images to and from Base64 text. Bitmaps are JPEG-encoded and image files are read as
 * raw bytes. Base64 text decodes back to a bitmap, or to a content URI after the bitmap is saved
 * into the shared image store. The encoders print a stack trace and return null on I/O failure
 * instead of throwing, while decoding lets the platform calls report bad input.
 */
package com.lorderen.app.maas.guiyang.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Util {

    /**
     * 把bitmap转换成String
     *
     * @param bitmap
     * @return
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            // A null bitmap skips encoding, so the method returns null.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Quality 100 is JPEG's highest setting; JPEG drops any transparency.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                // Reading after close works because closing a ByteArrayOutputStream has no effect
                // on its buffer.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed text, and decodeByteArray
        // returns null when the bytes are not an image.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    //将base64字符转换为Uri,这里可以将base64解码为Bitmap，然后将bitmap用手机前期MediaStore...存为缓存文件得到Uri
    public static Uri base64ToUri(Context context,String base64Data){
        Bitmap bitmap = base64ToBitmap(base64Data);

        // Saves the bitmap into the shared image store and parses the returned content URI string,
        // or returns null when nothing was saved.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, null,null);
        return url == null ? null : Uri.parse(url);
    }

    public static String imageToBase64(String path) {
        // An empty or null path returns an empty string, while a read failure returns null.
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            result = Base64.encodeToString(data, Base64.NO_CLOSE);


        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }
}
