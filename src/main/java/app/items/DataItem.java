/*
 * Supplies the layout and fills the views for one list row, where the integer type picks the kind
 * of row and the untyped data field holds its model. getLayoutId and bind switch on the same type
 * codes. The binding handed to bind must therefore come from the layout getLayoutId returned for
 * that type, and data must hold the class that bind's case casts to. Most cases give the model to
 * the generated binding, set its first dirty bit under the binding's lock and call a and i on it.
 * Cases 2 and 3 write the views directly, and case 4 builds two chart series through createSeries.
 */
package app.items;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.g_2;

import app.binding.UserViewModel;
import app.binding2.ScaleModelHolder;
import app.databinding.AvatarItemBinding;
import app.databinding.ChartBinding;
import app.databinding.ForegroundInfoBinding;
import app.databinding.GeneralBaseBinding;
import app.databinding.GeneralItemBinding;
import app.databinding.QuoteBinding;
import app.databinding.ScaleItemBaseBinding;
import app.databinding.ScaleItemBindingImpl;
import app.databinding.SquadInfoBinding;
import app.databinding.SquadInfoBindingImpl;
import app.databinding.UserItemBinding;
import app.events.BitmapCropTransformation;
import app.events.HealthHelper;
import app.tasks.RequestTask;
import app.ui.ChartAxisFormatter;
import app.ui.ClickDispatcher;
import app.ui.FilterToggleListener;
import app.ui.ProfileClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

import my.com.pelviza.dhealth.model.DigiCaresSquadInfo;
import my.com.pelviza.dhealth.model.General;
import my.com.pelviza.dhealth.model.Group;
import my.com.pelviza.dhealth.model.Photo;
import my.com.pelviza.dhealth.model.Quote;
import my.com.pelviza.dhealth.model.ScaleModel;
import my.com.pelviza.dhealth.model.SurveyResult;
import my.com.pelviza.dhealth.model.User;
import my.com.pelviza.dhealth.model.UserList;
import my.com.pelviza.dhealth.widget.CircleImageView;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import t2.f_2;
import my.com.pelviza.dhealth.R;

public final class DataItem extends RequestTask {
    /**
     * Selects both the layout and the branch of bind. Values 0 to 6 have their own case, and any
     * other value, negative ones included, falls to the user row.
     */
    public final int type;
    /**
     * Model whose class depends on type: 0 ScaleModel, 1 DigiCaresSquadInfo, 2 Group, 3 UserList,
     * 4 a List of SurveyResult, 5 Quote, 6 General, otherwise User. It is public and not final, so
     * it can be replaced after construction, and the one-argument constructor leaves it null.
     */
    public Object data;

    public DataItem(int type) {
        super();
        this.type = type;
    }

    public DataItem(int type, Object data) {
        super();
        this.type = type;
        this.data = data;
    }

    /**
     * Used for type 6. It starts the Glide load of the General's image URL into binding.image
     * before handing the same General to the item binding. The one binding object is cast to both
     * GeneralBaseBinding and GeneralItemBinding, so it must be an instance of both.
     */
    private final void bindAvatar(g_2 dataBinding) {
        GeneralBaseBinding binding = (GeneralBaseBinding) dataBinding;
        Context context = binding.image.getContext();
        RequestBuilder<Drawable> builder = Glide.with(context).load(((General) this.data).getImageUrl());
        ImageView imageView = binding.image;
        builder.into(imageView);
        General data = (General) this.data;
        GeneralItemBinding itemBinding = (GeneralItemBinding) binding;
        itemBinding.general = data;
        // The bitwise or is a read-modify-write. Holding the binding's monitor keeps it from
        // interleaving with other code that locks the same object; the same pattern recurs in the
        // cases of bind.
        synchronized (itemBinding) {
            itemBinding.mDirtyFlags |= 1L;
        }

        itemBinding.a(4);
        itemBinding.i();
    }

