/*
 * Persists a chat message as a Realm object with its body, date, a link to the sending
 * UserDataORM, a link to its ChatORM and a list of MessageStatusORM read receipts. getUnread
 * queries the default Realm along these links by string paths on the chat's _id, the sender's _id
 * and each receipt's user _id. Renaming chat, sender, readBy or those _id fields therefore breaks
 * the query at run time.
 */
package com.dordezo.farol.codebase.models.event;

import com.dordezo.farol.codebase.models.UserDataORM;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.MessageORMRealmProxyInterface;

import java.util.Date;

/**
 * A chat message, with who sent it, its chat and who has read it.
 */
public class MessageORM extends RealmObject implements MessageORMRealmProxyInterface {

    private String _id;
    private String body;
    private UserDataORM sender;
    private ChatORM chat;
    private Date date;
    private RealmList<MessageStatusORM> readBy = new RealmList<>();

    public MessageORM() {
    }

    /**
     * The messages of a chat that the user has not sent and has no read receipt for, oldest
     * first.
     */
    public static RealmList<MessageORM> getUnread(String chatId, String userId) {
        // The not() before the readBy condition negates a match over the whole list, so a message
        // drops out if any of its receipts names userId. Example for user B: m1 from A at 10:00
        // with no receipts is kept, m2 sent by B is dropped by notEqualTo, and m3 from A at 9:00
        // read by B is dropped, so the result is [m1].
        RealmResults<MessageORM> unread = Realm.getDefaultInstance().where(MessageORM.class)
                .equalTo("chat._id", chatId)
                .notEqualTo("sender._id", userId)
                .not().equalTo("readBy.user._id", userId)
                .sort("date", Sort.ASCENDING)
                .findAll();
        // Copying into a new standalone RealmList detaches the result from the live RealmResults,
        // so it no longer updates as messages or receipts change. The elements are still managed
        // objects of the Realm instance opened above and can be used only on this thread.
        RealmList<MessageORM> messages = new RealmList<>();
        messages.addAll(unread);
        return messages;
    }

    public String getId() {
        return realmGet$_id();
    }

    public void setId(String id) {
        realmSet$_id(id);
    }

    public String getBody() {
        return realmGet$body();
    }

    public void setBody(String body) {
        realmSet$body(body);
    }

    public UserDataORM getSender() {
        return realmGet$sender();
    }

    public void setSender(UserDataORM sender) {
        realmSet$sender(sender);
    }

    public void setChat(ChatORM chat) {
        realmSet$chat(chat);
    }

    public Date getDate() {
        return realmGet$date();
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public RealmList<MessageStatusORM> readBy() {
        return realmGet$readBy();
    }

    @Override
    public String realmGet$_id() {
        return _id;
    }

    @Override
    public void realmSet$_id(String _id) {
        this._id = _id;
    }

    @Override
    public String realmGet$body() {
        return body;
    }

    @Override
    public void realmSet$body(String body) {
        this.body = body;
    }

    @Override
    public UserDataORM realmGet$sender() {
        return sender;
    }

    @Override
    public void realmSet$sender(UserDataORM sender) {
        this.sender = sender;
    }

    @Override
    public ChatORM realmGet$chat() {
        return chat;
    }

    @Override
    public void realmSet$chat(ChatORM chat) {
        this.chat = chat;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(Date date) {
        this.date = date;
    }

    @Override
    public RealmList<MessageStatusORM> realmGet$readBy() {
        return readBy;
    }

    @Override
    public void realmSet$readBy(RealmList<MessageStatusORM> readBy) {
        this.readBy = readBy;
    }
}
