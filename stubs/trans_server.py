# Stand-in for the translate API's server: it checks the sign as the server does, and in
# place of translating answers each line of q as "[to] line".
import hashlib, json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlparse

port, appid, key = int(sys.argv[1]), sys.argv[2], sys.argv[3]


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        p = {k: v[0] for k, v in parse_qs(urlparse(self.path).query).items()}
        q = p.get('q', '')
        if p.get('sign') != hashlib.md5((appid + q + p.get('salt', '') + key).encode()).hexdigest():
            answer = {'error_code': '54001', 'error_msg': 'Invalid Sign'}
        else:
            answer = {'from': p['from'], 'to': p['to'],
                      'trans_result': [{'src': l, 'dst': '[%s] %s' % (p['to'], l)} for l in q.split('\n')]}
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps(answer, ensure_ascii=False).encode())


server = HTTPServer(('127.0.0.1', port), Handler)
print(server.server_port, flush=True)
server.serve_forever()
