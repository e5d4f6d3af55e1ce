/*
 * Callback interface that delivers a loaded list of servers as an ArrayList of ConnServEntity.
 */
package app.profile;

import com.tools.free.fast.data.body.ConnServEntity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public interface ServerListCallback {
    void onServersLoaded(@NotNull ArrayList<ConnServEntity> servers);
}
