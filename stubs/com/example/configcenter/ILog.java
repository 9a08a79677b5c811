// Stand-in for the config-centre client: its logger.
package com.example.configcenter;

public interface ILog {
    void e(Throwable t);
}
