// Stand-in for the QiYu customer-service SDK (com.qiyukf): a chat message carrying an attachment.
package com.qiyukf.nimlib.sdk.msg.model;

public class IMMessage {
  private final Object attachment;

  public IMMessage(Object attachment) {
    this.attachment = attachment;
  }

  public Object getAttachment() {
    return attachment;
  }
}
