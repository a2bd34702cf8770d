// Stand-in for the core library's Aa652DAO: queries of Aa652.
package sam.dao.cas;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa652;
import java.util.List;
import java.util.ArrayList;
import sam.vo.cas.Aa65;
import sam.business.kernel.ConsultaSQL;

public class Aa652DAO extends RootDAO<Aa652> {

	/**
	 * The companies that keep the table's records for the companies given: the centralising
	 * company of each one's Aa652 row for the table, or the company itself when it has none;
	 * each once, in the order found.
	 */
	public List<Aa65> findCentralizadorasByEmpresasAndTabela(List<Aa65> empresas, String tabela) {
		String dono = ConsultaSQL.colunaDono(Aa65.class, Aa652.class);
		List<Aa65> lista = new ArrayList<>();
		List<Long> ids = new ArrayList<>();
		for (Aa65 aa65 : empresas) {
			Aa652 aa652 = dono == null ? null : unico("WHERE " + dono + " = :empresa AND upper(aa652tabela) = upper(:tabela) ORDER BY aa652id", "empresa", aa65.getAa65id(), "tabela", tabela);
			Aa65 ec = aa652 != null && aa652.getAa65ByAa652ec() != null ? aa652.getAa65ByAa652ec() : aa65;
			if (!ids.contains(ec.getAa65id())) {
				ids.add(ec.getAa65id());
				lista.add(ec);
			}
		}
		return lista;
	}


	/** The id of the company that centralizes the table's records for the company (the company itself when none is set). */
	public Long findEmpCentralizadoraByEmpresaAndTabela(Long idAa65, String tabela) {
		Object id = valor("SELECT aa652ec FROM Aa652 WHERE " + ConsultaSQL.colunaDono(Aa65.class, Aa652.class) + " = :emp AND UPPER(aa652tabela) = UPPER(:tab) ORDER BY aa652id",
				"emp", idAa65, "tab", tabela);
		return id == null ? idAa65 : ((Number) id).longValue();
	}

	/** The company that centralizes the table's records for the company (the company itself when none is set), or null when the company is unknown. */
	public Aa65 findCentralizadoraByEmpresaAndTabela(Long idAa65, String tabela) {
		Long id = idAa65 == null ? null : findEmpCentralizadoraByEmpresaAndTabela(idAa65, tabela);
		return id == null ? null : RootDAO.factory.getAa65DAO().get(id);
	}
}
