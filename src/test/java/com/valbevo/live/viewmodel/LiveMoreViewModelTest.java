package com.valbevo.live.viewmodel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;

import com.valbevo.live.HomeSession;
import com.valbevo.live.bean.live.RecommendBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/** An anchor opens a live room on the local server; the hot list loads it into LiveData. */
@RunWith(RobolectricTestRunner.class)
public class LiveMoreViewModelTest {

    @Test
    public void openedRoomIsLoadedIntoTheHotList() throws Exception {
        String anchorId = HomeSession.signIn("13800000009").user.id;

        LiveRankViewModel rankViewModel = new LiveRankViewModel();
        HashMap<String, String> params = new HashMap<>();
        params.put("title", "Evening show");
        rankViewModel.startLive(params, () -> Unit.INSTANCE);
        await(rankViewModel.getStartLiveResult());

        LiveMoreViewModel moreViewModel = new LiveMoreViewModel();
        moreViewModel.loadHotRecommend(RuntimeEnvironment.getApplication(), 1);
        List<RecommendBean.DataBean> hot = await(moreViewModel.getRecommendData());
        // the seeded rooms, the rooms other tests opened, and this anchor's, the newest, last
        assertEquals(anchorId, hot.get(hot.size() - 1).getRoomnumber());
    }

    /** Runs the main looper until the request's result reaches the LiveData. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        HomeSession.await("the result reaches the LiveData", () -> data.getValue() != null);
        return data.getValue();
    }
}
