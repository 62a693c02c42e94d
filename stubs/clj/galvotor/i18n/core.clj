(ns galvotor.i18n.core
  "Stand-in for the i18n library: mark flags a message for translation and returns
  it unchanged (this program has one locale).")

(defn mark
  "Returns msg: it marks msg for translation."
  [msg]
  msg)
