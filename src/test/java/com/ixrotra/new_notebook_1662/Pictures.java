/*
 * Writes a generated gradient picture of the given size and format into the public Pictures
 * folder, stamped with the given modification time.
 */
package com.ixrotra.new_notebook_1662;

import android.os.Environment;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Writes real PNG/JPEG files into the device's public Pictures folder. */
public final class Pictures {

    public static File write(String name, String format, int width, int height, long modified) throws IOException {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        // Creates any missing folders, so a name with subfolders still works.
        file.getParentFile().mkdirs();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Red grows with x and green with y while blue stays 128, each channel below 255
                // by integer division; x 50 of width 100 gives red 127.
                image.setRGB(x, y, new Color(x * 255 / width, y * 255 / height, 128).getRGB());
            }
        }
        if (!ImageIO.write(image, format, file)) {
            throw new IOException("no writer for " + format);
        }
        // Set after the write, because writing the file would otherwise leave the time of writing.
        file.setLastModified(modified);
        return file;
    }
}
