// Stand-in for the store's backend (not a part of the app): the task-list endpoints of the replacement server in
// stubs/server, written from ApiMethods.kt (getTasks, tasks/cancelTask), TaskBody and GetTasksResponse.
package ru.obterel.stubserver;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The user's task list and cancelling a task (the scheduled-task calls come with the task feature). */
final class TaskHandlers {

    private final Store store;

    TaskHandlers(Store store) { this.store = store; }

    void register(HttpApi http) {
        http.api("GET", "getTasks", this::getTasks);
        http.api("POST", "tasks/cancelTask", this::cancelTask);
    }

    private HttpApi.Reply getTasks(HttpApi.Call c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Store.Task t : store.tasksFor(c.user)) list.add(t.toJson());
        return HttpApi.Reply.ok(Map.of("tasks", list));
    }

    /** POST tasks/cancelTask {task_id: int}. */
    private HttpApi.Reply cancelTask(HttpApi.Call c) {
        JsonObject body = c.json();
        if (!body.has("task_id")) throw new HttpApi.BadRequest("task_id missing");
        String error = store.cancelTask(c.user, body.get("task_id").getAsString());
        return error == null ? HttpApi.Reply.ok() : HttpApi.Reply.fail(error, null);
    }
}
