/*
 * Starts the ad managers and picks a video ad source by priority. AdsPlaformInit reads one
 * priority per source from online config, wraps each in an AdsPlaform and puts both in a priority
 * queue ordered by idComparator. showVideoAds looks only at the head of that queue. It needs
 * AdsPlaformInit to have run, because the queue is null until then.
 */
package com.elberen.sdkPlugin;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.elberen.tang.guo.AdsMogo;
import com.elberen.tang.guo.UmengManager;
import com.elberen.tang.guo.YouMiAdsManager;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;

public class mmAdsManager {
    static mmAdsManager _instance = null;

    public static mmAdsManager getInstance() {
        if (_instance == null) {
            _instance = new mmAdsManager();
        }
        return _instance;
    }

    /**
     * The queue is only peeked and never polled, so its head stays the same between showVideoAds
     * calls.
     */
    public Queue<AdsPlaform> myQuereAdsPlaforms;

    public void init(Context mainContext) {
        YouMiAdsManager.getInstance().init(mainContext);
        AdsMogo.getInstance().init();
    }

    public void showInterstitiaAds() {
        AdsMogo.getInstance().showInterstitial();
    }

    private String TAG = "mmAdsManager";

    public void AdsPlaformInit() {
        // Integer.parseInt throws NumberFormatException if a config value is not an integer, so
        // both keys must hold whole numbers; 0 marks a source as off.
        youMiAdsPlaform = new AdsPlaform(Integer.parseInt(UmengManager.getInstance().getOnlineConfigValueForKey("YouMiVideoAdsPriority")), "YouMi");
        inmobiAdsPlaform = new AdsPlaform(Integer.parseInt(UmengManager.getInstance().getOnlineConfigValueForKey("InmobiVideoAdsPriority")), "Inmobi");
        myQuereAdsPlaforms = new PriorityQueue<AdsPlaform>(10, idComparator);
        myQuereAdsPlaforms.add(youMiAdsPlaform);
        myQuereAdsPlaforms.add(inmobiAdsPlaform);
    }

    public class AdsPlaform {

        /**
         * This value is used as the priority: lower positive values come first and 0 means
         * disabled. Changing it with setId after the object is queued does not reorder the
         * PriorityQueue.
         */
        private int PriorityQueueId;
        private String name;

        public AdsPlaform(int id, String name) {
            this.PriorityQueueId = id;
            this.name = name;
        }

        public int getId() {
            return PriorityQueueId;
        }

        public void setId(int id) {
            this.PriorityQueueId = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    public AdsPlaform youMiAdsPlaform;
    public AdsPlaform inmobiAdsPlaform;


    public static Comparator<AdsPlaform> idComparator = new Comparator<AdsPlaform>() {
        // Example: YouMi 2 and Inmobi 1 compare as 2 against 1, so Inmobi is at the head. YouMi 2
        // and Inmobi 0 compare as 2 against MAX_VALUE, so YouMi leads. Negative ids sort before
        // all positive ones.
        @Override
        public int compare(AdsPlaform c1, AdsPlaform c2) {
            // 0 disables a platform: it goes behind the enabled ones
            return Integer.compare(c1.getId() == 0 ? Integer.MAX_VALUE : c1.getId(), c2.getId() == 0 ? Integer.MAX_VALUE : c2.getId());
        }
    };

    public void showVideoAds() {
        // If the head's id is 0, both sources are disabled, so neither case shows anything and no
        // toast appears. The Inmobi case only logs.
        switch (myQuereAdsPlaforms.peek().getName()) {
            case "YouMi":
                if (youMiAdsPlaform.getId() != 0) {
                    YouMiAdsManager.getInstance().showVideo();
                    Log.i(TAG, "YouMi Video Start");
                }
                break;
            case "Inmobi":
                if (inmobiAdsPlaform.getId() != 0) {
                    Log.i(TAG, "Inmobi Video Start");
                }
                break;
            default:
                Log.i(TAG, "no video 库存");
                Toast.makeText(mmSDKWrapper.mainActivity, "亲，暂时没有广告了！", Toast.LENGTH_SHORT).show();
                break;
        }
    }

}
