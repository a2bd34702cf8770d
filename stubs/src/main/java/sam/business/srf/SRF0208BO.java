// Stand-in for the core library's SRF0208BO: the delivery route of exit documents (delivery date, departure time, vehicle and driver saved on Ea01/Ea012) and its printed list.
package sam.business.srf;

import java.sql.Time;
import java.util.*;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea012;

public class SRF0208BO extends ProcessoMultitec {

	/** Writes the route's delivery date and departure time on the documents and the vehicle, driver and CPF on their complements; all null clears the route. */
	public void gravarRoteiroEntrega(Set<Long> ids, Date dtEntrega, Time hrSaida, Long aa85id, String motorista, String cpf) throws Exception {
		if (ids == null || ids.isEmpty()) throw new ValidacaoException("Não há documentos para serem gravados.");
		ConsultaSQL sql = new ConsultaSQL();
		sam.dao.srf.Ea01DAO dao = RootDAO.factory.getEa01DAO();
		dao.beginTransaction();
		try {
			for (Long id : ids) {
				if (sql.valorDe("SELECT ea012id FROM Ea012 WHERE ea012doc = :id", "id", id) == null) {
					Ea01 ea01 = dao.get(id);
					Ea012 ea012 = ea01.getDadosAdicionaisEa012();
					sam.business.scv.Ea01BO.valoresDeDocumentoNovo(ea01); // the new Ea012's flags as SRF0101 saves them (only the Ea012 is saved)
					RootDAO.factory.getEa012DAO().saveOrUpdate(ea012);
				}
			}
			sql.executar("UPDATE Ea01 SET ea01dtentrega = :dt, ea01hres = :hr WHERE ea01id IN (:ids)", "dt", dtEntrega, "hr", hrSaida, "ids", ids);
			sql.executar("UPDATE Ea012 SET ea012veiculo1 = :vei, ea012motorista = :mot, ea012cpfmotorista = :cpf WHERE ea012doc IN (:ids)", "vei", aa85id, "mot", motorista, "cpf", cpf,
					"ids", ids);
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}

	/**
	 * The route list: one line per document of the grid (sequence, type, number, issue, entity, region, the four values, delivery address,
	 * municipality, carrier); with itensPorDoc the document's items under it, with resumo one line per item with its summed values, by code
	 * (ordemCodigo) or description.
	 */
	public JasperPrint getDadosRelatorio(MultiMap docs, boolean itensPorDoc, boolean resumo, boolean ordemCodigo, int v1, int v2, int v3, int v4, Map<String, Object> parametros)
			throws Exception {
		List<Map<String, Object>> linhas = new ArrayList<>();
		ConsultaSQL sql = new ConsultaSQL();
		String vlrs = "ea011vlr" + v1 + " AS valor1, ea011vlr" + v2 + " AS valor2, ea011vlr" + v3 + " AS valor3, ea011vlr" + v4 + " AS valor4";
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < docs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			for (String c : docs.getColunas()) if (!c.equalsIgnoreCase("ea01id")) l.put(c, docs.getValueAt(i, c));
			linhas.add(l);
			Long id = docs.getValorLong(i, "ea01id");
			ids.add(id);
			if (itensPorDoc && id != null) {
				ListResultSet it = sql.consultar("SELECT ab50codigo, ea011descr, ea011umu, " + vlrs + " FROM Ea011 LEFT JOIN Ab50 ON ab50id = ea011item WHERE ea011doc = :id ORDER BY ea011seq",
						"id", id);
				for (Map<String, Object> r : it.getLinhas()) {
					Map<String, Object> li = new LinkedHashMap<>();
					li.put("tipo", "Item");
					li.put("entidade", r.get("ab50codigo") + " - " + r.get("ea011descr") + " " + (r.get("ea011umu") == null ? "" : r.get("ea011umu")));
					for (String v : new String[] {"valor1", "valor2", "valor3", "valor4"}) li.put(v, r.get(v));
					linhas.add(li);
				}
			}
		}
		if (resumo && !ids.isEmpty()) {
			ListResultSet rs = sql.consultar("SELECT ab50codigo, MIN(ea011descr) AS descr, SUM(ea011vlr" + v1 + ") AS valor1, SUM(ea011vlr" + v2 + ") AS valor2, SUM(ea011vlr" + v3
					+ ") AS valor3, SUM(ea011vlr" + v4 + ") AS valor4 FROM Ea011 LEFT JOIN Ab50 ON ab50id = ea011item WHERE ea011doc IN (:ids) GROUP BY ab50codigo ORDER BY "
					+ (ordemCodigo ? "ab50codigo" : "MIN(ea011descr)"), "ids", ids);
			for (Map<String, Object> r : rs.getLinhas()) {
				Map<String, Object> li = new LinkedHashMap<>();
				li.put("tipo", "Resumo");
				li.put("entidade", r.get("ab50codigo") + " - " + r.get("descr"));
				for (String v : new String[] {"valor1", "valor2", "valor3", "valor4"}) li.put(v, r.get(v));
				linhas.add(li);
			}
		}
		return ReportUtils.gerarRelatorio("SRF0208R1", parametros, linhas);
	}
}