    /**
     * Builds one styled series. The line and circle color lists each end up with exactly one color
     * resolved from colorRes, and A holds that resolved color too.
     */
    public static m2.e_2 createSeries(Context context, ArrayList values, int labelRes, int colorRes) {
        m2.e_2 dataSet = new m2.e_2(context.getString(labelRes), values);
        int color = ContextCompat.getColor(context, colorRes);
        // Each list is created only when absent and is then cleared, so a list already on the set
        // keeps its identity but ends with a single entry.
        if (dataSet.a == null) {
            dataSet.a = new ArrayList<>();
        }
        dataSet.a.clear();
        dataSet.a.add(Integer.valueOf(color));
        int circleColor = ContextCompat.getColor(context, colorRes);
        if (dataSet.z == null) {
            dataSet.z = new ArrayList<>();
        }
        dataSet.z.clear();
        dataSet.z.add(Integer.valueOf(circleColor));
        dataSet.A = ContextCompat.getColor(context, colorRes);
        dataSet.y = 3;
        dataSet.drawValues = false;
        dataSet.m = f_2.c(12.0F);
        // The formatter is built with argument 1 here, while the survey chart in bind gives its
        // left axis one built with 0.
        dataSet.f = new ChartAxisFormatter(1);
        return dataSet;
    }

    @Override
    public final int getLayoutId() {
        int layoutId;
        // Must stay in step with bind's switch: each layout here has to inflate to the binding
        // class that the matching case casts to, or bind throws ClassCastException.
        switch (type) {
            case 0:
                layoutId = R.layout.view_scale;
                break;
            case 1:
                layoutId = R.layout.item_digicares_squad;
                break;
            case 2:
                layoutId = R.layout.list_item_group_leaderboard;
                break;
            case 3:
                layoutId = R.layout.list_item_leaderboard;
                break;
            case 4:
                layoutId = R.layout.item_line_chart;
                break;
            case 5:
                layoutId = R.layout.item_quote;
                break;
            case 6:
                layoutId = R.layout.item_suggestion;
                break;
            default:
                layoutId = R.layout.item_user;
        }

        return layoutId;
    }

