package com.belmelio.infish.utilities;

import android.content.Context;
import android.media.ExifInterface;
import android.os.Build;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ImageUtilities provides utilities for processing and updating image metadata (EXIF)
 */
public class ImageUtilities {

    /**
     * Updates the EXIF data of the input image and returns the updated image as a byte array.
     *
     * @param context        the application context used to access the private "tempImage" directory
     * @param originalImage  the original image as a byte array.
     * @param oldExifData    the existing EXIF data to be copied into the new image
     * @param fileName       the name of the file for the temporary image to be created in the "tempImage" directory.
     * @return a byte array containing the updated image with new EXIF data, or the original image if an error occurs.
     */
    public static byte[] getExifUpdatedImageData(Context context, byte[] originalImage, ExifInterface oldExifData, String fileName) {
        // Stays empty only until the finally block, which always replaces it with either the
        // re-read bytes or originalImage.
        byte[] updatedImage = {};
        byte[] tempImgBytes = null; // Buffer to hold the temporary image bytes.
        File tempDir = context.getDir("tempImage", Context.MODE_PRIVATE);
        File tempImageFile = new File(tempDir, fileName);

        // Write to the temporary file in the application's private "tempImage" directory.
        FileOutputStream tempFos = null;
        try {
            tempFos = new FileOutputStream(tempImageFile);

            // The image bytes must be on disk before ExifInterface opens the path, because it
            // reads and rewrites that file.
            tempFos.write(originalImage);

            // Copy the supported EXIF tags into the temporary image file.
            if (oldExifData != null) {
                updateExifData(tempImageFile.getAbsolutePath(), oldExifData);
            }

            // Reads back the image bytes including the updated EXIF data.
            tempImgBytes = readImageData(tempImageFile);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Falls back to the untouched input whenever the re-read failed or produced no bytes,
            // so callers never get an empty array back from a failed write.
            if (tempImgBytes != null && !Arrays.equals(tempImgBytes, new byte[]{})) {
                updatedImage = tempImgBytes;
            } else {
                updatedImage = originalImage;
            }

            if (tempFos != null) {
                try {
                    // The stream stays open while EXIF is saved and the file re-read; it is closed
                    // only here, just before the file is deleted.
                    tempFos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Runs on every path, so a failed attempt leaves no file behind; a second call with
            // the same fileName overwrites this one meanwhile.
            deleteTempImage(tempImageFile); // Delete the temporary image file.
        }

        return updatedImage;
    }

    /**
     * Deletes the temporary image file from the file system.
     */
    private static void deleteTempImage(File tempImageFile) {
        // Delete the temporary file after using it, to avoid leaving unnecessary files.
        if (tempImageFile.exists()) {
            boolean deleted = tempImageFile.delete();
            if (deleted) {
                Log.d("InfishPhoto", "Deleted temp image: " + tempImageFile.getAbsolutePath());
            } else {
                Log.e("InfishPhoto", "Failed to delete temp image: " + tempImageFile.getAbsolutePath());
            }
        }
    }

    /**
     * Reads the content of the temporary file and returns it as a byte array.
     *
     * @param imageFile the file from which to read image data.
     * @return the byte array of the image data.
     * @throws IOException if an I/O error occurs.
     */
    private static byte[] readImageData(File imageFile) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The stream is not closed if read throws; the IOException reaches the caller's catch, and
        // the original bytes are returned.
        FileInputStream fis = new FileInputStream(imageFile);
        byte[] buffer = new byte[1024]; // Buffer to hold chunks of data to read.
        int len;

        // Read the image data from the temporary file in chunks.
        while ((len = fis.read(buffer)) != -1) {
            baos.write(buffer, 0, len);
        }
        fis.close();

        return baos.toByteArray();
    }

    /**
     * Updates the EXIF data of the image file at the given filePath.
     *
     * @param filePath the path to the image file where the EXIF data will be updated.
     * @param oldExif  the EXIF interface containing the original EXIF metadata to be copied.
     * @throws IOException if an I/O error occurs during reading or writing the file.
     */
    private static void updateExifData(String filePath, ExifInterface oldExif) throws IOException {
        // Only tags in this list are copied; any other metadata in oldExif is dropped from the new
        // image.
        List<String> exifAttrList = generateSupportedExifTags();
        final ExifInterface newExif = new ExifInterface(filePath);

        for (String exifAttr : exifAttrList) {
            String attrValue = oldExif.getAttribute(exifAttr);
            // Tags missing from the source are skipped, so the copy never writes null values.
            if (attrValue != null) {
                newExif.setAttribute(exifAttr, attrValue);
            }
        }

        // saveAttributes rewrites the file in place, which is why the caller re-reads it
        // afterwards.
        newExif.saveAttributes();
    }

    /**
     * Generates a list of supported EXIF tags.
     */
    private static List<String> generateSupportedExifTags() {
        List<String> list = new ArrayList<>();
        list.add(ExifInterface.TAG_DATETIME); //"DateTime"
        list.add(ExifInterface.TAG_GPS_LATITUDE); //"GPSLatitude"
        list.add(ExifInterface.TAG_GPS_LONGITUDE); //"GPSLongitude"
        list.add(ExifInterface.TAG_GPS_ALTITUDE); //"GPSAltitude"
        list.add(ExifInterface.TAG_GPS_TIMESTAMP); //"GPSTimeStamp"
        list.add(ExifInterface.TAG_GPS_LATITUDE_REF); //"GPSLatitudeRef"
        list.add(ExifInterface.TAG_GPS_LONGITUDE_REF); //"GPSLongitudeRef"
        list.add(ExifInterface.TAG_GPS_ALTITUDE_REF); //"GPSAltitudeRef"
        list.add(ExifInterface.TAG_GPS_PROCESSING_METHOD); //"GPSProcessingMethod"
        list.add(ExifInterface.TAG_MAKE); //"Make"
        list.add(ExifInterface.TAG_MODEL); //"Model"
        list.add(ExifInterface.TAG_FOCAL_LENGTH); //"FocalLength"
        list.add(ExifInterface.TAG_IMAGE_WIDTH); //"ImageWidth"
        list.add(ExifInterface.TAG_IMAGE_LENGTH); //"ImageLength"
        list.add(ExifInterface.TAG_EXPOSURE_TIME); //"ExposureTime"
        list.add(ExifInterface.TAG_F_NUMBER); //"FNumber"
        list.add(ExifInterface.TAG_WHITE_BALANCE); //"WhiteBalance"
        list.add(ExifInterface.TAG_FLASH); //"Flash"
        list.add(ExifInterface.TAG_ORIENTATION); //"Orientation"
        list.add(ExifInterface.TAG_GPS_DATESTAMP); //"GPSDateStamp"
        list.add(ExifInterface.TAG_SUBSEC_TIME_DIG); //"SubSecTimeDigitized"
        list.add(ExifInterface.TAG_SUBSEC_TIME_ORIG); //"SubSecTimeOriginal"
        // Add the new lines if the Build.VERSION is greater than 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            list.add(ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM); //"FocalLengthIn35mmFilm"
            list.add(ExifInterface.TAG_ISO_SPEED_RATINGS); //"ISOSpeedRatings"
            list.add(ExifInterface.TAG_SUBSEC_TIME); //"SubSecTime"
            list.add(ExifInterface.TAG_DATETIME_DIGITIZED); //"DateTimeDigitized"
            list.add(ExifInterface.TAG_DATETIME_ORIGINAL); //"DateTimeOriginal"
            list.add(ExifInterface.TAG_COLOR_SPACE); //"ColorSpace"
            list.add(ExifInterface.TAG_PIXEL_X_DIMENSION); //"PixelXDimension"
            list.add(ExifInterface.TAG_PIXEL_Y_DIMENSION); //"PixelYDimension"
            list.add(ExifInterface.TAG_SOFTWARE); //"Software"
            list.add(ExifInterface.TAG_ARTIST); //"Artist"
            list.add(ExifInterface.TAG_COPYRIGHT); //"Copyright"
            list.add(ExifInterface.TAG_EXPOSURE_PROGRAM); //"ExposureProgram"
            list.add(ExifInterface.TAG_SHUTTER_SPEED_VALUE); //"ShutterSpeedValue"
            list.add(ExifInterface.TAG_APERTURE_VALUE); //"ApertureValue"
            list.add(ExifInterface.TAG_BRIGHTNESS_VALUE); //"BrightnessValue"
            list.add(ExifInterface.TAG_EXPOSURE_BIAS_VALUE); //"ExposureBiasValue"
            list.add(ExifInterface.TAG_MAX_APERTURE_VALUE); //"MaxApertureValue"
            list.add(ExifInterface.TAG_METERING_MODE); //"MeteringMode"
            list.add(ExifInterface.TAG_LIGHT_SOURCE); //"LightSource"
            list.add(ExifInterface.TAG_FLASHPIX_VERSION); //"FlashpixVersion"
            list.add(ExifInterface.TAG_RELATED_SOUND_FILE); //"RelatedSoundFile"
            list.add(ExifInterface.TAG_INTEROPERABILITY_INDEX); //"InteroperabilityIndex"
            list.add(ExifInterface.TAG_GPS_AREA_INFORMATION); //"GPSAreaInformation"
            list.add(ExifInterface.TAG_GPS_MEASURE_MODE); //"GPSMeasureMode"
            list.add(ExifInterface.TAG_GPS_SPEED); //"GPSSpeed"
            list.add(ExifInterface.TAG_GPS_SPEED_REF); //"GPSSpeedRef"
            list.add(ExifInterface.TAG_GPS_TRACK); //"GPSTrack"
            list.add(ExifInterface.TAG_GPS_TRACK_REF); //"GPSTrackRef"
            list.add(ExifInterface.TAG_GPS_VERSION_ID); //"GPSVersionID"
            list.add(ExifInterface.TAG_THUMBNAIL_IMAGE_WIDTH); //"ThumbnailImageWidth"
            list.add(ExifInterface.TAG_THUMBNAIL_IMAGE_LENGTH); //"ThumbnailImageLength"
        }
        return list;
    }
}
