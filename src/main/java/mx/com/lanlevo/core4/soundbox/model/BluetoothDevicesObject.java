package mx.com.lanlevo.core4.soundbox.model;

import java.util.List;

import zf.a_2;
import zf.c_2;

public class BluetoothDevicesObject {

    @c_2(value = "id")
    @a_2
    public long id;

    @c_2(value = "jsonrpc")
    @a_2
    public String jsonrpc;

    /**
     * Starts as null, not an empty list.
     */
    @c_2(value = "result")
    @a_2
    public List<SoundBoxResult> result = null;
}
