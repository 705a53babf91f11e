/** Stand-in for the providers index that ARouter's compiler makes for the host app: its route pretreatment. */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.yy.mobile.host.HostPage;

import java.util.Map;

public class ARouter$$Providers$$host implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put(PretreatmentService.class.getName(), RouteMeta.build(
                RouteType.PROVIDER, HostPage.Route.class, "/host/pretreatment", "host", null, -1, Integer.MIN_VALUE));
    }
}
