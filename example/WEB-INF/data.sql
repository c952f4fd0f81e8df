MERGE INTO term_dictionaries KEY (id) VALUES ('en', 'English colors', 'en'), ('de', 'Deutsche Farben', 'de');
MERGE INTO terms KEY (id) VALUES ('en-red', 'en', 'Red', 'red', 'noun'), ('en-red-adj', 'en', 'red', 'red', 'adjective'),
  ('en-crimson', 'en', 'Crimson', 'crimson', 'noun'), ('de-rot', 'de', 'Rot', 'rot', 'noun');
MERGE INTO synonyms KEY (id) VALUES ('s1', 'en-red', 'Scarlet', 'scarlet', 'normal'), ('s2', 'en-crimson', 'Red', 'red', 'normal'),
  ('s3', 'en-crimson', 'Carmine', 'carmine', 'related'), ('s4', 'de-rot', 'Karminrot', 'karminrot', 'normal');
