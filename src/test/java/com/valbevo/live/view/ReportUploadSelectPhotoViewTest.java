package com.valbevo.live.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyretor.du.base.module.bean.report.UploadPhotoBean;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Photos picked for a report go in front of the add cell, the compressed file in place of the
 * original; the fifth photo takes the add cell's place, and nothing counts as uploaded yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportUploadSelectPhotoViewTest {

    @Test
    public void pickedPhotosFillTheGridUpToFive() {
        ReportUploadSelectPhotoView view = new ReportUploadSelectPhotoView(RuntimeEnvironment.getApplication());
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            LocalMedia media = new LocalMedia();
            media.setPath("/sdcard/p" + i + ".jpg");
            picked.add(media);
        }
        picked.get(0).setCompressPath("/cache/c0.jpg");

        view.setSelectPhotos(picked.subList(0, 2));
        List<UploadPhotoBean> photos = view.getMPhotoList();
        assertEquals(3, photos.size());
        assertEquals("/cache/c0.jpg", photos.get(0).getSourcePath());
        assertTrue(photos.get(2).isPlus());

        view.setSelectPhotos(picked.subList(2, 5));
        assertEquals(5, photos.size());
        assertEquals("/sdcard/p4.jpg", photos.get(4).getSourcePath());
        assertFalse(photos.get(4).isPlus());
        assertEquals("", view.getUploadImgs());
    }
}
