package makeup.cache;

import com.google.gson.reflect.TypeToken;
import com.zenvivel.virtual.my.bean.MakeupCustomBeautyInfo;

import java.util.Map;

/**
 * 保留 Map<Integer,MakeupCustomBeautyInfo> 的泛型类型信息
 */
public class MakeupMapToken extends TypeToken<Map<Integer,MakeupCustomBeautyInfo>> {

}
