/*
 * Keeps at most one socket.io connection and republishes what the server pushes as Rx streams.
 * updateConnection drops the old socket and opens a new one only when url and departmentId are set
 * and the url/department/user triple has changed. On connect the client emits setDepartment with
 * the stored ids. updateOrder and updateTask payloads are parsed with Gson into entities for
 * ordersSubject and userTasksSubject, and deleteTask strings go to deleteTaskSubject. Payloads of
 * an unexpected type, or ones that fail to parse, are dropped without any signal.
 */
package ru.obterel.data.socket

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import javax.inject.Singleton
import org.json.JSONObject
import ru.obterel.data.entity.orders.OrderEntity
import ru.obterel.data.entity.user.UserTaskEntity

@Singleton
class IoSocketImpl {

    private var url: String? = null
    private var departmentId: Int? = null
    private var userId: Int? = null
    private var socket: Socket? = null

    /**
     * These are PublishSubjects, so a subscriber only receives events pushed after it subscribes;
     * nothing is replayed.
     */
    val ordersSubject: Subject<OrderEntity> = PublishSubject.create<OrderEntity>()
    val userTasksSubject: Subject<UserTaskEntity> = PublishSubject.create<UserTaskEntity>()
    val deleteTaskSubject: Subject<String> = PublishSubject.create<String>()

    // dates as the REST replies give them (RestApiImpl), e.g. an order's time_plan
    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()

    /**
     * The listeners are kept in fields so that disconnectSocket can pass these same instances to
     * off(); each one forwards to a companion function with this as owner.
     */
    private val onConnectListener = Emitter.Listener { onConnect(this, it) }
    private val onDisconnectListener = Emitter.Listener { onDisconnect(it) }
    private val onConnectErrorListener = Emitter.Listener { onConnectError(it) }
    private val updateOrderListener = Emitter.Listener { onUpdateOrder(this, it) }
    private val updateTaskListener = Emitter.Listener { onUpdateTask(this, it) }
    private val deleteTaskListener = Emitter.Listener { onDeleteTask(this, it) }

    /**
     * Needs a non-null url, or url!! throws; updateConnection checks this. All handlers are
     * registered before connect() so no event goes unhandled.
     */
    private fun connectSocket() {
        val mSocket = IO.socket(url!!)
        mSocket.on(Socket.EVENT_CONNECT, onConnectListener)
        mSocket.on(Socket.EVENT_DISCONNECT, onDisconnectListener)
        mSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectErrorListener)
        mSocket.on(Socket.EVENT_CONNECT_TIMEOUT, onConnectErrorListener)
        mSocket.on(Events.updateOrder.value, updateOrderListener)
        mSocket.on(Events.updateTask.value, updateTaskListener)
        mSocket.on(Events.deleteTask.value, deleteTaskListener)
        mSocket.connect()
        socket = mSocket
    }

    private fun disconnectSocket() {
        // The field is cleared before the teardown, so a second call returns at once.
        val mSocket = socket ?: return
        socket = null
        mSocket.disconnect()
        mSocket.off(Socket.EVENT_CONNECT, onConnectListener)
        mSocket.off(Socket.EVENT_DISCONNECT, onDisconnectListener)
        mSocket.off(Socket.EVENT_CONNECT_ERROR, onConnectErrorListener)
        mSocket.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectErrorListener)
        mSocket.off(Events.updateOrder.value, updateOrderListener)
        mSocket.off(Events.updateTask.value, updateTaskListener)
        mSocket.off(Events.deleteTask.value, deleteTaskListener)
    }

    fun updateConnection(url: String?, departmentId: Int?, userId: Int?) {
        // For example, a repeated call with ("u", 5, null) returns here without reconnecting, but
        // changing only userId from null to 7 reconnects so setDepartment carries the new user_id.
        if (url == this.url && departmentId == this.departmentId && this.userId == userId) return
        disconnectSocket()
        this.url = url
        this.departmentId = departmentId
        this.userId = userId // может быть null - это норм
        // A null url or departmentId leaves the instance disconnected until a later call supplies
        // both.
        if (url != null && departmentId != null) {
            connectSocket()
        }
    }

    enum class Events private constructor(val value: String) {
        updateOrder("updateOrder"),
        updateTask("updateTask"),
        deleteTask("deleteTask")
    }

    /**
     * Returns null for a null json or for any Throwable from Gson; the handlers treat null as
     * "skip this element".
     */
    private fun parseEntity(json: JSONObject?, clazz: Class<*>): Any? {
        return try {
            if (json == null) return null
            gson.fromJson(json.toString(), clazz)
        } catch (ignored: Throwable) {
            null
        }
    }

    class EmitDepartmentId {
        @SerializedName("id")
        private var id: Int? = null
    }

    companion object {
        private fun onConnect(owner: IoSocketImpl, args: Array<Any?>) {
            println("IoSocketImpl onConnect")
            val json = JSONObject()
            // org.json removes a key when it is put with a null value, so a null departmentId or
            // userId is omitted from the payload rather than sent as null.
            json.put("id", owner.departmentId)
            json.put("user_id", owner.userId)
            owner.socket?.emit("setDepartment", json)
        }

        private fun onConnectError(args: Array<Any?>) {
            println("IoSocketImpl onConnectError")
        }

        /**
         * Each String argument is emitted as one task id; arguments of any other type are skipped.
         */
        private fun onDeleteTask(owner: IoSocketImpl, args: Array<Any?>) {
            for (el in args) {
                val taskId = if (el as? String != null) el else continue
                owner.deleteTaskSubject.onNext(taskId)
            }
        }

        private fun onDisconnect(args: Array<Any?>) {
            println("IoSocketImpl onDisconnect")
        }

        /**
         * Each JSONObject argument that parses into an OrderEntity is emitted; other types and
         * failed parses are skipped.
         */
        private fun onUpdateOrder(owner: IoSocketImpl, args: Array<Any?>) {
            for (el in args) {
                val orderEntity = if (el as? JSONObject != null) {
                    owner.parseEntity(el, OrderEntity::class.java) as? OrderEntity
                } else continue
                val order = orderEntity ?: continue
                owner.ordersSubject.onNext(order)
            }
        }

        /**
         * Works like onUpdateOrder, but parses into UserTaskEntity and emits to userTasksSubject.
         */
        private fun onUpdateTask(owner: IoSocketImpl, args: Array<Any?>) {
            for (el in args) {
                val userTaskEntity = if (el as? JSONObject != null) {
                    owner.parseEntity(el, UserTaskEntity::class.java) as? UserTaskEntity
                } else continue
                val task = userTaskEntity ?: continue
                owner.userTasksSubject.onNext(task)
            }
        }
    }
}
