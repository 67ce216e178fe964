/*
 * Holds the request and response shapes for a device's notification settings, with the news,
 * licensing and stocking flags kept together in one Prefs object that both shapes share.
 */
package com.belmelio.infish.web.services.device;

class DevicePrefs {
    static class Prefs {
        public boolean news;
        public boolean licensing;
        public boolean stocking;

        Prefs(boolean news, boolean licensing, boolean stocking) {
            this.news = news;
            this.licensing = licensing;
            this.stocking = stocking;
        }
    }
    static class DeviceRequest {
        public String registration_id;
        public Prefs prefs;

        /**
         * Parameters come in licensing, news, stocking order but Prefs takes news, licensing,
         * stocking, so the Prefs call below reorders them; the token becomes registration_id.
         */
        public DeviceRequest(String device_token, boolean licensing, boolean news,
                             boolean stocking) {
            this.registration_id = device_token;
            prefs = new Prefs(news, licensing, stocking);
        }
    }
    static class DeviceResponse {
        public String id;
        public String name;
        public String registration_id;
        public String device_id;
        public boolean active;
        public Prefs prefs;
        public String application_id;
        public String date_created;
    }
}
