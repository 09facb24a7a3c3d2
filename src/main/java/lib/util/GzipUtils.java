/*
 * Streams data through gzip in 1024-byte chunks, compressing from is to os or decompressing from
 * is to os. Closing the gzip wrapper also closes the stream it wraps, so after the call os is
 * closed by gzipCompress and is is closed by gzipDecompress.
 */
package lib.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 *  Gzip的压缩解压
 */
public class GzipUtils {

	public static void gzipCompress(InputStream is, OutputStream os)
			throws Exception {
		GZIPOutputStream gos = new GZIPOutputStream(os);
		try {

		int count;
		byte data[] = new byte[1024];
		while ((count = is.read(data, 0, 1024)) != -1) {
			gos.write(data, 0, count);
		}

		// finish writes the gzip trailer; without it the output would be unreadable.
		gos.finish();
		gos.flush();
		} finally {
			gos.close();
		}
	}

	public static void gzipDecompress(InputStream is, OutputStream os)
			throws Exception {
		GZIPInputStream gis = new GZIPInputStream(is);
		try {

		int count;
		byte data[] = new byte[1024];
		while ((count = gis.read(data, 0, 1024)) != -1) {
			os.write(data, 0, count);
		}

		} finally {
			gis.close();
		}
	}
}
