package message;

/**
 * Stand-in for a webkit internal: a web message's data, a String (type 0) or an array buffer (type 1).
 */
public final class MessageData {
    public final int dataType;
    public final Object data;

    public MessageData(int tag, String data) {
        this.dataType = 0;
        this.data = data;
    }

    public MessageData(byte[] data) {
        this.dataType = 1;
        this.data = data;
    }
}