    @Override
    public final void bind(g_2 dataBinding) {
        // Each case casts dataBinding and data to the classes listed for its type. A mismatch in
        // either throws ClassCastException.
        switch (type) {
            case 0: {
                ScaleItemBaseBinding scaleItemBaseBinding = (ScaleItemBaseBinding) dataBinding;
                ScaleModel data = (ScaleModel) this.data;
                // The holder wraps the model. It is passed to k before it is stored in the scale
                // field, and the dirty bit is set only after both.
                ScaleModelHolder holder = new ScaleModelHolder();
                holder.scaleModel = data;
                ScaleItemBindingImpl binding = (ScaleItemBindingImpl) scaleItemBaseBinding;
                binding.k(holder);
                binding.scale = holder;

                synchronized (binding) {
                    binding.dirtyFlags |= 1L;
                }

                binding.a(1);
                binding.i();
                break;
            }
            case 1: {
                SquadInfoBinding squadInfoBinding = (SquadInfoBinding) dataBinding;
                DigiCaresSquadInfo data1 = (DigiCaresSquadInfo) this.data;
                SquadInfoBindingImpl squadInfoBindingImpl = (SquadInfoBindingImpl) squadInfoBinding;
                squadInfoBindingImpl.squadInfo = data1;
                synchronized (squadInfoBindingImpl) {
                    squadInfoBindingImpl.dirtyFlags |= 1L;
                }

                squadInfoBindingImpl.a(4);
                squadInfoBindingImpl.i();

                // The photo is loaded after the binding update, reading the URL from data a second
                // time.
                HealthHelper.loadImage(squadInfoBinding.photoView.getContext(), ((DigiCaresSquadInfo) this.data).getImageUrl(), squadInfoBinding.photoView);

                // The click dispatcher receives this item itself, together with the code 1.
                squadInfoBinding.emailView.setOnClickListener(new ClickDispatcher(1, this));

                return;
            }
            case 2: {
                ForegroundInfoBinding foregroundInfoBinding = (ForegroundInfoBinding) dataBinding;
                Group group = (Group) this.data;
                int sequence = ((Group) this.data).getSequence();
                ImageView rankIcon;
                // Any sequence below 4 shows the icon, but only 1, 2 and 3 set an image. Any other
                // value under 4 leaves the image the view already has.
                if (sequence < 4) {
                    rankIcon = foregroundInfoBinding.icon;
                    rankIcon.setVisibility(View.VISIBLE);

                    int rank = ((Group) this.data).getSequence();
                    switch (rank) {
                        case 1:
                            rankIcon = foregroundInfoBinding.icon;
                            rankIcon.setImageResource(R.drawable.ic_rank_1);
                            break;
                        case 2:
                            rankIcon = foregroundInfoBinding.icon;
                            rankIcon.setImageResource(R.drawable.ic_rank_2);
                            break;
                        case 3:
                            rankIcon = foregroundInfoBinding.icon;
                            rankIcon.setImageResource(R.drawable.ic_rank_3);
                    }
                } else {
                    foregroundInfoBinding.icon.setVisibility(View.GONE);
                }

                // The sequence also becomes the number text. For example, sequence 2 shows "2"
                // with the second rank icon, and sequence 5 shows "5" with the icon gone.
                String text = String.valueOf(group.getSequence());
                foregroundInfoBinding.valueText.setText(text);
                foregroundInfoBinding.subtitleText.setText(group.getName());
                // The group's point total fills the steps_count string resource, the same format
                // the user rows use for their step counts.
                text = foregroundInfoBinding.e.getContext().getString(R.string.steps_count, group.getPoint());
                TextView titleView = foregroundInfoBinding.titleText;
                titleView.setText(text);
                break;
            }
            case 3: {
                AvatarItemBinding avatarItemBinding = (AvatarItemBinding) dataBinding;
                Context context = avatarItemBinding.e.getContext();
                UserList userList = (UserList) this.data;
                // Same rank rule as the group rows, keyed on position instead of sequence.
                if (userList.getPosition() < 4) {
                    ImageView rankIcon = avatarItemBinding.icon;
                    rankIcon.setVisibility(View.VISIBLE);
                    int position = userList.getPosition();
                    switch (position) {
                        case 1:
                            rankIcon = avatarItemBinding.icon;
                            rankIcon.setImageResource(R.drawable.ic_rank_1);
                            break;
                        case 2:
                            rankIcon = avatarItemBinding.icon;
                            rankIcon.setImageResource(R.drawable.ic_rank_2);
                            break;
                        case 3:
                            rankIcon = avatarItemBinding.icon;
                            rankIcon.setImageResource(R.drawable.ic_rank_3);
                    }
                } else {
                    avatarItemBinding.icon.setVisibility(View.GONE);
                }

                TextView dateText = avatarItemBinding.dateText;
                String string = String.valueOf(userList.getPosition());
                dateText.setText(string);
                // With a photo, the avatar is forced visible and Glide loads the thumbnail with
                // the placeholder and the crop transformation. Without one, the placeholder
                // drawable is set directly and the avatar's visibility is left as it was. getUser
                // is called again for the URL.
                Photo photo = userList.getUser().getPhoto();
                if (photo != null) {
                    CircleImageView avatar = avatarItemBinding.avatar;
                    avatar.setVisibility(View.VISIBLE);
                    RequestBuilder<Drawable> builder = Glide.with(context).load(userList.getUser().getPhoto().getThumbnailUrl());
                    int drawableRes = R.drawable.user_placeholder;
                    builder = builder.placeholder(drawableRes);
                    BitmapCropTransformation transformation = new BitmapCropTransformation(context);
                    builder = builder.transform(transformation);
                    builder.into(avatar);
                } else {
                    CircleImageView avatar = avatarItemBinding.avatar;
                    int drawableRes = R.drawable.user_placeholder;
                    avatar.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
                }

                User user = userList.getUser();
                String fullName = user.getFullName();
                TextView nameText = avatarItemBinding.nameText;
                nameText.setText(fullName);
                String stepText = context.getString(R.string.steps_count, new Object[]{userList.getStepCount()});
                TextView titleText = avatarItemBinding.titleText;
                titleText.setText(stepText);
                View container = avatarItemBinding.container;
                // The current user's row gets its own background and text color. Other rows get
                // their background and the text colors the row had when first bound.
                if (nameText.getTag() == null) {
                    // Tagging runs before either color branch, so on first bind the stored list is
                    // the one the layout gave the view. On a recycled view the earlier tag is
                    // kept, so a black "me" color set later is never stored.
                    nameText.setTag(nameText.getTextColors());
                }
                if (titleText.getTag() == null) {
                    titleText.setTag(titleText.getTextColors());
                }
                if (userList.isMe()) {
                    container.setBackgroundResource(R.drawable.bg_leaderboard_row_me);
                    nameText.setTextColor(context.getColor(R.color.black_text));
                    titleText.setTextColor(context.getColor(R.color.black_text));
                } else {
                    container.setBackgroundResource(R.drawable.bg_leaderboard_row);
                    nameText.setTextColor((ColorStateList) nameText.getTag());
                    titleText.setTextColor((ColorStateList) titleText.getTag());
                }

                return;
            }
            case 4: {
                ChartBinding chartBinding = (ChartBinding) dataBinding;
                LineChart chart = chartBinding.chart;
                Context context = chart.getContext();
                // Touch stays on, but pinch, scale and double-tap zoom are all off.
                chart.setTouchEnabled(true);
                chart.setPinchZoom(false);
                chart.setScaleEnabled(false);
                chart.setDoubleTapToZoomEnabled(false);
                chart.setDescription(null);
                int noDataRes = R.string.no_survey_data;
                String noDataText = context.getString(noDataRes);
                chart.setNoDataText(noDataText);
                int noDataColor = -16776961;
                chart.setNoDataTextColor(noDataColor);
                chart.setDrawGridBackground(false);
                chart.getAxisRight().a = false;
                chart.setExtraLeftOffset(0.0F);
                chart.setExtraTopOffset(0.0F);
                chart.setExtraRightOffset(0.0F);
                // Only the bottom gets extra offset, 15; the other three sides are zero.
                chart.setExtraBottomOffset(15.0F);
                chart.getAxisLeft().r = false;
                l2.b_2 leftAxis = chart.getAxisLeft();
                float textSize = f_2.c(10.0F);
                leftAxis.b = textSize;
                l2.a_2 leftAxis1 = chart.getAxisLeft();
                // This step of 1 is set on the left axis and reused for the x axis below.
                float step = (float) 1;
                leftAxis1.o = step;
                chart.getAxisLeft().p  = true;

                l2.a_2 leftAxis2 = chart.getAxisLeft();
                leftAxis2.t = new DashPathEffect(new float[]{10.0F, 10.0F}, 0.0F);
                ChartAxisFormatter formatter = new ChartAxisFormatter(0);
                leftAxis2.f = formatter;
                ArrayList label1 = new ArrayList();
                ArrayList label2 = new ArrayList();
                ArrayList label3 = new ArrayList();
                int i = 0;

                // Each result adds one point to both series at x equal to its index, plus one date
                // label, so label3 index i matches x = i. For example, three results give x values
                // 0, 1 and 2 and three labels. An empty list leaves both series and the labels
                // empty, and the chart still gets data.
                for (; i < ((List) this.data).size(); ++i) {
                    SurveyResult result = (SurveyResult) ((List) this.data).get(i);
                    float x = (float) i;
                    float y = (float) result.getDepressionResult();
                    m2.c_2 entry = new m2.c_2(x, y);
                    label1.add(entry);
                    y = (float) result.getAnxietyResult();
                    entry = new m2.c_2(x, y);
                    label2.add(entry);
                    // getCreatedDate must be text that DateTime.parse accepts, or the parse throws
                    // and stops the bind. The label is the short month name and the two-digit day.
                    DateTime createdDate = DateTime.parse(result.getCreatedDate());
                    String dateLabel = DateTimeFormat.forPattern("MMM dd").print(createdDate);
                    label3.add(dateLabel);
                }

                l2.g_2 xAxis3 = chart.getXAxis();
                xAxis3.A = 2;
                l2.a_2 xAxis4 = chart.getXAxis();
                xAxis4.o = step;
                chart.getXAxis().p  = true;
                chart.getXAxis().q = false;

                chart.getXAxis().f = new n2.c_2(label3);
                chart.getLegend().a = false;
                int label5 = R.string.depression;
                int label6 = R.string.anxiety;
                int depressionColor = R.color.blue_line;
                int anxietyColor = R.color.anxiety_line;
                // The depression and anxiety series each get their own label and color resource
                // through createSeries.
                m2.e_2 label9 = createSeries(context, label1, label5, depressionColor);
                m2.e_2 label10 = createSeries(context, label2, label6, anxietyColor);
                chart.setOnClickListener(new ProfileClickListener(label9, label10));
                Button button = chartBinding.leftButton;
                // Both buttons get the same pair of series in swapped order, with 0 and 1, and
                // each listener also holds its button, the context and the chart. These series are
                // the same instances placed in the chart data below.
                button.setOnClickListener(new FilterToggleListener(label9, label10, button, context, chart, 0));
                Button button2 = chartBinding.rightButton;
                button2.setOnClickListener(new FilterToggleListener(label10, label9, button2, context, chart, 1));
                ArrayList dataSet = new ArrayList();
                dataSet.add(label9);
                dataSet.add(label10);
                m2.d_2 data = new m2.d_2();
                // All four pairs are set to the most negative and the largest float value before
                // the series list is attached and a() is called.
                data.a = -3.4028235E38F;
                data.b = Float.MAX_VALUE;
                data.c = -3.4028235E38F;
                data.d = Float.MAX_VALUE;
                data.e = -3.4028235E38F;
                data.f = Float.MAX_VALUE;
                data.g = -3.4028235E38F;
                data.h = Float.MAX_VALUE;
                data.i = dataSet;
                data.a();
                // invalidate follows setData so the view redraws with the new data.
                chart.setData(data);
                chart.invalidate();
                break;
            }
            case 5: {
                QuoteBinding quoteBinding = (QuoteBinding) dataBinding;
                Quote quote = (Quote) this.data;
                // The Quote is assigned directly, with no holder around it.
                quoteBinding.quote = quote;
                synchronized (quoteBinding) {
                    quoteBinding.mDirtyFlags |= 1L;
                }

                quoteBinding.a(4);
                quoteBinding.i();
                break;
            }
            case 6:
                this.bindAvatar(dataBinding);
                break;
            default: {
                // Any type outside 0 to 6 ends here and needs a UserItemBinding and a User in
                // data. The view model is passed to k and stored in userItem, as the scale case
                // does with its holder.
                UserItemBinding userItemBinding = (UserItemBinding) dataBinding;
                User user = (User) this.data;
                UserViewModel holder2 = new UserViewModel();
                holder2.user = user;
                userItemBinding.k(holder2);
                userItemBinding.userItem = holder2;
                synchronized (userItemBinding) {
                    userItemBinding.dirtyFlags |= 1L;
                }

                userItemBinding.a(8);
                userItemBinding.i();
            }
        }
    }
}
