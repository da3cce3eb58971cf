/*
 * Boots the Spring Boot application, scanning every package under com.ai so that components
 * outside com.ai.bss.worker are loaded too.
 */
package com.ai.bss.worker;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.ai")
public class WorkerApplication {

    public static void main(String[] args) {
        SpringApplication.run(WorkerApplication.class, args);
    }
}
