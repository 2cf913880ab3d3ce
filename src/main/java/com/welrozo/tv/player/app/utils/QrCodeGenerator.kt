/*
 * Draws QR codes with ZXing. createQrBitmap turns the non-empty string options into encode hints
 * and encodes the content into a BitMatrix. Set modules are painted with onColor, or with the
 * matching pixel of a logo stretched to full size; other pixels get offColor. If a centerImage is
 * given, overlayBitmap draws it scaled into the middle of a copy. Empty content, a negative size
 * or a WriterException gives null.
 */
package com.welrozo.tv.player.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import kotlin.text.Charsets
import java.util.Hashtable

/**
 * 二维码生成工具类
 */
object QrCodeGenerator {

    /**
     * 创建二维码
     *
     * @param content        内容
     * @param widthPx        宽度
     * @param heightPx       高度
     * @param centerImage 叠加在二维码中心的图片
     * @param logoRatio      叠加图片占二维码的比例
     * @param logo           用于填充二维码前景的图片
     */
    fun createQrBitmap(content: String?, widthPx: Int = 650, heightPx: Int = 650, character_set: String? = Charsets.UTF_8.toString(), error_correction: String? = "H", margin: String? = "1",
                       onColor: Int = Color.BLACK, offColor: Int = Color.WHITE, centerImage: Bitmap? = null, logoRatio: Float = 0f, logo: Bitmap? = null): Bitmap? {
        // isEmpty is true for both null and "", so content is non-null by the time of the later
        // content!!.
        if (TextUtils.isEmpty(content)) {
            return null
        }
        if (widthPx < 0 || heightPx < 0) {
            return null
        }
        try {
            /** 配置参数  */
            val hint = Hashtable<EncodeHintType, Any>()
            if (!TextUtils.isEmpty(character_set)) {
                // A null or empty option adds no hint, so ZXing falls back to its own default for
                // that setting.
                hint[EncodeHintType.CHARACTER_SET] = character_set!!
            }

            /** 容错级别  */
            if (!TextUtils.isEmpty(error_correction)) {
                // ZXing parses the string into a level. "H" is the highest, recovering about 30%
                // of the code, which leaves room for a centered image.
                hint[EncodeHintType.ERROR_CORRECTION] = error_correction!!
            }

            /** 设置空白边距的宽度  */
            if (!TextUtils.isEmpty(margin)) {
                // ZXing reads the margin as a quiet zone measured in modules, so "1" means one
                // module wide.
                hint[EncodeHintType.MARGIN] = margin!!
            }
            /** 生成二维码  */
            val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(content!!, BarcodeFormat.QR_CODE, widthPx, heightPx, hint)
            //二维矩阵转为一维像素数组,也就是一直横着排了

            val logoResize = if (logo != null) Bitmap.createScaledBitmap(logo, widthPx, heightPx, false) else null
            // The array is row-major, so pixel (x, y) sits at y * widthPx + x. For example, at
            // width 650, (3, 2) is index 1303.
            val pixels = IntArray(widthPx * heightPx)
            for (y in 0 until heightPx) {
                for (x in 0 until widthPx) {
                    if (matrix.get(x, y)) {
                        if (logoResize != null) {
                            // logoResize was scaled to exactly widthPx by heightPx, so every (x,
                            // y) in this loop lies inside it.
                            pixels[y * widthPx + x] = logoResize.getPixel(x, y)
                        } else {
                            pixels[y * widthPx + x] = onColor
                        }
                    } else {
                        pixels[y * widthPx + x] = offColor
                    }
                }
            }

            // var, because a successful overlay replaces this bitmap with a new one.
            var bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)

            //通过像素数组生成bitmap
            bitmap.setPixels(pixels, 0, widthPx, 0, 0, widthPx, heightPx)

            if (centerImage != null) {
                //加logo中间图片
                val bmp = overlayBitmap(bitmap, centerImage, logoRatio)
                // When the overlay returns null, the plain code bitmap is kept.
                if (bmp != null) {
                    bitmap = bmp
                }
            }

            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * @param srcBitmap 原图
     * @param logoBitmap logo图
     * @param logoRatio logo图和原图的比例，不在0到1之间时按0.2处理
     */
    private fun overlayBitmap(srcBitmap: Bitmap?, logoBitmap: Bitmap?, logoRatio: Float): Bitmap? {
        // Copies the parameter into a local so an out-of-range ratio can be replaced.
        var logoRatio = logoRatio
        if (srcBitmap == null) {
            return null
        }

        if (logoBitmap == null) {
            // With no logo, the same source instance is returned, not a new bitmap.
            return srcBitmap
        }
        // Valid ratios are in (0, 1]. For example, 0 or 1.5 becomes 0.2, while 1 is kept and the
        // logo covers the whole code.
        if (logoRatio > 1 || logoRatio <= 0) {
            //默认1/5
            logoRatio = 0.2f
        }
        val srcBmpWidth = srcBitmap.width
        val srcBmpHeight = srcBitmap.height

        val logoBmpWidth = logoBitmap.width
        val logoBmpHeight = logoBitmap.height

        val srcWidth = srcBmpWidth.toFloat()
        val logoWidht = logoBmpWidth.toFloat()
        val srcHeight = srcBmpHeight.toFloat()
        val logoHeight = logoBmpHeight.toFloat()

        // Drawing goes into a new bitmap, so srcBitmap is left unchanged.
        val bitmap = Bitmap.createBitmap(srcBmpWidth, srcBmpHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        // The canvas is then scaled about the center, and the logo is drawn centered at its own
        // size. For a 650 px code, a 100 px logo and ratio 0.2, the factor is 650 * 0.2 / 100 =
        // 1.3, so the logo becomes 130 px centered at 325.
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)

        // 控制logo的缩放大小
        canvas.scale(srcWidth * logoRatio / logoWidht, logoRatio * srcHeight / logoHeight,
                srcWidth / 2, srcHeight / 2)

        // 画出logo正中心
        canvas.drawBitmap(logoBitmap, srcBmpWidth / 2 - logoWidht / 2, srcBmpHeight / 2 - logoHeight / 2, null)

        return bitmap
    }
}
