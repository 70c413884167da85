// Stand-in for the parcel-query server: answers the app's ApiService calls with JSON over HTTP on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * POST express/company {mailNo} finds the company from the rules in the data file (letter prefix
 * or digit pattern of the number). POST express/detail {cpCode, mailNo, tel, orderType} answers
 * the parcel's traces; companies marked needsPhone ask for the last four digits of the
 * recipient's phone in tel. POST feedback accepts any feedback. The data file is
 * stubs/parcels.json, or the path in the system property chaxun.parcels.
 */
public final class ParcelServer {

    public static final int DEFAULT_PORT = 8731;
    public static final String DATA_PROPERTY = "chaxun.parcels";
    public static final String DEFAULT_DATA = "stubs/parcels.json";

    private static final Gson GSON = new Gson();
    private static HttpServer server;

    private ParcelServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        HttpServer running = start(port);
        System.out.println("ParcelServer listening on http://127.0.0.1:" + running.getAddress().getPort() + "/");
    }

    /**
     * Loads the data file and serves it on 127.0.0.1; port 0 takes a free port (read it from the
     * returned server's address).
     */
    public static synchronized HttpServer start(int port) throws IOException {
        final Data data = load();
        HttpServer created = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        created.createContext("/express/company", new Handler() {
            @Override
            Object answer(String body) {
                return company(data, GSON.fromJson(body, JsonObject.class));
            }
        });
        created.createContext("/express/detail", new Handler() {
            @Override
            Object answer(String body) {
                return detail(data, GSON.fromJson(body, JsonObject.class));
            }
        });
        created.createContext("/feedback", new Handler() {
            @Override
            Object answer(String body) {
                GSON.fromJson(body, JsonObject.class);
                Map<String, Object> resp = new LinkedHashMap<>();
                resp.put("code", 1);
                resp.put("status", "ok");
                resp.put("message", "success");
                return resp;
            }
        });
        created.start();
        server = created;
        return created;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static Data load() throws IOException {
        String path = System.getProperty(DATA_PROPERTY, DEFAULT_DATA);
        try (Reader reader = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, Data.class);
        }
    }

    private static Map<String, Object> company(Data data, JsonObject req) {
        String mailNo = normalize(text(req, "mailNo"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Company company : data.companies) {
            if (mailNo != null && Pattern.matches(company.pattern, mailNo)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("companyName", company.companyName);
                item.put("cpCode", company.cpCode);
                list.add(item);
            }
        }
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("traceId", UUID.randomUUID().toString());
        resp.put("success", !list.isEmpty());
        resp.put("expressCompanyList", list);
        return resp;
    }

    private static Map<String, Object> detail(Data data, JsonObject req) {
        String mailNo = normalize(text(req, "mailNo"));
        String cpCode = text(req, "cpCode");
        String tel = text(req, "tel");
        Parcel parcel = null;
        for (Parcel p : data.parcels) {
            if (p.mailNo.equalsIgnoreCase(mailNo == null ? "" : mailNo) && p.cpCode.equals(cpCode)) {
                parcel = p;
            }
        }
        Company company = parcel == null ? null : findCompany(data, parcel.cpCode);
        if (parcel == null || company == null) {
            return failure("未查询到该单号的物流信息，请核对单号和快递公司");
        }
        if (company.needsPhone) {
            if (tel == null || tel.isEmpty()) {
                return failure("请输入收件人手机号后四位");
            }
            if (!tel.equals(parcel.phoneLastFour)) {
                return failure("手机号后四位不正确，请重新输入");
            }
        }

        List<Trace> traces = new ArrayList<>(parcel.traces);
        Collections.sort(traces, new Comparator<Trace>() {
            @Override
            public int compare(Trace a, Trace b) {
                return Long.compare(a.time, b.time);
            }
        });
        Trace newest = traces.get(traces.size() - 1);
        if ("desc".equals(text(req, "orderType"))) {
            Collections.reverse(traces);
        }
        String status = newest.subLogisticsStatus != null && data.statusDesc.containsKey(newest.subLogisticsStatus)
                ? newest.subLogisticsStatus : newest.logisticsStatus;

        Map<String, Object> trace = new LinkedHashMap<>();
        trace.put("cpCode", parcel.cpCode);
        trace.put("mailNo", parcel.mailNo);
        trace.put("theLastTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(newest.time));
        trace.put("theLastMessage", newest.desc);
        trace.put("logisticsCompanyName", company.companyName);
        trace.put("logisticsStatusDesc", data.statusDesc.get(status));
        trace.put("logisticsStatus", newest.logisticsStatus);
        trace.put("subLogisticsStatus", newest.subLogisticsStatus);
        trace.put("logisticsTraceDetailList", traces);

        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("traceId", UUID.randomUUID().toString());
        resp.put("success", true);
        resp.put("logisticsTrace", trace);
        return resp;
    }

    private static Map<String, Object> failure(String msg) {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("traceId", UUID.randomUUID().toString());
        resp.put("success", false);
        resp.put("msg", msg);
        return resp;
    }

    private static Company findCompany(Data data, String cpCode) {
        for (Company company : data.companies) {
            if (company.cpCode.equals(cpCode)) {
                return company;
            }
        }
        return null;
    }

    private static String text(JsonObject req, String name) {
        return req == null || !req.has(name) || req.get(name).isJsonNull() ? null : req.get(name).getAsString();
    }

    private static String normalize(String mailNo) {
        return mailNo == null ? null : mailNo.trim().toUpperCase(Locale.ROOT);
    }

    /** POST only; a body that is not JSON answers 400 with {code, message}. */
    private abstract static class Handler implements HttpHandler {

        abstract Object answer(String body);

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            int status = 200;
            Object resp;
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                resp = error(status, "method not allowed");
            } else {
                String body;
                try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                    StringBuilder sb = new StringBuilder();
                    char[] buf = new char[4096];
                    for (int n; (n = reader.read(buf)) > 0; ) {
                        sb.append(buf, 0, n);
                    }
                    body = sb.toString();
                }
                try {
                    resp = answer(body);
                } catch (JsonParseException | IllegalStateException e) {
                    status = 400;
                    resp = error(status, "bad request");
                }
            }
            byte[] bytes = GSON.toJson(resp).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }

        private static Map<String, Object> error(int code, String message) {
            Map<String, Object> resp = new LinkedHashMap<>();
            resp.put("code", code);
            resp.put("message", message);
            return resp;
        }
    }

    /** The data file. */
    static final class Data {
        Map<String, String> statusDesc;
        List<Company> companies;
        List<Parcel> parcels;
    }

    static final class Company {
        String cpCode;
        String companyName;
        String pattern;
        boolean needsPhone;
    }

    static final class Parcel {
        String mailNo;
        String cpCode;
        String phoneLastFour;
        List<Trace> traces;
    }

    /** Field names as the app's ExpressStatusBean; time in epoch milliseconds. */
    static final class Trace {
        String areaCode;
        String areaName;
        String subLogisticsStatus;
        long time;
        String logisticsStatus;
        String desc;
    }
}
