package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;

import my.com.pelviza.dhealth.ui.dgym.DGymEventListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymHistoryListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymListActivity;
import my.com.pelviza.dhealth.ui.dgym.DGymWorkoutListActivity;
import my.com.pelviza.dhealth.ui.dgym.ParticipantListActivity;
import my.com.pelviza.dhealth.ui.mentalhealth.ViewAllHistoryActivity;
import my.com.pelviza.dhealth.ui.promotion.PromotionListActivity;

/**
 * Endless paging for one screen, picked by kind: each further page is asked from the host with
 * the skip of the rows loaded so far.
 */
public final class EndlessScrollListener extends app.events.EndlessScrollListener {
    public final Object host;
    public final int kind;
    public int page;

    public EndlessScrollListener(Object host, LinearLayoutManager layoutManager, int kind) {
        super(layoutManager, 0);
        this.host = host;
        this.kind = kind;
    }

    /**
     * A page has arrived: paging may go on if hasMore is still set.
     */
    public final void onDataLoaded() {
        loading = false;
        enabled = true;
    }

    @Override
    public final void onLoadMore() {
        page++;
        switch (kind) {
            case 1:
                ((PromotionListActivity) host).loadPromotions(page * 12);
                break;
            case 2:
                ((DGymEventListActivity) host).loadEvents(page * 15);
                break;
            case 3:
                ((DGymHistoryListActivity) host).loadHistory(page * 12);
                break;
            case 4:
                ((DGymListActivity) host).loadEvents(page * 15);
                break;
            case 5:
                ((DGymWorkoutListActivity) host).loadPage(page * 15);
                break;
            case 6:
                ((ParticipantListActivity) host).loadPage(page * 12);
                break;
            default:
                ((ViewAllHistoryActivity) host).loadPage(page * 15);
                break;
        }
    }
}
