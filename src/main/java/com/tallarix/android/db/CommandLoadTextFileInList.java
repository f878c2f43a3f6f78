/*
 * Reads text into a list of lines from a file path, an InputStream or a gzip-compressed stream,
 * decoding with a named charset. Path and stream entries share one line reader. Failures become a
 * list from ControlObjectsTallarix.createListGeneric instead of being thrown.
 */
package com.tallarix.android.db;

import com.tallarix.common.util.ControlObjectsTallarix;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.zip.GZIPInputStream;

public final class CommandLoadTextFileInList {
  
  private CommandLoadTextFileInList() { }
  
  static List<String> loadUTF8(String fileName) { return load(fileName, "UTF-8"); }
  
  static List<String> load(String fileName, String fileCod) {
    List<String> lista;
    try {
      // A missing file returns a fresh list without opening anything; errors such as an unknown
      // charset name are caught below.
      if(isNotExist(fileName)) return ControlObjectsTallarix.createListGeneric();

      BufferedReader br = getReader(fileName, fileCod);
      lista = load(br);
    } catch (Exception e) {
      lista = ControlObjectsTallarix.createListGeneric();
    }
    return lista;
  }
  
  public static List<String> load(InputStream ins, String fileCod) {
    List<String> lista;
    try {
      BufferedReader br = getReader(ins, fileCod);
      lista = load(br);
    } catch (Exception e) {
      lista = ControlObjectsTallarix.createListGeneric();
    }
    return lista;
  }
  
  private static boolean isNotExist(String fileName) {
    File file = new File(fileName);
    return !file.exists();
  }
  
  private static List<String> load(BufferedReader br) throws IOException {
    List<String> lista = ControlObjectsTallarix.createListGeneric();

    boolean isFirstRow = true;
    String textLine;
    // readLine drops line terminators and stops at end of input, so "a\nb\n" yields two entries,
    // "a" and "b".
    while ((textLine = br.readLine()) != null) {
      if(isFirstRow) { isFirstRow = false; }
      lista.add(textLine);
    }
    // Closing the reader also closes the wrapped stream, including a caller's InputStream; if
    // readLine throws, this close is skipped.
    br.close();
    return lista;
  }
  
  private static BufferedReader getReader(String fileName, String fileCod) throws UnsupportedEncodingException, FileNotFoundException {
    
    return new BufferedReader(new InputStreamReader(new FileInputStream(fileName), fileCod), 8192);
  }
  
  private static BufferedReader getReader(InputStream ins, String fileCod) throws UnsupportedEncodingException, UnsupportedEncodingException {
    return new BufferedReader(new InputStreamReader(ins , fileCod), 8192);
  }
  
  public static List<String> convertGzipInputStreamToStringArray(InputStream is, String fileCod) {
    
    List<String> arrayList = ControlObjectsTallarix.createListGeneric();
 
    try {
 
        // The whole compressed input is first buffered in memory, then fully decompressed into a
        // second buffer before any lines are decoded.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = is.read(buffer)) != -1) {
            os.write(buffer, 0, bytesRead);
        }

        byte[] bytes = os.toByteArray();
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        // The GZIPInputStream constructor reads the header, so input that is not gzip throws a
        // ZipException, which is an IOException, and the method returns the empty list created
        // above.
        BufferedInputStream bufis =
                new BufferedInputStream(new GZIPInputStream(bis));

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (true) {
            int len;
            len = bufis.read(buf);
            if (len <= 0) {
              break;
            }
            bos.write(buf, 0, len);
          } 
        InputStream isH = new ByteArrayInputStream(bos.toByteArray());
        // This load catches its own errors and closes isH; the caller's stream is read to its end
        // but is not closed here.
        arrayList = load(isH, fileCod);
 
       

        os.close();
        bis.close();
        bufis.close();
        bos.close();
        
 
    } catch (IOException e) {
        e.printStackTrace();
    }
 
    return arrayList;
}
}
