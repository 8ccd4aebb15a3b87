// 页面侧的桥，对应原生 BSWebView（window._bsbridge）。
// bsBridge.call("lorderen.page.setTitle", {title: "x"})            同步调用，返回原生结果
// bsBridge.call("lorderen.device.scanQRCode", {}, function (r) {}) 异步调用，结果回调给函数
// bsBridge.register(name, fn) / registerAsyn(name, fn)               注册给原生 callHandler 调用的JS方法
(function () {
    var nativeBridge = window._bsbridge;
    var callbacks = {}, handlers = {}, asyncHandlers = {}, nextId = 0;
    window.bsBridge = {
        call: function (method, arg, callback) {
            var args = {data: arg === undefined ? null : arg};
            if (typeof callback === 'function') {
                args.cb = ++nextId;
                callbacks[args.cb] = callback;
            }
            var ret = JSON.parse(nativeBridge.call(method, JSON.stringify(args)));
            if (ret.code !== 0) {
                throw new Error(ret.msg);
            }
            return ret.data;
        },
        register: function (name, fn) {
            handlers[name] = fn;
        },
        // fn 的最后一个参数是 respond(value)，异步回传结果
        registerAsyn: function (name, fn) {
            asyncHandlers[name] = fn;
        },
        _complete: function (id, value) {
            var cb = callbacks[id];
            delete callbacks[id];
            if (cb) cb(value);
        },
        _invoke: function (call) {
            var args = call.args || [];
            var respond = function (value) {
                nativeBridge.returnValue(JSON.stringify({id: call.id, data: value === undefined ? null : value}));
            };
            if (call.method === '_hasJavascriptMethod') {
                respond(!!(handlers[args[0]] || asyncHandlers[args[0]]));
            } else if (handlers[call.method]) {
                respond(handlers[call.method].apply(null, args));
            } else if (asyncHandlers[call.method]) {
                asyncHandlers[call.method].apply(null, args.concat([respond]));
            } else {
                respond(null);
            }
        }
    };
})();

// 测试页公用：调用并把结果显示在 #result，最近一次结果留在 lastResult
var lastResult = null;
function show(method, r) {
    lastResult = r;
    document.getElementById('result').textContent = method + ' → ' + JSON.stringify(r, null, 2);
}
function run(method, arg, async) {
    var out = document.getElementById('result');
    try {
        if (async) {
            out.textContent = method + ' 等待结果…';
            bsBridge.call(method, arg, function (r) {
                show(method, r);
            });
        } else {
            show(method, bsBridge.call(method, arg));
        }
    } catch (e) {
        out.textContent = method + ' 失败：' + e.message;
    }
}
