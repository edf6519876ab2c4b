package app.archive;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Properties;
import java.util.zip.ZipException;

import browser.BrowserDialogViews;

public abstract class ChannelReader {
  
  /**
   * Read the channel no from the specified ZIP file.
   * @param file ZIP file
   * @return channel no or null if the ZIP file has no comment
   */
  public static String readChannelNo(File file) throws IOException {
    // Closed in the finally block even when reading or parsing throws.
    RandomAccessFile rnd = null;
    try {
      // Create random access file
      rnd = new RandomAccessFile(file, "r");
      // Read zip comment
      byte[] content = readZipComment(rnd);
      // Check if ZIP comment exists
      if (content == null) return null;
      // Open properties reader on ZIP comment
      BrowserDialogViews properties = new BrowserDialogViews(15, false);
      Properties channelProperties = new Properties();
      properties.target = channelProperties;
      // Load properties
      properties.load(content);
      // Read and return channel no
      return channelProperties.getProperty("channelNo");
    }
    finally {
      if (rnd != null) rnd.close();
    }
  }

  
  /**
   * Read raw ZIP comment.
   * @param in data input
   * @return zip comment or null if no comment exists
   */
  public static byte[] readZipComment(RandomAccessFile in) throws IOException {
    // Move file pointer to the end of the ZIP structure. We assume 22 byte
    // here (that's the size of the central-directory-end) for the case, that
    // there is no comment field.
    long pos = in.length() - 22;
    in.seek(pos);
    // Search backwards for the signature of the end of central directory.
    byte signature[] = {80, 75, 5, 6};
    // The scan starts at the offset a comment-less record would have and steps back one byte per
    // miss, so a trailing comment is skipped over; reaching EOF after a partial match also ends
    // the loop.
    while (true) {
      // Read current byte
      int byteVal = in.read();
      // Check if we reach end of file
      if (byteVal == -1) break;
      // Check if we have found the signature, reading the next bytes on demand
      if (byteVal == signature[0] && in.read() == signature[1]
          && in.read() == signature[2] && in.read() == signature[3]) {
        // Offsets are counted from pos, the byte where the signature match began.
        in.seek(pos + 20);
        // Read central-directory-end
        byte buf[] = new byte[2];
        in.readFully(buf);
        // Finally we get the comment length
        int iComLen = ((buf[0]) & 0x00ff) + ((buf[1] << 8) & 0xff00);
        // If there are no comment, we are ready here
        if (iComLen == 0) return null;
        // Create buffer for the comment
        byte[] content = new byte[iComLen];
        // A single read may return fewer bytes than the comment length; the array is returned at
        // full size regardless.
        in.read(content);
        return content;
      }
      pos--;
      in.seek(pos);
    }
    // Reached only when a read hits end of file before a full signature is found.
    throw new ZipException("archive is not a ZIP archive");
  }
  
  public static final ConfigStore settings;

  static {
    ConfigStore settingsTmp = new ConfigStore();
    settingsTmp.code = 38651;
    settings = settingsTmp;
  }
};
