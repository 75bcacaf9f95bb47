// Stand-in for the food server, which can't be had here: GET /juhe/food/webDetail.do?id=N answers the
// HTML recipe page of food N from foods.txt beside this file (id|title|time|story|material:amount;...|
// step;...), an unknown id 404. JDK alone, from the project's folder: java stubs/foodserver/FoodServer.java [port]
package foodserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class FoodServer {

    public static HttpServer start(int port) throws IOException {
        Map<String, String> pages = new HashMap<>();
        for (String line : Files.readAllLines(Paths.get("stubs/foodserver/foods.txt"), StandardCharsets.UTF_8)) {
            String[] food = line.split("\\|");
            String html = "<html><head><meta charset=\"utf-8\"></head><body><h2>" + food[1]
                    + "<img src=\"/juhe/images/weishoucang.png\" style=\"width:25px;height:25px;right: 10px;\n"
                    + "    position: absolute;margin-top:5px;\" onclick=\"sign(this);\"></h2><p>用时：" + food[2]
                    + "</p><p>" + food[3] + "</p><h3>用料</h3><p>" + food[4].replace(":", " ").replace(";", "</p><p>")
                    + "</p><h3>做法</h3>";
            String[] steps = food[5].split(";");
            for (int i = 0; i < steps.length; i++) {
                html += "<p>" + (i + 1) + ". " + steps[i] + "</p>";
            }
            pages.put("id=" + food[0], html + "</body></html>");
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/juhe/food/webDetail.do", exchange -> {
            String page = pages.get(exchange.getRequestURI().getQuery());
            byte[] body = (page == null ? "no such food" : page).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("food server on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8095).getAddress());
    }
}
