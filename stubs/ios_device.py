# Stand-in for an iOS device's Appium server: just enough WebDriver for IOSDriver to open a session
# and find elements. Each line of the screen file is an element on screen: "<using>=<value>".
import json, sys, uuid
from http.server import BaseHTTPRequestHandler, HTTPServer


class Device(BaseHTTPRequestHandler):
    def answer(self, value):
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"value": value}).encode())

    def do_POST(self):
        query = json.loads(self.rfile.read(int(self.headers["Content-Length"])))
        if self.path == "/session":
            return self.answer({"sessionId": uuid.uuid4().hex, "capabilities": {}})
        line = query["using"] + "=" + query["value"]
        screen = open(sys.argv[2]).read().splitlines()
        self.answer([{"element-6066-11e4-a52e-4f735466cecf": str(i)} for i, l in enumerate(screen) if l == line])

    def do_DELETE(self):
        self.answer(None)


HTTPServer(("127.0.0.1", int(sys.argv[1])), Device).serve_forever()
