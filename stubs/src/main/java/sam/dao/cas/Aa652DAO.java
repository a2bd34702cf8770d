// Stand-in for the core library's DAO of Aa652 (the company's links to other companies).
package sam.dao.cas;

import sam.vo.cas.Aa65;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa652;

public class Aa652DAO extends RootDAO<Aa652> {

	/** The id of the company that centralizes the table's records for the company (the company itself when none is set). */
	public Long findEmpCentralizadoraByEmpresaAndTabela(Long idAa65, String tabela) {
		Object id = valor("SELECT aa652ec FROM Aa652 WHERE " + ConsultaSQL.colunaDono(Aa65.class, Aa652.class) + " = :emp AND UPPER(aa652tabela) = UPPER(:tab) ORDER BY aa652id",
				"emp", idAa65, "tab", tabela);
		return id == null ? idAa65 : ((Number) id).longValue();
	}
}
