package com.belvovel.dtpdoctor.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.host.AppRunner;
import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.host.Session;
import com.belvovel.dtpdoctor.live.LiveFragment;
import com.belvovel.dtpdoctor.live.R;
import com.belvovel.dtpdoctor.main.MainActivity;
import com.belvovel.dtpdoctor.ui.webview.WebViewActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** E5: the academic tab of the main screen: recommended lives by state and the academic articles. */
@RunWith(AppRunner.class)
public class LiveTest {

    @Test
    public void academicTabListsLivesAndArticles() {
        Session.login();
        Activity main = Screens.start(new Intent(Screens.app(), MainActivity.class).putExtra("route_item", 2));
        // The tab loads when the doctor's config (fetched by the main screen) allows it; a pull reloads it.
        Edu.until(() -> AppPrefs.getSelfConfig() != null);
        LiveFragment tab = (LiveFragment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveFragment).findFirst().get();
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.swipe_refresh)).autoRefresh();
        Edu.pageShows(main, "vp_main", "高血压合并糖尿病的管理");
        List<String> texts = Edu.pageShows(main, "vp_main", "2024高血压防治指南解读");
        assertTrue(texts.containsAll(List.of("直播中", "预告", "回放", "冠心病二级预防", "2024高血压防治指南解读")));
        assertTrue(!texts.contains("基层慢病随访经验分享"));

        Screens.tap(Screens.view(main, "rv_live"), "高血压合并糖尿病的管理");
        Activity live = Screens.next();
        assertEquals(WebViewActivity.class, live.getClass());
    }
}
