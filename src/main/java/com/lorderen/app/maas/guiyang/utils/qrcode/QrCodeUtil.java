package com.lorderen.app.maas.guiyang.utils.qrcode;

import android.graphics.Bitmap;

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

/**
 * Thin synchronous wrappers over QRCodeEncoder and QRCodeDecoder. The calling thread blocks until
 * encoding or decoding finishes.
 */
public class QrCodeUtil {

	/**
	 * 生成二维码图片--同步
	 *
	 * @param contents
	 *            二维码网址或者内容
	 */
	public static Bitmap syncEncodeQRCode(String contents) {
		// Uses a default size of 200 when the caller gives none.
		return QRCodeEncoder.syncEncodeQRCode(contents, 200);
	}

	/**
	 * 生成二维码图片--同步
	 *
	 * @param contents
	 *            二维码网址或者内容
	 * @param bitmapSize
	 *            二维码图片大小
	 */
	public static Bitmap syncEncodeQRCode(String contents, int bitmapSize) {
		return QRCodeEncoder.syncEncodeQRCode(contents, bitmapSize);
	}

	/**
	 * 生成二维码图片--同步
	 *
	 * @param contents
	 *            二维码网址或者内容
	 * @param bitmapSize
	 *            二维码图片大小
	 * @param foregroundColor
	 *            二维码图片深色的前景色
	 * @param backgroundColor
	 *            二维码图片浅色的背景色
	 * @param logo
	 *            二维码图片中间的logo图
	 */
	public static Bitmap syncEncodeQRCode(String contents, int bitmapSize, int foregroundColor, int backgroundColor,
			Bitmap logo) {
		return QRCodeEncoder.syncEncodeQRCode(contents, bitmapSize, foregroundColor, backgroundColor, logo);
	}

	/**
	 * 解析二维码--同步
	 *
	 * @param bitmap
	 *            二维码图片
	 */
	public static String syncDecodeQRCode(Bitmap bitmap) {
		// Decoding runs on the caller's thread, so large images block it for the whole decode.
		return QRCodeDecoder.syncDecodeQRCode(bitmap);
	}

	/**
	 * 解析二维码--同步
	 *
	 * @param picturePath
	 *            二维码图片路径
	 */
	public static String syncDecodeQRCode(String picturePath) {
		return QRCodeDecoder.syncDecodeQRCode(picturePath);
	}

}
