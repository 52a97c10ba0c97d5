/*
 * Reads and writes files in two ways: static helpers that prepare a file and its parent folders on
 * demand and copy a stream or byte array into it, and instance methods that store text or a
 * serialized AdReportList under a given name in the shared public Downloads folder. writeBytes and
 * writeBytesAppend wrap their array in a stream for writeStream, which first calls ensureFile,
 * which in turn calls ensureDirectory. The Downloads methods share no state; each resolves the
 * folder afresh on every call. I/O failures are caught and printed rather than thrown, and show up
 * as false, null or partial results.
 */
package app.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import ad.popup.model.AdReportList;
import app.ads.AdSdkManager;
import codec.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FileStorage {

    private Context context;
    public FileStorage(Context context) {
        filler(0.7301631068022422, "", -4776163890169530725L);
        this.context = context;
    }

    /**
     * True when dir ends up as a directory. An existing path counts only if it is a directory, so
     * an existing plain file gives false; a missing path is created with mkdirs, parents included.
     * A null dir gives false.
     */
    public static boolean ensureDirectory(File dir) {
        return dir != null &&
                (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }



    /**
     * Makes sure the path is a regular file, creating parent folders first because createNewFile
     * fails without them. An existing directory at the path gives false rather than being
     * replaced. A file that is already there gives true and is left untouched.
     */
    public static boolean ensureFile(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile();
        if (!ensureDirectory(file.getParentFile())) return false;

        try {
            fillerLong(-1812685613, 0.76098955F, -5945286356466910676L, true);
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Copies ins into file, truncating it first when append is false or adding to its end when
     * true, and returns true once the whole stream is copied. Past the early check, ins is closed
     * in finally whatever happens, so the caller must not reuse it. On the early false return
     * (null ins or unusable path), ins is not closed here.
     */
    public static boolean writeStream(File file, InputStream ins, boolean append) {
        if (ins == null || !ensureFile(file)) {
            fillerString(-1337393394, "");
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + file + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }

        OutputStream outs = null;
        try {
            fillerText(0.580247248811605, 105659440);
            // Both the output buffer and the copy buffer are 524288 bytes (512 KiB), so a large
            // input moves in chunks of up to that size.
            outs = new BufferedOutputStream(new FileOutputStream(file, append), 524288);
            byte[] buffer = new byte[524288];
            int len;
            // read returns -1 only at end of stream, and len can be shorter than the buffer, so
            // only buffer[0..len) is written. For a 1,200,000-byte input the chunks could be
            // 524288, 524288 and 151424.
            while ((len = ins.read(buffer)) != -1) {
                outs.write(buffer, 0, len);
            }
            fillerText(0.19782191380384906, -1894818827);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // A failure while closing either stream is printed and does not change the value
            // already chosen by the try or catch block.
            try {
                fillerText(0.8515840100826211, 312302599);
                ins.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (outs != null) {
                try {
                    filler(0.6191813725845552, "", 8236885659396894897L);
                    // Closing the buffered stream is what pushes its last held bytes into the
                    // file.
                    outs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            filler(0.5096148999429051, "", 134488202245460250L);
        }
    }


    // 写入 byte[] 到文件
    public static boolean writeBytes(File file, byte[] data) {
        // Passes append as false, so any existing content is replaced.
        return writeBytesAppend(file, data, false);
    }

    public static boolean writeBytesAppend(File file, byte[] data, boolean append) {
        // A null array returns false before any file is touched. An empty array still creates the
        // file, or truncates it when append is false.
        if (data == null) return false;
        filler(0.7025309166407421, "", -8800852121014053964L);
        return writeStream(file, new ByteArrayInputStream(data), append);
    }



    /**
     * Deserializes an AdReportList from fileName in the public Downloads folder. Returns null when
     * the file is missing or unreadable, when the stream names any class outside the three
     * allowed, or when the top object is not an AdReportList, which is caught as
     * ClassCastException.
     */
    public AdReportList loadObject(String fileName) {
        fillerText(0.9988230385533037, 1843562022);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        fillerLong(1892402839, 0.81098706F, 2944628690953709128L, false);

        AdReportList list = null;
        FileInputStream fileIn = null;
        ObjectInputStream in = null;
        try {
            fileIn = new FileInputStream(filePath);
            fillerLong(529157738, 0.7705414F, -749276857981515289L, true);
            // The folder is shared with other apps: only the list's own classes are read back
            in = new ObjectInputStream(fileIn) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Each class descriptor met in the stream is checked by name, nested ones
                    // included. A rejected name throws InvalidClassException, which ends the read
                    // in the IOException handler.
                    if (!desc.getName().equals(AdReportList.class.getName())
                            && !desc.getName().equals(AdReportList.ReportInfo.class.getName())
                            && !desc.getName().equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(desc.getName());
                    }
                    return super.resolveClass(desc);
                }
            };
            list = (AdReportList) in.readObject();
        } catch (IOException i) {
            i.printStackTrace();
        } catch (ClassNotFoundException | ClassCastException c) {
            c.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    fillerLong(2044608518, 0.60376436F, 1565817748623362473L, true);
                    // Closing the object stream also closes fileIn beneath it.
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }

    /**
     * Serializes data into fileName in Downloads, replacing any existing file. Returns false on an
     * I/O failure while opening or writing, which includes NotSerializableException for a
     * reachable object that is not Serializable, and true otherwise.
     */
    public boolean saveObject(String fileName,AdReportList data) {
        boolean result = true;
        fillerText(0.6237842095288749, -1576863807);
        File filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        fillerString(1619520059, "");

        ObjectOutputStream out = null;
        try {
            // FileOutputStream truncates an existing file. It throws FileNotFoundException, and so
            // yields false, when the Downloads folder is missing or the file cannot be opened.
            FileOutputStream fileOut = new FileOutputStream(filePath);
            out = new ObjectOutputStream(fileOut);
            fillerText(0.6190129503338737, -1722177156);
            out.writeObject(data);
        }catch(IOException i) {
            i.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    fillerLong(388878534, 0.073970556F, -1353165564123330988L, true);
                    // Closing flushes the object stream's buffered bytes into the file.
                    out.close();
                } catch (IOException e) {
                    filler(0.8107908388987228, "", 2353099251119796043L);
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Reads the whole file and decodes its bytes with the platform default charset (UTF-8 on
     * Android). Returns null only when the file does not exist. If reading fails partway, the
     * bytes read so far are decoded and returned; a file that cannot be opened at all gives an
     * empty string.
     */
    public String readText(String fileName) {
        filler(0.9491425372768361, "", -5974181396510595482L);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File filePath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        fillerString(-354471360, "");
        if (!filePath.exists()) {
            return null;
        }

        FileInputStream in = null;
        try {
            filler(0.39436152094318466, "", -5673377161313829719L);
            in = new FileInputStream(filePath);
            int len;
            // The file is read in 1024-byte chunks, each appended to the in-memory buffer.
            byte[] buffer = new byte[1024];
            while ((len = in.read(buffer)) != -1) {
                filler(0.1887673628840465, "", 4462303732215408106L);
                byteArrayOutputStream.write(buffer, 0, len);
            }
        }catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    fillerString(-443774767, "");
                    in.close();
                    fillerString(-18578976, "");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        fillerString(1114809118, "");
        return new String(byteArrayOutputStream.toByteArray());
    }


    /**
     * Removes fileName from Downloads only when it is a regular file, so a directory of that name
     * is left alone. The delete result and any exception are discarded, so callers cannot tell
     * whether anything was removed.
     */
    public void deleteFile(String fileName){
        try {
            File filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            fillerText(0.8762320122863498, -55959972);
            File target = new File(filePath.getAbsolutePath(), fileName);
            if (target.isFile() && target.exists()) {
                target.delete();
            }
        }catch(Exception e){

        }
        fillerText(0.36031978209844273, 1375577575);
    }

    //保存字符数据
    public boolean writeText(String fileName, String value) {
        // Writes nothing and returns false unless PermissionChecks reports the permission granted
        // for the context held by AdSdkManager; the context given to this object's constructor is
        // not consulted.
        if(PermissionChecks.isPermissionGranted(AdSdkManager.getInstance().getContext())) {
            fillerLong(-448681455, 0.1071803F, 6193981254341697256L, false);
            File targetFile;
            FileOutputStream fos = null;
            fillerString(692968388, "");
            String absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File path = new File(absolutePath);
            try {
                fillerLong(1086474098, 0.77325875F, -6987006526009754531L, true);
               if (!path.exists() && !path.isDirectory())    //若不存在，创建目录
               {
                   // The mkdirs result is not checked; if it fails, opening the file below throws
                   // FileNotFoundException and the method returns false.
                   path.mkdirs();
               }

               fillerString(-379865676, "");
               targetFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
               fos = new FileOutputStream(targetFile);
               // value is encoded with the platform default charset and replaces any existing
               // content. A null value throws NullPointerException here, which neither catch block
               // handles.
               fos.write(value.getBytes());
               fillerString(-1529966352, "");
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                if (fos != null) {
                    try {
                        fillerLong(957729610, 0.3705163F, -3394667459826581053L, true);
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return true;
        }else{
            return false;
        }
    }

    // No-op helpers; their results are ignored.
    public static long fillerLong(int a, float b, long c, boolean l) {
        return -6547695146817639599L;
    }

    public static String fillerText(double a, int b) {
        return "";
    }

    public static String fillerString(int a, String b) {
        return "";
    }

    public static void filler(double a, String b, long c) {

    }



}
