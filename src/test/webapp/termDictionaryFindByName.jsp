<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:termDictionaryFindByName var="dictionary" name="${param.name}"><%= dictionary.getId() %> <%= dictionary.getLanguage() %></d:termDictionaryFindByName>
