/*
 * Each bind runs a blocking message query for the session's latest message. It takes the patient
 * id from the session extension, or else from that message's remote extension, then looks up the
 * name and inquiry status stored in AppPrefs. When nothing is stored, the adapter asks the
 * listener to load it, and two sets make sure each request is sent only once. The adapter never
 * changes the rows itself. Taps and long presses hand the row's position and RecentContact to the
 * listener, which updates the list.
 */
package com.belvovel.dtpdoctor.im.model.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.apis.log.Logs;
import com.belvovel.dtpdoctor.AppPrefs;
import com.belvovel.dtpdoctor.im.R;
import com.belvovel.dtpdoctor.model.bean.PatientBean;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Rows of the recent sessions: patient name (remark first), inquiry status tag, latest message, time
 * and unread count. A patient whose data or inquiry status is not stored yet is reported once
 * through the listener so the screen can load it; a tap opens the chat, a long press deletes.
 */
public class RecentContactAdapter extends RecyclerView.Adapter<RecentContactAdapter.ViewHolder> {

    public interface OnRecentContactsClickListener {
        void onItemClick(int position, RecentContact recentContact);

        void onItemDelete(int position, RecentContact recentContact);

        /** No inquiry status is stored for this patient yet. */
        void onNoTypeLoaded(String patientId);

        /** No patient data is stored for this row yet. */
        void onRecentContactsLoaded(int position, RecentContact recentContact);

        void onUnreadCountChange(int unreadCount);
    }

    private final Context mContext;
    /**
     * The caller's list object itself is kept, so the caller changes it and then calls the notify
     * methods; getItemCount reads it directly.
     */
    private final List<RecentContact> recentContacts;
    private OnRecentContactsClickListener onItemClickListener;
    /** Patients already reported as missing data / status, so each is asked for once. */
    private final Set<String> requestedPatients = new HashSet<>();
    /**
     * Keyed by patientId, while requestedPatients is keyed by contact id. Neither set is cleared
     * here, so each key is reported at most once for the life of this adapter.
     */
    private final Set<String> requestedTypes = new HashSet<>();

    public RecentContactAdapter(Context context, List<RecentContact> recentContacts) {
        this.mContext = context;
        this.recentContacts = recentContacts;
    }

    public void setOnItemClickListener(OnRecentContactsClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return recentContacts.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recent_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RecentContact recent = recentContacts.get(position);
        // The blocking SDK query runs on the thread that binds rows, once per bind, including when
        // a row is rebound after scrolling.
        Map<String, Object> remote = latestRemoteExtension(recent);
        String patientId = patientIdOf(recent, remote);

        // Name: the stored remark, else the stored patient name, else the IM user's name.
        String name = null;
        PatientBean patient = TextUtils.isEmpty(patientId) ? null : AppPrefs.getPatientRemarkName(patientId);
        if (patient != null) {
            name = !TextUtils.isEmpty(patient.groupRemark) ? patient.groupRemark : patient.patientName;
        } else if (onItemClickListener != null && requestedPatients.add(recent.getContactId())) {
            onItemClickListener.onRecentContactsLoaded(position, recent);
        }
        // Also covers a stored patient whose remark and name are both empty, so the row still gets
        // the IM user's title.
        if (TextUtils.isEmpty(name)) {
            name = UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType());
        }
        holder.tvName.setText(name);

        // Status: the stored inquiry status of the patient, else the one the latest message carried.
        String statusText = null;
        String statusColor = null;
        // -1 means no stored status, either because no status was saved or because there is no
        // patient id. Only that case asks the listener and falls back to the message's tag.
        int type = TextUtils.isEmpty(patientId) ? -1 : AppPrefs.getAllPatientType(patientId);
        if (type != -1) {
            // A stored type of 5 gives the label and colour for case 5. A stored type with no
            // case, such as 1, gives null, so the tag is hidden with no request and no fallback.
            String[] tag = statusTag(type);
            if (tag != null) {
                statusText = tag[0];
                statusColor = tag[1];
            }
        } else {
            if (!TextUtils.isEmpty(patientId) && onItemClickListener != null && requestedTypes.add(patientId)) {
                onItemClickListener.onNoTypeLoaded(patientId);
            }
            // Both values must be Strings. A tag sent with a missing or non-string colour is not
            // shown.
            if (remote != null && remote.get("type") instanceof String && remote.get("color") instanceof String) {
                statusText = (String) remote.get("type");
                statusColor = (String) remote.get("color");
            }
        }
        setStatus(holder.tvStatus, statusText, statusColor);

