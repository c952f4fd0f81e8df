<%@ taglib uri="urn:term-dictionary" prefix="d" %>
<d:getTermDictionaryHome var="home"><%= home.findByPrimaryKey("d1").getName() %></d:getTermDictionaryHome>
