/*
 * Feeds a RecyclerView of dashboard cards, one row per Card in a shared list, with the row kind
 * chosen from the card type and, for some cards, the post type. getItemViewType encodes that
 * choice through ErrorMessages. onCreateViewHolder and onBindViewHolder both decode it with
 * ErrorMessages.categoryOf and ViewTypes.ordinalOf, so one ordinal picks the layout and holder
 * class in the first and the cast and filling in the second. Ordinals 1 and 3 to 6 have their own
 * layouts (profile, article, user or group leaderboard, all-time leaderboard, video post);
 * anything else gets a placeholder row. Binding reads the card, HealthHelper's user and saved
 * activity figures, and sets fresh click listeners.
 */
package app.dashboard.adapter;

import app.ui.ClickDispatcher;
import app.ui.NavigationClickListener;
import app.ui.ProfileClickListener;
import app.ui.VideoClickListener;

import app.events.BitmapCropTransformation;
import app.events.HealthHelper;

import app.analytics.AppUtils;

import app.image.PhotoLoader;

import app.competition.ui.ActionClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.databinding.RoundedCardWithImageBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.Card;
import my.com.pelviza.dhealth.model.Group;
import my.com.pelviza.dhealth.model.LeaderBoard;
import my.com.pelviza.dhealth.model.Post;
import my.com.pelviza.dhealth.model.Session;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.model.UserList;
import my.com.pelviza.dhealth.model.Video;
import my.com.pelviza.dhealth.ui.dashboard.viewholder.ArticlePostViewHolder;
import my.com.pelviza.dhealth.ui.dashboard.viewholder.LeaderAllTimePostViewHolder;
import my.com.pelviza.dhealth.ui.dashboard.viewholder.LeaderPostViewHolder;
import my.com.pelviza.dhealth.ui.dashboard.viewholder.ProfileCardViewHolder;
import my.com.pelviza.dhealth.widget.CircleImageView;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import app.text.LinkClickSpan;

import app.types.ViewTypes;

import app.util.ErrorMessages;

import app.dashboard.holder.PlaceholderViewHolder;
import app.dashboard.holder.RoundedCardViewHolder;

import app.imagerequest.PhotoRequest;

public final class DashboardAdapter extends RecyclerView.Adapter {

    public final AppUtils requestManager;
    /**
     * Shared with the caller: getItemCount is its size and each position indexes it directly, so
     * changes to it need the usual RecyclerView notify call before the next layout pass.
     */
    public final ArrayList<Card> cards;
    public Session session;
    /**
     * Reassigned whenever a profile row is created. The profile bind writes through the holder
     * passed to onBindViewHolder, not through this field.
     */
    public ProfileCardViewHolder profileHolder;

    public DashboardAdapter(ArrayList<Card> cards, AppUtils requestManager) {
        this.cards = cards;
        this.requestManager = requestManager;
    }


    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (cards.get(position) != null) {
            Card card = cards.get(position);
            // categoryOf maps the card type to a content key. Only key 4 is looked at further, and
            // only when the card has a post; without a post the key stays 4.
            int contentKey = ErrorMessages.categoryOf(card.getCardType());
            if (contentKey == 4) {
                if (card.getPost() != null)
                    switch (ErrorMessages.postTypeCode(card.getPost().getPostType())) {
                        case 2:
                            contentKey = 4;
                            break;
                        default:
                            contentKey = 7;
                    }
            }
            // Every non-null card passes through viewTypeOf, refined or not, so the result is in
            // the encoding the other two methods feed to categoryOf.
            return ErrorMessages.viewTypeOf(contentKey);
        }

