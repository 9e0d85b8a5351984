import com.baidu.translate.demo.FanYiModel;
import com.baidu.translate.demo.TransApi;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class Main {

    private static String APP_ID = "";
    private static String SECURITY_KEY = "";
    static String FILE_NAME = "key.conf";

    // args: key file path, mode ("1" = to Chinese, "2" = to English), text to translate
    public static void main(String[] args) {
        if (args.length > 2) {

            readKey(args[0]);

            // readKey must run first, since the client takes the id and key when built.
            TransApi api = new TransApi(APP_ID, SECURITY_KEY);
            // "hrjkg" acts as a line-break placeholder in the input text
            String text = args[2].replace("\n"," ").replace("hrjkg"," ");
            String json = null;

            if (args[1].equals("1")) {
                json = api.getTransResult(text, "auto", "zh");
            } else if (args[1].equals("2")) {
                json = api.getTransResult(text, "auto", "en");
            }

            FanYiModel mFanYiModel = new Gson().fromJson(json, FanYiModel.class);
            // Only the first translated segment is printed; any further segments are dropped.
            System.out.println(mFanYiModel.getTrans_result()[0].getDst());
        } else {
            System.out.println("无翻译");
        }

    }

    // Lines containing '#' are skipped; the first remaining line is the app id, the second the security key
    private static void readKey(String filepath) {

        try (BufferedReader br = new BufferedReader(new FileReader(new File(filepath)))) {
            String s = null;
            int index = 0;
            while ((s = br.readLine()) != null) {
                if (s.contains("#")) {
                    continue;
                } else {
                    if (index == 0) {
                        APP_ID = s;
                        index++;
                    } else if (index == 1) {
                        SECURITY_KEY = s;
                        // Later lines are ignored; on a read error the trace is printed and both
                        // fields keep their values.
                        index++;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