        holder.tvContent.setText(digest(recent));
        holder.tvTime.setText(formatTime(recent.getTime()));
        int unread = recent.getUnreadCount();
        if (unread > 0) {
            holder.tvUnread.setVisibility(View.VISIBLE);
            // A count of 7 shows "7" and a count of 150 shows "99+".
            holder.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        } else {
            holder.tvUnread.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind so they hold this row's RecentContact. The position
        // is read at tap time because rows may have moved since binding, and it can be NO_POSITION
        // (-1) for a row being removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), recent);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemDelete(holder.getAdapterPosition(), recent);
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
    }

    /**
     * The remote extension (patientId, doctorId, askId, type, color) of the session's latest message.
     */
    private Map<String, Object> latestRemoteExtension(RecentContact recent) {
        // A session with no latest message id skips the query, and the row is built without a
        // remote extension.
        if (recent.getRecentMessageId() == null) {
            return null;
        }
        List<IMMessage> messages = NIMClient.getService(MsgService.class)
                .queryMessageListByUuidBlock(Collections.singletonList(recent.getRecentMessageId()));
        // Only the first returned message is used. A message with no remote extension gives null,
        // which callers treat as no extension.
        return messages == null || messages.isEmpty() ? null : messages.get(0).getRemoteExtension();
    }

    private String patientIdOf(RecentContact recent, Map<String, Object> remote) {
        // The session's own extension wins over the message's. String.valueOf turns a numeric id
        // such as 123 into "123".
        if (recent.getExtension() != null && recent.getExtension().get("patientId") != null) {
            return String.valueOf(recent.getExtension().get("patientId"));
        }
        if (remote != null && remote.get("patientId") != null) {
            return String.valueOf(remote.get("patientId"));
        }
        return null;
    }

    /**
     * Label and colour (hex without '#') of an inquiry status, as the chat tags its messages; null
     * for a status without a tag.
     */
    private String[] statusTag(int status) {
        switch (status) {
            case 2:
                return new String[]{"已取消", "9fa6ad"};
            case 3:
                return new String[]{"已转出", "9fa6ad"};
            case 4:
                return new String[]{"待接诊", "f78556"};
            case 5:
                return new String[]{"咨询中", "49cb97"};
            case 6:
                return new String[]{"已结束", "9fa6ad"};
            case 7:
                return new String[]{"回访中", "49cb97"};
            default:
                return null;
        }
    }

    private void setStatus(TextView view, String text, String color) {
        // Every branch sets the visibility, so a recycled row never keeps the previous row's tag.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(color)) {
            view.setVisibility(View.GONE);
            return;
        }
        try {
            // "49cb97" becomes "#49cb97". A value parseColor cannot read throws
            // IllegalArgumentException, which is caught below and hides the tag.
            int parsed = Color.parseColor("#" + color);
            view.setText(text);
            view.setTextColor(parsed);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            // Stroke width and corner radius are given in raw pixels, not dp.
            background.setStroke(1, parsed);
            background.setCornerRadius(10f);
            view.setBackground(background);
            view.setVisibility(View.VISIBLE);
        } catch (IllegalArgumentException e) {
            Logs.error(Logs.LogType.OTHER, e);
            view.setVisibility(View.GONE);
        }
    }

    private String digest(RecentContact recent) {
        // No message type gives an empty line instead of a label.
        if (recent.getMsgType() == null) {
            return "";
        }
        switch (recent.getMsgType()) {
            case text:
            case tip:
                return recent.getContent() == null ? "" : recent.getContent();
            case image:
                return "[图片]";
            case video:
                return "[视频]";
            default:
                // All other types, such as audio, file or custom, share the custom-message label.
                return "[自定义消息]";
        }
    }

    /**
     * Today: "HH:mm"; earlier: "MM-dd".
     */
    private String formatTime(long time) {
        // A time of 0 or less gives an empty string.
        if (time <= 0) {
            return "";
        }
        // isToday uses the device clock and time zone. A message from 09:05 today shows "09:05",
        // and one from any earlier day shows its month and day.
        return DateUtils.isToday(time) ? DateFormat.format("HH:mm", time).toString()
                : DateFormat.format("MM-dd", time).toString();
    }

    /**
     * Holds the five text views of item_recent_contact, looked up once when the row view is
     * created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvStatus;
        final TextView tvTime;
        final TextView tvContent;
        final TextView tvUnread;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_recent_name);
            tvStatus = view.findViewById(R.id.tv_recent_status);
            tvTime = view.findViewById(R.id.tv_recent_time);
            tvContent = view.findViewById(R.id.tv_recent_content);
            tvUnread = view.findViewById(R.id.tv_recent_unread);
        }
    }
}
