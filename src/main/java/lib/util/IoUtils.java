/*
 * Moves bytes between files, streams, strings and byte arrays, and converts bytes to and from
 * uppercase hex text. The file writers create missing parent directories before opening their
 * output. readFileBytes and the writers close the files they open, and copyStreamToFile also
 * closes the stream it is given. The openFileStream methods hand an open stream to the caller, and
 * readAllText, readAllBytes and writeBytes leave their streams open. Text conversion uses the
 * platform default charset in both directions.
 */
package lib.util;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 *  关于流相关的工具包
 */
public class IoUtils {

	public static InputStream openFileStream(File file) throws FileNotFoundException {
		return new FileInputStream(file);
	}
	
	public static InputStream openFileStreamByPath(String path) throws FileNotFoundException {
		return new FileInputStream(path);
	}
	
	/**
	 * Reads the whole file into memory. The stream is closed once reading ends, also when a
	 * read throws.
	 */
	public static byte[] readFileBytes(String filepath) throws FileNotFoundException, IOException {
		File file = new File(filepath);
		FileInputStream fis = new FileInputStream(file);

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len = -1;
		try {
			while ((len = fis.read(buffer)) != -1) {
				bos.write(buffer, 0, len);
			}
		} finally {
			fis.close();
		}
		// Closing a ByteArrayOutputStream has no effect, so toByteArray still works after it.
		bos.close();
		
		return bos.toByteArray();
	}

	public static void saveStreamToFile(InputStream stream, String savePath) throws FileNotFoundException, IOException {
		File file = new File(savePath);
		// savePath must have a parent directory: for a bare file name getParentFile returns null
		// and this call throws NullPointerException.
		copyStreamToFile(stream, file.getParentFile().getAbsolutePath(), file.getName());
	}
	
	/**
	 * 将流，存到指定文件
	 * @param stream	输入流
	 * @param fileShortPath	文件路径
	 * @param fileName	文件名
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public static void copyStreamToFile(InputStream stream, String fileShortPath, String fileName) throws FileNotFoundException, IOException {
		File destFile = new File(fileShortPath);
		if (!destFile.exists()) {
			// If the directories cannot be created, the FileOutputStream below throws
			// FileNotFoundException.
			destFile.mkdirs();
		}
		
		destFile = new File(fileShortPath + File.separator  + fileName);
		
		// This opens without append mode, so an existing file of that name is truncated.
		FileOutputStream fos = new FileOutputStream(destFile.getPath());

		try {
			int len = -1;
			byte[] buffer = new byte[1024];
			while ((len = stream.read(buffer)) != -1) {
				fos.write(buffer, 0, len);
			}
			fos.flush();
		} finally {
			// The nested finally closes the input stream even if closing fos throws, so both
			// streams are released on every path out of the copy.
			try {
				fos.close();
			} finally {
				stream.close();
			}
		}
	}
	
	/**
	 * 读取流的全部文本（按行拼接，不保留换行符）
	 * @param is 输入流
	 * @return String 文本内容
	 * @throws IOException
	 */
	public static String readAllText(InputStream is) throws IOException {
		String res = "";
		// readLine strips line terminators, so "a\nb" yields "ab".
		BufferedReader buffer = new BufferedReader(new InputStreamReader(is));
		StringBuffer stringBuffer = new StringBuffer();
		String str = null;
		while ((str = buffer.readLine()) != null) {
			stringBuffer.append(str);
		}

		res = stringBuffer.toString();
		return res;
	}
	
	/**
	 * 读取流的全部数据, 二进制暂存在ByteArrayOutputStream中
	 * @param inputStream
	 * @throws IOException
	 */
	public static byte[] readAllBytes(InputStream inputStream) throws IOException {  
	   
		ByteArrayOutputStream outbuffer = new ByteArrayOutputStream();
			
		int INBUFSIZE = 100;
	    int n;
	    byte[] buf = new byte[INBUFSIZE];
	    // Stops when read returns -1 at end of stream, which leaves the caller's stream at its
	    // end.
	    while((n=inputStream.read(buf, 0, INBUFSIZE))>0) {  
	    	outbuffer.write(buf, 0, n);
	    } 
	    
	    return outbuffer.toByteArray();
	}
	
	public static InputStream stringToStream(String content) {
		// getBytes encodes with the default charset, the same one readAllText decodes with.
		InputStream inputStream = new ByteArrayInputStream(content.getBytes());
		return inputStream;
	}
	
	public static void writeBytesToFile(byte[] bytes, String fileShortPath, String fileName) 
			throws FileNotFoundException, IOException {
		File destFile = new File(fileShortPath);
		if (!destFile.exists()) {
			 destFile.mkdirs();
		}
		
		destFile = new File(fileShortPath + File.separator + fileName);
		
		FileOutputStream fos = new FileOutputStream(destFile);
		OutputStream outStream = new BufferedOutputStream(fos);
		try {
	        outStream.write(bytes);
	        // Closing outStream inside the try flushes the buffered bytes into fos. The finally
	        // then closes fos again, which FileOutputStream allows, and still releases the file if
	        // the write throws.
	        outStream.close();
		} finally {
	        fos.close();
		}
	}
	
	public static InputStream bytesToStream(byte[] bytes) {
		return new ByteArrayInputStream(bytes);
	}
	
	public static void writeBytes(byte[] bytes, BufferedOutputStream outStream) throws IOException {
        // Neither flushes nor closes, so the bytes may stay in the caller's buffer until it
        // flushes.
        outStream.write(bytes);
	}
	  
	  // 字节数组转换为大写16进制字符串
	  public final static String bytesToHex(byte[] b)  {         
          // Each byte is masked with 0xff to its unsigned value 0–255 and padded to two digits.
          // The byte -1 becomes FF and 10 becomes 0A, so the output has twice b.length characters.
          StringBuffer buf = new StringBuffer(b.length);       
          for (int i = 0; i < b.length; i++)       
          {       
               String hex = Integer.toHexString(b[i] & 0xff);       
               if (hex.length() < 2)       
               {       
                    buf.append('0');  
               }       
               buf.append(hex.toUpperCase());  
          }       
          return buf.toString();         
     }  
	  
	  // 把16进制字符串（大写）转换为字节数组
	  public static byte[] hexToBytes(String hex) {         
           // Takes two characters per byte, high digit first. An odd trailing character is
           // ignored, so "0A1" gives the single byte 0x0A.
           int byteLen = hex.length() / 2;         
           byte[] ret = new byte[byteLen];         
           char[] chArr = hex.toCharArray();         
           for (int i = 0; i < byteLen; i++) {         
                ret[i] = (byte) ((hexDigitValue(chArr[i * 2]) << 4) | hexDigitValue(chArr[i * 2 + 1]));         
           }         
           return ret;         
      }         
              
      private static byte hexDigitValue(char ch){         
           // The value is the index in the uppercase table, so 'A' gives 10. Any character not in
           // it, lowercase letters included, gives -1.
           return (byte)"0123456789ABCDEF".indexOf(ch);         
      } 
}
