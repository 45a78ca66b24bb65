/*
 * Binds chat room messages to rows. Text messages read the member_add and nickname attributes:
 * join notices become a welcome line, and other text becomes "nickname: text" with coloured spans.
 * Image messages show the nickname and a see-image link that raises the adapter's child-click
 * event.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.melmevex.shaqiudaxue.R;

import java.util.Map;

public class LiveChatRoomAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {

    public LiveChatRoomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EMMessage item) {
        String me = EMClient.getInstance().getCurrentUser();
        // Marks messages sent by the logged-in user, who decides the text colour in
        // showTextMessage.
        boolean from = me.equals(item.getFrom());

        if (item.getBody() instanceof EMTextMessageBody) {
            String nickname = null;
            boolean isAddMember = false;
            Map<String, Object> attributes = item.ext();

            if (attributes.containsKey("member_add")) {
                // The attribute is unboxed from a Boolean, so any other stored type throws here.
                isAddMember = (boolean) attributes.get("member_add");
            }

            if (attributes.containsKey("nickname")) {
                nickname = (String) attributes.get("nickname");
            }

            String desc = ((EMTextMessageBody) item.getBody()).getMessage();
            // Join notices show a welcome line instead of "nickname: text".
            if (!isAddMember) {
                showTextMessage(helper, nickname, from, desc);
            } else {
                // The see-image link is hidden because the holder may have shown an image message
                // before.
                helper.setGone(R.id.tv_see_img, false);
                showWelcomeMessage((TextView) helper.getView(R.id.tv_msg), nickname, desc);
            }
        }
        else if (item.getBody() instanceof EMImageMessageBody) {
            String nickname = null;
            Map<String, Object> ext = item.ext();
            if (ext.containsKey("nickname")) {
                nickname = (String) ext.get("nickname");
            }
            showImageMessage(helper, nickname);
        }
    }

    private void showImageMessage(BaseViewHolder helper, String nickname) {
        // Registering the child click lets the adapter's item-child-click listener receive taps on
        // the link.
        helper.setGone(R.id.tv_see_img, true);
        helper.addOnClickListener(R.id.tv_see_img);
        helper.setText(R.id.tv_msg, nickname);
    }

    private void showWelcomeMessage(TextView view, String nickname, String desc) {
        StringBuilder sb = new StringBuilder();
        sb.append("欢迎 ");
        // A null nickname is appended as the text "null" by StringBuilder.
        sb.append(nickname);
        sb.append(" 进入聊天室");
        view.setText(sb.toString());
    }

    private void showTextMessage(BaseViewHolder holder, String nickname, boolean from, String desc) {
        holder.setGone(R.id.tv_see_img, false);
        StringBuilder sb = new StringBuilder();
        // A null nickname is shown as an empty name.
        if (nickname == null) {
            nickname = "";
        }
        sb.append(nickname);
        sb.append(": ");
        sb.append(desc);
        SpannableString ss = new SpannableString(sb.toString());

        // The name span covers the nickname plus ": "; for "Ann: hi" it spans 0 to 5, and the text
        // span below spans 4 to 7.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.room_msg_list_name)),
                0,
                nickname.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        @ColorInt int color;
        // The user's own messages take the colour resource, while everyone else's messages are
        // white.
        if (from) {
            color = ContextCompat.getColor(mContext, R.color.tv_white);
        } else {
            color = Color.parseColor("#ffffff");
        }
        ss.setSpan(new ForegroundColorSpan(color),
                nickname.length() + 1,
                sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_msg, ss);
    }
}
