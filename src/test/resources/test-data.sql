MERGE INTO term_dictionaries KEY (id) VALUES ('d1', 'colors', 'en'), ('d2', 'farben', 'de'), ('d3', 'shapes', 'en');
MERGE INTO terms KEY (id) VALUES ('t1', 'd1', 'Red', 'red', 'noun'), ('t2', 'd1', 'Red', 'red', 'adjective'),
  ('t3', 'd2', 'Rot', 'rot', 'noun');
MERGE INTO synonyms KEY (id) VALUES ('s1', 't1', 'Crimson', 'crimson', 'normal'), ('s2', 't2', 'Crimson', 'crimson', 'normal'),
  ('s3', 't3', 'Karmin', 'crimson', 'normal'), ('s4', 't1', 'Scarlet', 'crimson', 'related');