        // A null entry gets -1 instead of an encoded type.
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (ViewTypes.ordinalOf(ErrorMessages.categoryOf(holder.getItemViewType()))) {
            // Ordinals 0 and 2 get the plain placeholder holder from onCreateViewHolder, which has
            // nothing to fill.
            case 0:
                break;
            case 1:
                Card card = cards.get(position);
                ProfileCardViewHolder profileHolder = (ProfileCardViewHolder) holder;
                // The card's user only decides whether the row is filled; the name, height, weight
                // and photo shown come from HealthHelper.getUser(), read only while
                // HealthHelper.isLoggedIn() is true.
                if (card.getUserDailyActivity().getUser() != null) {

                    User profileItem = card.getUserDailyActivity().getUser();
                    // When the card's user equals a freshly built User nothing below runs, neither
                    // values nor listeners, so a reused holder keeps what it last showed.
                    if (!profileItem.equals(new User())) {
                        if (HealthHelper.isLoggedIn()) {
                            User profile = HealthHelper.getUser();
                            if (profile != null) {
                                // Each field is written only when the profile has it, so a missing
                                // name or size leaves the holder's previous text.
                                if (!TextUtils.isEmpty(profile.getFullName())) {
                                    profileHolder.userName.setText(profile.getFullName());
                                }
                                if (!TextUtils.isEmpty(profile.getHeight()) && !TextUtils.isEmpty(profile.getWeight())) {
                                    // Height and weight are strings parsed with Double.valueOf and
                                    // truncated by intValue: "172.6" and "68.9" give "172 cm  |
                                    // 68 kg". Text that does not parse throws
                                    // NumberFormatException out of the bind.
                                    profileHolder.userHeightWeight.setText(Double.valueOf(profile.getHeight()).intValue() + " cm  |  " + Double.valueOf(profile.getWeight()).intValue() + " kg");
                                }
                                // Without a photo or with an empty thumbnail URL the placeholder
                                // is set explicitly, so a reused holder never keeps another user's
                                // picture.
                                if (profile.getPhoto() != null && !TextUtils.isEmpty(profile.getPhoto().getThumbnailUrl())) {
                                    HealthHelper.loadImageFromUrl(profileHolder.context, profile.getPhoto().getThumbnailUrl(), profileHolder.userImg);
                                } else {
                                    profileHolder.userImg.setImageResource(R.drawable.icon_image_placeholder);
                                }


                            }

                        }
                        // Step, distance and calorie figures come from the app's private "state"
                        // preferences, not from the card; a missing key reads as 0 and so shows as
                        // "0".
                        SharedPreferences sharedpref = profileHolder.context.getSharedPreferences("state", Context.MODE_PRIVATE);
                        int step = sharedpref.getInt("steps", 0);
                        float distance = sharedpref.getFloat("distance", 0);
                        // Calories are saved as a float and cast to int, dropping the fraction:
                        // 249.8 shows as "249".
                        int cal = (int) sharedpref.getFloat("calories", 0);
                        int goal = sharedpref.getInt("steps", 0);
                        if (profileHolder != null) {
                            if (step <= 0) {
                                profileHolder.stepVal.setText("0");
                            } else
                                profileHolder.stepVal.setText(String.valueOf(step));
                            // Zero and below print "0"; positive distances go through
                            // String.valueOf(float), so 2 shows as "2.0" and 1.25 as "1.25".
                            if (distance <= 0.0) {
                                profileHolder.distanceVal.setText("0");
                            } else
                                profileHolder.distanceVal.setText(String.valueOf(distance));
                            if (cal <= 0) {
                                profileHolder.caloriesVal.setText("0");
                            } else
                                profileHolder.caloriesVal.setText(String.valueOf(cal));
                        }
                        // Listeners are replaced on every bind so a reused holder acts on this
                        // card's user, not an earlier one; ProfileClickListener also receives the
                        // adapter itself.
                        profileHolder.profileCard.setOnClickListener(new ProfileClickListener(this, profileItem));
                        profileHolder.runCard.setOnClickListener(new ClickDispatcher(28, this));
                    }

                }
                break;
            case 2:
                break;
            case 3:
                ArticlePostViewHolder postHolder = (ArticlePostViewHolder) holder;
                // The article row is filled only when the card has a post; otherwise the holder
                // keeps what it showed before, listeners included.
                Card post = cards.get(position);
                if (post.getPost() != null) {
                    Post item = post.getPost();
                    //Set value
                    postHolder.postDate.setText(DateTimeFormat.forPattern("d").print(new DateTime(item.getCreatedDate())));
                    postHolder.postMonth.setText(DateTimeFormat.forPattern("MMM").print(new DateTime(item.getCreatedDate())));
                    postHolder.postTitle.setText(item.getTitle());

                    // Html.fromHtml turns the description's HTML into styled text, with a URLSpan
                    // for each link that the loop below replaces.
                    postHolder.postDesc.setText(Html.fromHtml(item.getDescription()));
                    //Remove default clickable link span
                    TextView widget = postHolder.postDesc;
                    // Spans are rewritten on a SpannableString copy of what the TextView now
                    // holds, whose spans can be removed and added, and the copy is then set back.
                    SpannableString spannableText = new SpannableString(widget.getText());
                    URLSpan[] spannables = spannableText.getSpans(
                            0, spannableText.length(), URLSpan.class);

                    // Each URLSpan is swapped, over the same start and end, for a LinkClickSpan
                    // holding its URL plus a black ForegroundColorSpan, so link text keeps its
                    // range but is drawn black and handled by LinkClickSpan rather than the
                    // default URL action. With no links the array is empty and the text stays as
                    // parsed.
                    for (URLSpan span : spannables) {
                        int start = spannableText.getSpanStart(span);
                        int end = spannableText.getSpanEnd(span);
                        spannableText.removeSpan(span);
                        spannableText.setSpan(new LinkClickSpan(span.getURL()), start, end, 0);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
                        spannableText.setSpan(foregroundColorSpan, start, end, 0);
                    }

                    widget.setText(spannableText);
                    Context context = postHolder.context;
                    // With a source the formatted line is shown; without one the view goes
                    // INVISIBLE, which unlike GONE keeps its space, and its text is reset so a
                    // reused holder shows no older source name.
                    if (item.getSource() != null) {
                        postHolder.postSource.setText(context.getString(R.string.article_source, item.getSource().getName()));
                        postHolder.postSource.setVisibility(View.VISIBLE);
                    } else {
                        postHolder.postSource.setText(R.string.article_source);
                        postHolder.postSource.setVisibility(View.INVISIBLE);
                    }
                    // Both listeners are new on every bind so they refer to this position's post;
                    // PostClickListener with mode 0 opens the post's detail screen.
                    postHolder.viewAll.setOnClickListener(new ActionClickListener(2));
                    postHolder.runCard.setOnClickListener(new PostClickListener(item,0));
                    // The cover image is requested only when both the cover photo and its
                    // thumbnail URL exist; otherwise postPhoto is left as it is.
                    if (item.getCoverPhoto() != null && item.getCoverPhoto().getThumbnailUrl() != null) {
                        android.support.v4.media.session.b_2.p(context, item.getCoverPhoto().getThumbnailUrl(), postHolder.postPhoto);
                    }
                }
                break;
            case 4:
                LeaderPostViewHolder leaderboardPostHolder = (LeaderPostViewHolder) holder;
                Card leaderboardpost = cards.get(position);
                // The user leaderboard takes precedence: the group branch runs only when the card
                // has no leaderboard or that leaderboard has no user list. With neither, only the
                // click listener at the end of this case is set.
                if (leaderboardpost.getLeaderBoard() != null && leaderboardpost.getLeaderBoard().getUserList() != null) {

                    leaderboardPostHolder.tagLabel.setText(R.string.recent_update);
                    leaderboardPostHolder.llRanking.setVisibility(View.VISIBLE);
                    leaderboardPostHolder.llGroupRanking.setVisibility(View.GONE);
                    LeaderBoard leaderboardItem = leaderboardpost.getLeaderBoard();
                    // All three user slots are reset to empty text and the placeholder image
                    // before filling, so a list with fewer than three users leaves the other slots
                    // blank instead of showing an earlier bind's users.
                    leaderboardPostHolder.userName1.setText("");
                    leaderboardPostHolder.userStep1.setText("");
                    leaderboardPostHolder.userImg1.setImageResource(R.drawable.icon_image_placeholder);
                    leaderboardPostHolder.userName2.setText("");
                    leaderboardPostHolder.userStep2.setText("");
                    leaderboardPostHolder.userImg2.setImageResource(R.drawable.icon_image_placeholder);
                    leaderboardPostHolder.userName3.setText("");
                    leaderboardPostHolder.userStep3.setText("");
                    leaderboardPostHolder.userImg3.setImageResource(R.drawable.icon_image_placeholder);
                    if (leaderboardItem.getUserList() != null && leaderboardItem.getUserList().size() > 0) {
                        //Set value
                        if (leaderboardItem.getUserList().size() >= 1) {
                            if (leaderboardItem.getUserList().get(0) != null) {
                                UserList user1 = leaderboardItem.getUserList().get(0);
                                leaderboardPostHolder.userName1.setText(user1.getUser().getFullName());

                                // The step line is the reportCal string formatted with the entry's
                                // step count.
                                leaderboardPostHolder.userStep1.setText(leaderboardPostHolder.runCard.getContext().getString(R.string.reportCal, user1.getStepCount()));

                                if (user1.getUser().getPhoto() != null) {
                                    if (!TextUtils.isEmpty(user1.getUser().getPhoto().getThumbnailUrl())) {
                                        // The request shows the placeholder while loading and on
                                        // error and crops the bitmap with
                                        // BitmapCropTransformation; a user without a photo or with
                                        // an empty URL keeps the placeholder set during clearing.
                                        PhotoRequest request = PhotoLoader.instance.with(leaderboardPostHolder.userImg1.getContext())
                                                .load(user1.getUser().getPhoto().getThumbnailUrl());
                                        request.placeholderId = R.drawable.icon_image_placeholder;
                                        request.transform(new BitmapCropTransformation(leaderboardPostHolder.userImg1.getContext()));
                                        request.errorId = R.drawable.icon_image_placeholder;
                                        request.into(leaderboardPostHolder.userImg1);
                                    }
                                }
                            }
                        }

                        if (leaderboardItem.getUserList().size() >= 2) {
                            if (leaderboardItem.getUserList().get(1) != null) {
                                UserList user2 = leaderboardItem.getUserList().get(1);
                                leaderboardPostHolder.userName2.setText(user2.getUser().getFullName());
                                leaderboardPostHolder.userStep2.setText(leaderboardPostHolder.userStep2.getContext().getString(R.string.reportCal, user2.getStepCount()));
                                if (user2.getUser().getPhoto() != null) {
                                    if (!TextUtils.isEmpty(user2.getUser().getPhoto().getThumbnailUrl())) {
                                        PhotoRequest request = PhotoLoader.instance.with(leaderboardPostHolder.userImg2.getContext())
                                                .load(user2.getUser().getPhoto().getThumbnailUrl());
                                        request.placeholderId = R.drawable.icon_image_placeholder;
                                        request.transform(new BitmapCropTransformation(leaderboardPostHolder.userImg2.getContext()));
                                        request.errorId = R.drawable.icon_image_placeholder;
                                        request.into(leaderboardPostHolder.userImg2);
                                    }
                                }
                            }
                        }
                        if (leaderboardItem.getUserList().size() >= 3) {
                            if (leaderboardItem.getUserList().get(2) != null) {
                                UserList user3 = leaderboardItem.getUserList().get(2);
                                leaderboardPostHolder.userName3.setText(user3.getUser().getFullName());

                                leaderboardPostHolder.userStep3.setText(leaderboardPostHolder.userStep3.getContext().getString(R.string.reportCal, user3.getStepCount()));
                                if (user3.getUser().getPhoto() != null) {
                                    if (!TextUtils.isEmpty(user3.getUser().getPhoto().getThumbnailUrl())) {
                                        PhotoRequest request = PhotoLoader.instance.with(leaderboardPostHolder.userImg3.getContext())
                                                .load(user3.getUser().getPhoto().getThumbnailUrl());
                                        request.placeholderId = R.drawable.icon_image_placeholder;
                                        request.transform(new BitmapCropTransformation(leaderboardPostHolder.userImg3.getContext()));
                                        request.errorId = R.drawable.icon_image_placeholder;
                                        request.into(leaderboardPostHolder.userImg3);
                                    }
                                }
                            }

                        }
                    }
                } else if (leaderboardpost.getGroupLeaderBoard() != null && leaderboardpost.getGroupLeaderBoard().getGroupList() != null) {
                    // Group ranking: the label switches to the group one, the user block is hidden
                    // and the group block shown, so a reused holder never shows both.
                    leaderboardPostHolder.tagLabel.setText(R.string.group_label);
                    leaderboardPostHolder.llRanking.setVisibility(View.GONE);
                    leaderboardPostHolder.llGroupRanking.setVisibility(View.VISIBLE);
                    List<Group> groupLeaderBoard = leaderboardpost.getGroupLeaderBoard().getGroupList();
                    // Group slots are cleared first for the same reason as user slots; they have
                    // no images to reset.
                    leaderboardPostHolder.groupName1.setText("");
                    leaderboardPostHolder.groupStep1.setText("");
                    leaderboardPostHolder.groupName2.setText("");
                    leaderboardPostHolder.groupStep2.setText("");
                    leaderboardPostHolder.groupName3.setText("");
                    leaderboardPostHolder.groupStep3.setText("");
                    if (groupLeaderBoard != null) {
                        // Every group is visited but only indices 0 to 2 match a case, so a fourth
                        // or later group is skipped; each shown group gets its name and its points
                        // formatted through reportCal.
                        for (int i = 0; i < groupLeaderBoard.size(); i++) {
                            Group groupItem = groupLeaderBoard.get(i);
                            switch (i) {
                                case 0:
                                    leaderboardPostHolder.groupName1.setText(groupItem.getName());
                                    leaderboardPostHolder.groupStep1.setText(leaderboardPostHolder.groupStep1.getContext().getString(R.string.reportCal, groupItem.getPoint()));
                                    break;
                                case 1:
                                    leaderboardPostHolder.groupName2.setText(groupItem.getName());
                                    leaderboardPostHolder.groupStep2.setText(leaderboardPostHolder.groupStep2.getContext().getString(R.string.reportCal, groupItem.getPoint()));
                                    break;
                                case 2:
                                    leaderboardPostHolder.groupName3.setText(groupItem.getName());
                                    leaderboardPostHolder.groupStep3.setText(leaderboardPostHolder.groupStep3.getContext().getString(R.string.reportCal, groupItem.getPoint()));
                                    break;
                            }

                        }
                    }
                }
                // Set after both branches and also when neither ran, so every row of this type
                // gets a NavigationClickListener built from code 11 and this card.
                leaderboardPostHolder.runCard.setOnClickListener(new NavigationClickListener(11, leaderboardpost));
                break;
            case 5:
                LeaderAllTimePostViewHolder leaderboardAllTimePostHolder = (LeaderAllTimePostViewHolder) holder;
                Card leaderboardAllPost = cards.get(position);
                // With no leaderboard the row keeps its earlier content and only the two listeners
                // at the end of this case are set.
                if (leaderboardAllPost.getLeaderBoard() != null) {
                    LeaderBoard leaderboardItem = leaderboardAllPost.getLeaderBoard();
                    if (leaderboardItem.getCompetition() != null) {
                        leaderboardAllTimePostHolder.postType.setText(leaderboardItem.getCompetition().getTitle());
                    } else {
                        leaderboardAllTimePostHolder.postType.setText("");
                    }
                    if (leaderboardItem.getUser() != null) {
                        UserList user = leaderboardItem.getUser();
                        // Rank prints with a leading "#": position 3 gives "#3".
                        leaderboardAllTimePostHolder.curUserNo.setText("#" + user.getPosition());
                        leaderboardAllTimePostHolder.curUserCal.setText(leaderboardAllTimePostHolder.curUserCal.getContext().getString(R.string.reportCal, leaderboardItem.getUser().getStepCount()));
                        // The image loads only when the entry's user has a photo object. The URL
                        // then prefers HealthHelper's user thumbnail, used while isLoggedIn() is
                        // true, over the entry's own; if neither is non-empty, imageUrl stays null
                        // and is passed to load() as it is.
                        if (user.getUser().getPhoto() != null) {
                            String imageUrl = null;
                            if (HealthHelper.isLoggedIn() && HealthHelper.getUser() != null && HealthHelper.getUser().getPhoto() != null
                                    && !TextUtils.isEmpty(HealthHelper.getUser().getPhoto().getThumbnailUrl())) {
                                imageUrl = HealthHelper.getUser().getPhoto().getThumbnailUrl();
                            } else if (!TextUtils.isEmpty(user.getUser().getPhoto().getThumbnailUrl())) {
                                imageUrl = user.getUser().getPhoto().getThumbnailUrl();
                            }
                            Context context = leaderboardAllTimePostHolder.curUserImg.getContext();

                            PhotoRequest request = PhotoLoader.instance.with(context)
                                    .load(imageUrl);
                            request.placeholderId = R.drawable.icon_image_placeholder;
                            request.transform(new BitmapCropTransformation(leaderboardAllTimePostHolder.curUserImg.getContext()));
                            request.errorId = R.drawable.icon_image_placeholder;
                            request.into(leaderboardAllTimePostHolder.curUserImg);
                        }
                    }
                    // getUserList() may be null here, so it is checked before size() is called.
                    if (leaderboardItem.getUserList() != null && leaderboardItem.getUserList().size() > 0) {
                        // Five parallel lists hold the three rows' views in slot order, so one
                        // index reaches a row's name, raw count, formatted count, image and
                        // container.
                        List<TextView> tvviewList = new ArrayList();
                        List<TextView> tvviewList2 = new ArrayList();
                        List<TextView> tvviewList3 = new ArrayList();
                        List<CircleImageView> civList = new ArrayList();
                        List<LinearLayout> llList = new ArrayList();
                        tvviewList.add(leaderboardAllTimePostHolder.userName1);
                        tvviewList.add(leaderboardAllTimePostHolder.userName2);
                        tvviewList.add(leaderboardAllTimePostHolder.userName3);
                        tvviewList3.add(leaderboardAllTimePostHolder.usercal1);
                        tvviewList3.add(leaderboardAllTimePostHolder.usercal2);
                        tvviewList3.add(leaderboardAllTimePostHolder.usercal3);
                        tvviewList2.add(leaderboardAllTimePostHolder.userStep1);
                        tvviewList2.add(leaderboardAllTimePostHolder.userStep2);
                        tvviewList2.add(leaderboardAllTimePostHolder.userStep3);
                        civList.add(leaderboardAllTimePostHolder.userImg1);
                        civList.add(leaderboardAllTimePostHolder.userImg2);
                        civList.add(leaderboardAllTimePostHolder.userImg3);
                        llList.add(leaderboardAllTimePostHolder.bodyUser1);
                        llList.add(leaderboardAllTimePostHolder.bodyUser2);
                        llList.add(leaderboardAllTimePostHolder.bodyUser3);
                        Context context = leaderboardAllTimePostHolder.userName1.getContext();
                        // Every row is hidden first and the loop shows only rows that have a user,
                        // so a list of two leaves row 3 hidden.
                        for (int i = 0; i < llList.size(); i++) {
                            llList.get(i).setVisibility(View.GONE);
                        }
                        // Requires at most three users, since index i is used directly on the
                        // three-element view lists.
                        for (int i = 0; i < leaderboardItem.getUserList().size(); i++) {
                            UserList user = leaderboardItem.getUserList().get(i);
                            llList.get(i).setVisibility(View.VISIBLE);
                            tvviewList.get(i).setText(user.getUser().getFullName());
                            // The usercal view gets the bare step count and the userStep view the
                            // reportCal text built from it, e.g. "1200" and the formatted string
                            // for 1200.
                            tvviewList3.get(i).setText(String.valueOf(user.getStepCount()));
                            tvviewList2.get(i).setText(context.getString(R.string.reportCal, user.getStepCount()));
                            // A missing photo object resets the image to the placeholder here, as
                            // these images are not cleared before the loop; an empty URL leaves
                            // the image unchanged.
                            if (user.getUser().getPhoto() != null) {
                                if (!TextUtils.isEmpty(user.getUser().getPhoto().getThumbnailUrl())) {
                                    PhotoRequest request = PhotoLoader.instance.with(context)
                                            .load(user.getUser().getPhoto().getThumbnailUrl());
                                    request.placeholderId = R.drawable.icon_image_placeholder;
                                    request.transform(new BitmapCropTransformation(context));
                                    request.errorId = R.drawable.icon_image_placeholder;
                                    request.into(civList.get(i));
                                }
                            } else {
                                civList.get(i).setImageResource(R.drawable.icon_image_placeholder);
                            }
                        }
                    }
                }
                // Both listeners are set even without a leaderboard and open the card's
                // competition leaderboard through CardClickListener; the card and its view-all
                // control differ only in the mode passed.
                leaderboardAllTimePostHolder.runCard.setOnClickListener(new CardClickListener(leaderboardAllPost, 0));
                leaderboardAllTimePostHolder.viewAll.setOnClickListener(new CardClickListener(leaderboardAllPost, 1));
                break;
            case 6:
                RoundedCardViewHolder techHolder = (RoundedCardViewHolder) holder;
                Card techPost = cards.get(position);
                // Video posts fill only when the card has a post; the binding's three text views
                // take the title, the day ("d") and the short month ("MMM") of the created date.
                if (techPost.getPost() != null) {
                    Post item = techPost.getPost();
                    RoundedCardWithImageBinding binding = techHolder.binding;
                    binding.valueView.setText(item.getTitle());
                    binding.titleView.setText(DateTimeFormat.forPattern("d").print(new DateTime(item.getCreatedDate())));
                    binding.subtitleView.setText(DateTimeFormat.forPattern("MMM").print(new DateTime(item.getCreatedDate())));

                    Video thumbInfo = item.getVideo();
                    ColorDrawable placeholder = new ColorDrawable(Color.BLACK);

                    RoundedImageView imageVIew = binding.avatarView;
                    // With video details the thumbnail loads with no placeholder or error image;
                    // without them the image is set to the black drawable and its click listener
                    // cleared.
                    if (thumbInfo != null) {
                        PhotoLoader.instance.with(imageVIew.getContext())
                                .load(thumbInfo.getThumbnailURL())
                                .into(imageVIew);
                    } else {
                        imageVIew.setImageDrawable(placeholder);
                        imageVIew.setOnClickListener(null);
                    }
                    //Set the play listner for view
                    if (thumbInfo != null) {
                        final String videoUrl = thumbInfo.getVideoURL();

                        // Play is wired only for a non-empty video URL; an empty one clears the
                        // listener, so a reused image view cannot play a previous row's video.
                        if (!TextUtils.isEmpty(videoUrl)) {
                            imageVIew.setOnClickListener(new VideoClickListener(videoUrl, 2));

                        } else {
                            imageVIew.setOnClickListener(null);
                        }
                    }

                    // The action and post listeners are rebuilt each bind; the whole container
                    // opens the post through PostClickListener with mode 1.
                    ActionClickListener mActionClickListener = new ActionClickListener(3);
                    binding.imageView.setOnClickListener(mActionClickListener);
                    PostClickListener mClickListener = new PostClickListener(item,1);
                    binding.container.setOnClickListener(mClickListener);

                }
                break;

            default:
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View placeholderView = null;

        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        // Ordinals 0 and 2 break out, and any ordinal without a case falls past the switch, both
        // reaching the placeholder layout at the end.
        switch (ViewTypes.ordinalOf(ErrorMessages.categoryOf(viewType))) {
            case 0:
                break;
            case 1:
                // Inflated against parent without attaching, because RecyclerView adds the item
                // view itself; passing parent still lets the layout's root parameters apply.
                placeholderView = mInflater.inflate(R.layout.card_profile, parent, false);
                // This replaces the adapter's shared profileHolder. Profile data is bound through
                // the holder passed to onBindViewHolder, so each profile holder is updated.
                profileHolder = new ProfileCardViewHolder(placeholderView);
                // The profile bind uses this context for preferences and image loading, so it is
                // set before the holder is returned.
                profileHolder.context = placeholderView.getContext();

                // ButterKnife fills the holder's annotated view fields from this layout; without
                // it they would be null when onBindViewHolder writes to them.
                ButterKnife.bind(profileHolder, placeholderView);
                return profileHolder;
            case 2:
                break;
            case 3:
                placeholderView = mInflater.inflate(R.layout.card_article, parent, false);
                ArticlePostViewHolder articleHolder = new ArticlePostViewHolder(placeholderView);
                articleHolder.context = placeholderView.getContext();
                ButterKnife.bind(articleHolder, placeholderView);
                return articleHolder;
            case 4:
                placeholderView = mInflater.inflate(R.layout.card_leaderboard_post, parent, false);
                LeaderPostViewHolder postHolder = new LeaderPostViewHolder(placeholderView);
                ButterKnife.bind(postHolder, placeholderView);
                return postHolder;
            case 5:
                placeholderView = mInflater.inflate(R.layout.card_leaderboard_all_post, parent, false);
                LeaderAllTimePostViewHolder allPostHolder = new LeaderAllTimePostViewHolder(placeholderView);
                ButterKnife.bind(allPostHolder, placeholderView);
                return allPostHolder;
            case 6:
                placeholderView = mInflater.inflate(R.layout.vh_video_post, parent, false);
                RoundedCardViewHolder jobHolder = new RoundedCardViewHolder(placeholderView);
                // DataBindingUtil.bind attaches a binding to the already inflated view; the case 6
                // bind reaches its views only through holder.binding.
                jobHolder.binding = (RoundedCardWithImageBinding) DataBindingUtil.bind(placeholderView);
                return jobHolder;

        }

        //Default
        placeholderView = mInflater.inflate(R.layout.card_placeholder, parent, false);
        return new PlaceholderViewHolder(placeholderView);

    }
}
