// Stand-in for the QiYu customer-service SDK (com.qiyukf): opens the plain chat screen.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qiyukf.unicorn.ui.activity.ChatActivity;

public class Unicorn {
  /**
   * The SDK's call opens its own online service chat, while this stub only starts the local
   * ChatActivity, passing the title and source as extras.
   */
  public static void openServiceActivity(Context context, String title, ConsultSource source) {
    Intent intent = new Intent(context, ChatActivity.class);
    intent.putExtra(ChatActivity.EXTRA_TITLE, title);
    intent.putExtra(ChatActivity.EXTRA_SOURCE, source);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
