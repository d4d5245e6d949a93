// Stand-in for the store's backend (not a part of the app): the task-list endpoints of the replacement server in
// stubs/server, written from ApiMethods.kt (getTasks, tasks/cancelTask, startScheduleTask, completeScheduleTask,
// addDelayedPhotoToTask), TaskBody, DelayedPhotosBody and GetTasksResponse.
package ru.obterel.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The user's task list and cancelling a task; a scheduled task is started, completed (with its photos to follow,
 * or a custom button) and then gets its uploaded photos attached.
 */
public final class TaskHandlers {

    public static final String ERR_NOT_STARTED = "Задача не начата";
    public static final String ERR_PHOTO_REQUIRED = "Для задачи нужно фото";
    public static final String ERR_NO_DELAYED_PHOTOS = "Задача завершена без отложенных фото";
    public static final String ERR_FILE_NOT_FOUND = "Файл не найден";

    /**
     * One run of a scheduled task (the info id the app sends as task_id): who started it, how it was completed
     * and the uploaded files attached to it.
     */
    public static final class ScheduleRun {
        public final int scheduleTaskId;
        public final String taskId;
        public final int userId;
        public boolean completed;
        public boolean delayedPhotos;
        public String customButton;
        public final List<Integer> fileIds = new ArrayList<>();

        ScheduleRun(int scheduleTaskId, String taskId, int userId) {
            this.scheduleTaskId = scheduleTaskId;
            this.taskId = taskId;
            this.userId = userId;
        }
    }

    private final Store store;
    /** The files POST upload keeps (file ids that may be attached). */
    private final Supplier<List<FileHandlers.Upload>> uploads;
    private final Map<Integer, ScheduleRun> runs = new LinkedHashMap<>();

    TaskHandlers(Store store, Supplier<List<FileHandlers.Upload>> uploads) {
        this.store = store;
        this.uploads = uploads;
    }

    void register(HttpApi http) {
        http.api("GET", "getTasks", this::getTasks);
        http.api("POST", "tasks/cancelTask", this::cancelTask);
        http.api("POST", "startScheduleTask", this::startScheduleTask);
        http.api("POST", "completeScheduleTask", this::completeScheduleTask);
        http.api("POST", "addDelayedPhotoToTask", this::addDelayedPhotoToTask);
    }

    /** The run of a scheduled task (its info id), or null if nobody started it. */
    public synchronized ScheduleRun scheduleRun(int scheduleTaskId) { return runs.get(scheduleTaskId); }

    /** POST startScheduleTask {task_id: the scheduled task's info id}: a scheduled task the user sees starts. */
    private synchronized HttpApi.Reply startScheduleTask(HttpApi.Call c) {
        int id = taskId(c.json());
        Store.Task task = scheduledTask(c.user, id);
        if (task == null) return HttpApi.Reply.fail(Store.ERR_TASK_NOT_FOUND, null);
        runs.put(id, new ScheduleRun(id, task.id, c.user.id));
        return HttpApi.Reply.ok();
    }

    /**
     * POST completeScheduleTask {task_id, file_ids, delayed_photos, custom_button}: the user's started run ends (a
     * task that requires a photo needs files, delayed photos or a custom button) and the task leaves the list.
     */
    private HttpApi.Reply completeScheduleTask(HttpApi.Call c) {
        JsonObject body = c.json();
        int id = taskId(body);
        ScheduleRun run;
        synchronized (this) {
            run = runs.get(id);
            if (run == null || run.completed || run.userId != c.user.id) return HttpApi.Reply.fail(ERR_NOT_STARTED, null);
            Store.Task task = store.task(run.taskId);
            List<Integer> files = ints(body.get("file_ids"));
            boolean delayed = bool(body.get("delayed_photos"));
            String button = text(body.get("custom_button"));
            boolean requirePhoto = task != null && bool(info(task).get("requirePhoto"));
            if (requirePhoto && files.isEmpty() && !delayed && button == null)
                return HttpApi.Reply.fail(ERR_PHOTO_REQUIRED, null);
            String error = unknownFile(files);
            if (error != null) return HttpApi.Reply.fail(error, null);
            run.completed = true;
            run.delayedPhotos = delayed;
            run.customButton = button;
            run.fileIds.addAll(files);
        }
        store.removeTask(run.taskId);
        return HttpApi.Reply.ok();
    }

    /** POST addDelayedPhotoToTask {task_id, file_ids: [int]}: uploaded files join a run completed with delayed photos. */
    private synchronized HttpApi.Reply addDelayedPhotoToTask(HttpApi.Call c) {
        JsonObject body = c.json();
        ScheduleRun run = runs.get(taskId(body));
        if (run == null || !run.completed || run.userId != c.user.id || !run.delayedPhotos)
            return HttpApi.Reply.fail(ERR_NO_DELAYED_PHOTOS, null);
        List<Integer> files = ints(body.get("file_ids"));
        String error = unknownFile(files);
        if (error != null) return HttpApi.Reply.fail(error, null);
        run.fileIds.addAll(files);
        return HttpApi.Reply.ok();
    }

    private Store.Task scheduledTask(Store.User user, int scheduleTaskId) {
        for (Store.Task t : store.tasksFor(user)) {
            JsonElement id = "scheduled".equals(t.type) ? info(t).get("id") : null;
            if (id != null && id.getAsInt() == scheduleTaskId) return t;
        }
        return null;
    }

    private String unknownFile(List<Integer> fileIds) {
        List<Integer> known = new ArrayList<>();
        for (FileHandlers.Upload u : uploads.get()) known.add(u.id());
        return known.containsAll(fileIds) ? null : ERR_FILE_NOT_FOUND;
    }

    private static JsonObject info(Store.Task t) {
        if (t.info == null || t.info.isJsonNull()) return new JsonObject();
        return t.info.isJsonObject() ? t.info.getAsJsonObject()
                : com.google.gson.JsonParser.parseString(t.info.getAsString()).getAsJsonObject();
    }

    private static int taskId(JsonObject body) {
        if (!body.has("task_id") || body.get("task_id").isJsonNull()) throw new HttpApi.BadRequest("task_id missing");
        return body.get("task_id").getAsInt();
    }

    private static List<Integer> ints(JsonElement e) {
        List<Integer> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement i : e.getAsJsonArray()) list.add(i.getAsInt());
        return list;
    }

    private static boolean bool(JsonElement e) { return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    private static String text(JsonElement e) { return e == null || e.isJsonNull() ? null : e.getAsString(); }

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
