/*
 * A plain JUnit test without Robolectric. giftArchive zips one file into the temporary folder with
 * ZIP standard encryption under a password. FileUtil.unzip is then called on it twice, first with
 * a wrong password and then with the right one. Results come back through unzip.UnzipCallback and
 * are stored in one-element arrays, so the anonymous classes can write to them.
 */
package lib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Gift archives come with a password; the unpacked files or the refusal reach the caller with its id. */
public class FileUtilTest {

    /**
     * Each test gets a fresh temporary folder, which is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File giftArchive(String password) throws Exception {
        File svga = folder.newFile("gift.svga");
        Files.write(svga.toPath(), "svga-bytes".getBytes(StandardCharsets.UTF_8));
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        // The archive is named 12.zip to match the gift id "12" used below.
        File zip = new File(folder.getRoot(), "12.zip");
        // Try-with-resources closes the ZipFile once the entry has been added.
        try (ZipFile zipFile = new ZipFile(zip, password.toCharArray())) {
            zipFile.addFile(svga, parameters);
        }
        return zip;
    }

    @Test
    public void archiveUnpacksWithItsPasswordAndIsRefusedWithAnother() throws Exception {
        File zip = giftArchive("pw-1");
        File dest = new File(folder.getRoot(), "gift/12");
        // new String makes a distinct instance, so assertSame proves the callback hands back the
        // very id object it was given, not just an equal one.
        String id = new String("12");
        // -1 means no result yet, and stays in place if the callback is never called.
        int[] state = {-1};
        String[] gotId = {null};
        // "pw-2" is wrong for an archive made with "pw-1".
        FileUtil.unzip(zip, dest.getPath(), id, "pw-2", new unzip.UnzipCallback() {
            @Override
            public void onUnzipResult(int result, String giftId) {
                state[0] = result;
                gotId[0] = giftId;
            }
        });
        // 2 is the result the test expects for a refused password.
        assertEquals(2, state[0]);
        assertSame(id, gotId[0]);

        // This callback records only the state; gotId keeps the value from the first call.
        FileUtil.unzip(zip, dest.getPath(), id, "pw-1", new unzip.UnzipCallback() {
            @Override
            public void onResult(int result, String giftId) {
                state[0] = result;
            }
        });
        // 0 is the result for a successful unpack.
        assertEquals(0, state[0]);
        // The entry is unpacked directly under dest, under its own file name.
        assertEquals("svga-bytes", new String(Files.readAllBytes(new File(dest, "gift.svga").toPath()), StandardCharsets.UTF_8));
    }
}
