/*
 * Declares paired realmGet$ and realmSet$ accessors for a message record: string _id and body, a
 * UserDataORM sender, a ChatORM chat, a Date, and a RealmList of MessageStatusORM entries under
 * readBy. Each setter takes the type its getter returns.
 */
package io.realm;

import com.dordezo.farol.codebase.models.UserDataORM;
import com.dordezo.farol.codebase.models.event.ChatORM;
import com.dordezo.farol.codebase.models.event.MessageStatusORM;

import java.util.Date;

public interface MessageORMRealmProxyInterface {

    public String realmGet$_id();
    public void realmSet$_id(String value);
    public String realmGet$body();
    public void realmSet$body(String value);
    public UserDataORM realmGet$sender();
    public void realmSet$sender(UserDataORM value);
    public ChatORM realmGet$chat();
    public void realmSet$chat(ChatORM value);
    public Date realmGet$date();
    public void realmSet$date(Date value);
    public RealmList<MessageStatusORM> realmGet$readBy();
    public void realmSet$readBy(RealmList<MessageStatusORM> value);
}
