/*
 * Downloads an image over HTTP on a background thread and hands its Base64 text to a listener on
 * the main thread. doInBackground reads the whole response into memory and encodes it, and
 * onPostExecute passes the result to the listener. So setOnGetImageLoadBase64Listener must be
 * called before execute. A separate static helper fetches a URL and decodes it straight into a
 * Bitmap.
 */
package com.sf.fix.async;

import Decoder.BASE64Encoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageLoadToBase64StringTask extends AsyncTask<Void, Void, String> {

    private String url ;
    private OnGetImageLoadBase64Listener onGetImageLoadBase64Listener ;

    public ImageLoadToBase64StringTask(String url){
        this.url = url ;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        return imageToBase64ByOnline(url);
    }

    @Override
    protected void onPostExecute(String base64) {
        super.onPostExecute(base64);
        // Runs on the main thread after doInBackground, receiving its return value.
        onGetImageLoadBase64Listener.onGetImageLoadBase64String(base64);
    }

    /**
     * 网络图片转换成Base64
     */
    public String imageToBase64ByOnline(String path) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try {
            // 创建URL
            URL url = new URL(path);
            byte[] by = new byte[1024];
            // 创建链接
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            InputStream is = conn.getInputStream();
            int len;
            // The response is copied in chunks of up to 1024 bytes until read returns -1.
            while ((len = is.read(by)) != -1) {
                data.write(by, 0, len);
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 对字节数组Base64编码
        BASE64Encoder encoder = new BASE64Encoder();
        String strings = encoder.encode(data.toByteArray());
        return strings;
    }


    public void setOnGetImageLoadBase64Listener(OnGetImageLoadBase64Listener onGetImageLoadBase64Listener) {
        this.onGetImageLoadBase64Listener = onGetImageLoadBase64Listener;
    }

    public interface OnGetImageLoadBase64Listener {
        void onGetImageLoadBase64String(String string);
    }

    /**
     * 网络图片转换成bitmap
     */
    public static Bitmap returnBitMap(String url) {
        long startTime = System.currentTimeMillis(); /** 获取开始时间 */
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            // A malformed URL is logged and the method returns null, as for an undecodable image.
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setRequestMethod("GET");
            // Connecting may take up to 10 seconds, and each read may wait up to 5 seconds, before
            // an IOException is thrown.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(5000);
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            // An IOException leaves bitmap null, so callers get null for network failures as well.
            e.printStackTrace();
        } finally {
            // When a stream was obtained, it is closed and the connection disconnected.
            if (null != is) {
                try {
                    is.close();
                    is = null;
                    conn.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long endTime = System.currentTimeMillis(); /** 获取结束时间  */
        return bitmap;
    }
}
